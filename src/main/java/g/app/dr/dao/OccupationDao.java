/*
 * Maps Occupation objects to rows of the OCCUPATION table for greenDAO, with the same create,
 * drop, bind and read steps as IndustryDao plus the INDUSTRY_ID column. It also owns the query
 * behind Industry.getOccupations(): all occupations whose INDUSTRY_ID equals a given industry id,
 * ordered by SORT. Occupation has no relation of its own, so this DAO keeps no session and does
 * not attach one to its entities.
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
 * DAO for table "OCCUPATION".
*/
public class OccupationDao extends AbstractDao<Occupation, String> {

    public static final String TABLENAME = "OCCUPATION";

    /**
     * Properties of entity Occupation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(2, Integer.class, "sort", false, "SORT");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        /**
         * Ordinal 4 is the fifth column, so it binds at index 5 and is read at offset + 4.
         */
        public final static Property Industry_id = new Property(4, String.class, "industry_id", false, "INDUSTRY_ID");
    }

    /**
     * Built once on first use and shared by all threads; each call works on a per-thread copy of
     * it.
     */
    private Query<Occupation> industry_OccupationsQuery;

    public OccupationDao(DaoConfig config) {
        super(config);
    }
    
    public OccupationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INDUSTRY_ID is a plain TEXT column with no constraint tying it to the INDUSTRY table.
        db.execSQL("CREATE TABLE " + constraint + "\"OCCUPATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SORT\" INTEGER," + // 2: sort
                "\"REMARK\" TEXT," + // 3: remark
                "\"INDUSTRY_ID\" TEXT);"); // 4: industry_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OCCUPATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Occupation entity) {
        // The statement is reused across entities; clearing first makes every skipped null field
        // bind as NULL rather than keep the previous entity's value.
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
            stmt.bindLong(3, sort);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
 
        // A null industry_id stores NULL, and such a row is never returned by the industry query,
        // since SQL equality with NULL is never true.
        String industry_id = entity.getIndustry_id();
        if (industry_id != null) {
            stmt.bindString(5, industry_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Occupation entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Occupation readEntity(Cursor cursor, int offset) {
        // The column order here must match the Properties ordinals; with offset 0, industry_id
        // comes from column 4.
        Occupation entity = new Occupation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sort
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // industry_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Occupation entity, int offset) {
        // Overwrites every field of the given object, setting a field to null where the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIndustry_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Occupation entity, long rowId) {
        // Uses the caller-supplied text id as key; the row id SQLite returns is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(Occupation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Occupation entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "occupations" to-many relationship of Industry. */
    public List<Occupation> _queryIndustry_Occupations(String industry_id) {
        // Locking on the DAO ensures only one thread builds and stores the shared query.
        synchronized (this) {
            if (industry_OccupationsQuery == null) {
                QueryBuilder<Occupation> queryBuilder = queryBuilder();
                // The null is a placeholder for the first bind parameter; each call fills it with
                // setParameter(0, ...) below.
                queryBuilder.where(Properties.Industry_id.eq(null));
                // The raw order names the column through the alias T, which greenDAO gives the
                // main table in the SQL it builds.
                queryBuilder.orderRaw("T.\"SORT\" ASC");
                industry_OccupationsQuery = queryBuilder.build();
            }
        }
        // A per-thread instance lets threads set different industry ids without overwriting each
        // other's parameter.
        Query<Occupation> query = industry_OccupationsQuery.forCurrentThread();
        query.setParameter(0, industry_id);
        // Returns an empty list when no occupation has that industry id.
        return query.list();
    }

}
