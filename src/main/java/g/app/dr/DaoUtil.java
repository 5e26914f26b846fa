/*
 * Holds one writable SQLite database named g-db, opened through DaoMaster.DevOpenHelper, together
 * with one DaoMaster and one DaoSession, created on the first getInstance call and then shared by
 * every caller. The static helpers wrap AbstractDao calls in try/catch: failures are printed and
 * swallowed rather than thrown, and methods that return a value give 0 or an empty list instead.
 */
package g.app.dr;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import g.app.dr.dao.DaoMaster;
import g.app.dr.dao.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DaoUtil {

    /**
     * volatile so that a thread seeing a non-null instance in getInstance's double-checked locking
     * also sees its fully constructed fields.
     */
    private static volatile DaoUtil instance;

    private SQLiteDatabase db;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoUtil(Context context) {
        // Opens or creates the database file on the thread that makes the first getInstance call.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "g-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static DaoUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoUtil.class) {
                if (instance == null) {
                    // The application context is kept, so the singleton does not hold on to an
                    // Activity passed by the caller; later calls ignore their context argument.
                    instance = new DaoUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * A null dao, or a null or empty list, is a no-op that keeps existing rows. Otherwise all rows
     * are replaced in one transaction, so a failed insert keeps the old rows.
     */
    public static void saveData(Context context, List<?> list, AbstractDao abstractDao) {
        if (abstractDao != null && list != null && list.size() != 0) {
            abstractDao.getSession().runInTx(() -> {
                deleteAll(abstractDao);
                insertInTx(abstractDao, list);
            });
        }
    }

    public static long count(AbstractDao abstractDao) {
        try {
            // Returns 0 on failure, so an error looks the same as an empty table to the caller.
            return abstractDao.count();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * This and the write helpers below catch and print exceptions instead of throwing, so callers
     * such as saveData cannot tell from the call whether the write took effect.
     */
    public static void deleteAll(AbstractDao abstractDao) {
        try {
            abstractDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void delete(AbstractDao abstractDao, Object o) {
        try {
            abstractDao.delete(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteInTx(AbstractDao abstractDao, List<?> objects) {
        try {
            abstractDao.deleteInTx(objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insert(AbstractDao abstractDao, Object o) {
        try {
            abstractDao.insert(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertInTx(AbstractDao abstractDao, List<?> objects) {
        try {
            abstractDao.insertInTx(objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update(AbstractDao abstractDao, Object o) {
        try {
            abstractDao.update(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update(AbstractDao abstractDao, List<?> list) {
        try {
            abstractDao.updateInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateInTx(AbstractDao abstractDao, List<?> objects) {
        try {
            abstractDao.updateInTx(objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty list on failure and, unlike the other helpers, prints nothing.
     */
    public static <T> List<T> loadAll(AbstractDao abstractDao, Class<T> clazz) {
        try {
            return abstractDao.loadAll();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
