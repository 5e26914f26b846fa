/*
 * Maps Industry objects to rows of the INDUSTRY table for greenDAO. It creates and drops the
 * table, binds an entity's four fields into insert and update statements, and rebuilds entities
 * from cursor rows. The key is the text column ID supplied by the caller, not a generated row id.
 * Entities it loads or stores are attached to the session, so that Industry.getOccupations() can
 * reach OccupationDao.
 */
package g.app.dr.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

// Written in the form that greenDAO generates, with the members this app uses.
/** 
 * DAO for table "INDUSTRY".
*/
public class IndustryDao extends AbstractDao<Industry, String> {

    public static final String TABLENAME = "INDUSTRY";

    /**
     * Properties of entity Industry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal. Cursor reads use offset plus the ordinal,
         * and statement binds use the ordinal plus one.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(2, Integer.class, "sort", false, "SORT");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
    }

    /**
     * Null when built with the one-argument constructor. attachEntity then hands entities a null
     * session, and their relation lookup throws a DaoException for a detached entity.
     */
    private DaoSession daoSession;


    public IndustryDao(DaoConfig config) {
        super(config);
    }
    
    public IndustryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "INDUSTRY" (...),
        // so a repeated call leaves an existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INDUSTRY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SORT\" INTEGER," + // 2: sort
                "\"REMARK\" TEXT);"); // 3: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INDUSTRY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Industry entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind, and
        // without the clear the previous entity's value would stay in that slot instead of NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer is widened to long for the INTEGER column SORT.
            stmt.bindLong(3, sort);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Industry entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Gives each entity the session so its to-many list can be resolved lazily later.
     */
    @Override
    protected final void attachEntity(Industry entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * offset is where this entity's columns start in the cursor row; with offset 4, ID is read
     * from column 4 and REMARK from column 7.
     */
    @Override
    public Industry readEntity(Cursor cursor, int offset) {
        Industry entity = new Industry( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sort
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // remark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Industry entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor-based
        // read above, setting a field to null where its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Industry entity, long rowId) {
        // The key comes from the entity itself, so the SQLite rowId is ignored, and the id must be
        // set before insert because ID is NOT NULL.
        return entity.getId();
    }
    
    @Override
    public String getKey(Industry entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Industry entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
