/*
 * Maps Region objects to rows of the REGION table for greenDAO and owns the self-referencing query
 * behind Region.getRegions(): the regions whose PID equals a given id, ordered by SORT. Rows are
 * keyed by the caller-supplied text ID. Entities it loads or stores are attached to the session,
 * which is how their lazy child list reaches this DAO again.
 */
package g.app.dr.dao;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

// Written in the form that greenDAO generates, with the members this app uses.
/** 
 * DAO for table "REGION".
*/
public class RegionDao extends AbstractDao<Region, String> {

    public static final String TABLENAME = "REGION";

    /**
     * Properties of entity Region.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Short_name = new Property(2, String.class, "short_name", false, "SHORT_NAME");
        public final static Property Pid = new Property(3, String.class, "pid", false, "PID");
        /**
         * level is a primitive int, so unlike the other fields it is never null: the column is NOT
         * NULL, it is always bound, and it is read without a NULL check.
         */
        public final static Property Level = new Property(4, int.class, "level", false, "LEVEL");
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        public final static Property Latitude = new Property(6, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(7, Double.class, "longitude", false, "LONGITUDE");
    }

    /**
     * Set only by the two-argument constructor; attachEntity passes it to every Region.
     */
    private DaoSession daoSession;

    /**
     * Built on first use under the DAO's lock and then reused by every call.
     */
    private Query<Region> region_RegionsQuery;

    public RegionDao(DaoConfig config) {
        super(config);
    }
    
    public RegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here is the ordinal order of Properties; LATITUDE and LONGITUDE are
        // REAL columns holding doubles.
        db.execSQL("CREATE TABLE " + constraint + "\"REGION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SHORT_NAME\" TEXT," + // 2: short_name
                "\"PID\" TEXT," + // 3: pid
                "\"LEVEL\" INTEGER NOT NULL ," + // 4: level
                "\"SORT\" INTEGER," + // 5: sort
                "\"LATITUDE\" REAL," + // 6: latitude
                "\"LONGITUDE\" REAL);"); // 7: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Region entity) {
        // The statement is reused, so clearing first makes each skipped null field bind as NULL.
        // For example, a region with a null latitude stores NULL at bind index 7 rather than the
        // previous region's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String short_name = entity.getShort_name();
        if (short_name != null) {
            stmt.bindString(3, short_name);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
        // No null check is needed because getLevel() returns an int; a Region built with the
        // no-argument constructor stores level 0.
        stmt.bindLong(5, entity.getLevel());
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(7, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(8, longitude);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Region entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(Region entity) {
        super.attachEntity(entity);
        // Without the session, a later getRegions() call on this entity throws a DaoException for
        // a detached entity.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Region readEntity(Cursor cursor, int offset) {
        // offset is this entity's first column in the row; with offset 8, ID comes from column 8
        // and LONGITUDE from column 15.
        Region entity = new Region( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // short_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pid
            cursor.getInt(offset + 4), // level
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // latitude
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Region entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShort_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read without a null check because the column is NOT NULL.
        entity.setLevel(cursor.getInt(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLatitude(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setLongitude(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Region entity, long rowId) {
        // The key is the entity's own id and rowId is ignored, so the id must be set before insert
        // because ID is NOT NULL.
        return entity.getId();
    }
    
    @Override
    public String getKey(Region entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Region entity) {
        // Needs a non-null entity, whereas getKey accepts null and returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "regions" to-many relationship of Region. */
    public List<Region> _queryRegion_Regions(String pid) {
        synchronized (this) {
            if (region_RegionsQuery == null) {
                QueryBuilder<Region> queryBuilder = queryBuilder();
                // The null is the placeholder for parameter 0, replaced on each call by the pid
                // passed in.
                queryBuilder.where(Properties.Pid.eq(null));
                // T is the alias greenDAO gives the REGION table in the generated SELECT. Regions
                // with a NULL SORT come first in ascending order, because SQLite sorts NULL
                // lowest.
                queryBuilder.orderRaw("T.\"SORT\" ASC");
                region_RegionsQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own query instance, so concurrent lookups for different parents do
        // not share a parameter value.
        Query<Region> query = region_RegionsQuery.forCurrentThread();
        query.setParameter(0, pid);
        // For a region with id x this returns the rows whose PID is x. A null pid matches no row,
        // because PID = NULL is never true in SQL.
        return query.list();
    }

}
