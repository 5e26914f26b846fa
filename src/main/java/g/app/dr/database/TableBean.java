package g.app.dr.database;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the table models (one subclass per server table). Each subclass names its table, its
 * columns and its SQL statements, whose named parameters (":column") are filled from beanMap.
 * <p>
 * The three maps are working state, not data: they are transient so Gson neither reads nor writes
 * them. This class is not Serializable, so Java serialization of a subclass skips them too and
 * runs its field initializers again on read, which gives every restored bean fresh empty maps.
 */
public abstract class TableBean {

    /**
     * Column name to field value, filled by {@link #putInBeanMap()}; the named SQL parameters are
     * taken from here.
     */
    protected transient Map<String, Object> beanMap = new HashMap<String, Object>();
    /**
     * Column name to value for the WHERE part (setSqlCondition, fieldAsSqlConditions).
     */
    protected transient Map<String, Object> sqlConditionsMap = new HashMap<String, Object>();
    /**
     * Column name to value for the SET part of an update (fieldAsUpdateColumns).
     */
    protected transient Map<String, Object> sqlUpdateColumnsMap = new HashMap<String, Object>();

    /**
     * The table's column names, in the table's column order.
     */
    protected abstract String[] getColumnNameArr();

    /**
     * Puts every column's current value into beanMap under the column name.
     */
    protected abstract void putInBeanMap();

    protected abstract String getSingleTableName();

    protected abstract String getSqlInsertBatch();

    protected abstract String getSqlSelectAll();

    protected abstract String getSqlUpdateAll();

    protected abstract boolean hasPrimaryKey();
}
