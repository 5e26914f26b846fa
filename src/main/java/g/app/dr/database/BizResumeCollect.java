/*
 * Maps one row of biz_resume_collect, which has four columns, to a Java object for the inherited
 * TableBean base, in the same pattern as the other table beans here. Fields are set through
 * JavaBean or fluent accessors, selected columns are copied into the base class's condition or
 * update maps, and putInBeanMap copies every field into beanMap for the fixed named-placeholder
 * SQL.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

public class BizResumeCollect extends TableBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Four columns in table order; P, the fields, putInBeanMap and the insert placeholders keep
     * this order and count.
     */
    private static final String[] COLUMN_NAME_ARR = { "id", "user_id", "resume_id", "create_date" };

    private static final boolean HAS_PRIMARY_KEY = true;
    private static final String SINGLE_TABLE_NAME = "biz_resume_collect";
    private static final String SELECT_SQL = "select * from " + SINGLE_TABLE_NAME;
    /**
     * Without a column list, the four placeholders must cover the table's columns in definition
     * order.
     */
    private static final String INSERT_BATCH_SQL = "insert into " + SINGLE_TABLE_NAME
            + " values (:id, :user_id, :resume_id, :create_date)";
    /**
     * Rewrites all four columns on the row matched by id; a null create_date in the bean is
     * written as null.
     */
    private static final String UPDATE_ALL_SQL = "update " + SINGLE_TABLE_NAME
            + " set id = :id, user_id = :user_id, resume_id = :resume_id, create_date = :create_date where id = :id";

    /**
     * Constant names serve as map keys and as the fluent getter names passed to
     * ReflectUtil.invoke.
     */
    public static enum P {
        id,
        user_id,
        resume_id,
        create_date
    }

    private String id;
    private String user_id;
    private String resume_id;
    private Timestamp create_date;

    /*Setter，Getter*/
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public BizResumeCollect id(String id) {
        this.id = id;
        return this;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String user_id() {
        return user_id;
    }

    public BizResumeCollect user_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getResume_id() {
        return resume_id;
    }

    public void setResume_id(String resume_id) {
        this.resume_id = resume_id;
    }

    public String resume_id() {
        return resume_id;
    }

    public BizResumeCollect resume_id(String resume_id) {
        this.resume_id = resume_id;
        return this;
    }

    public Timestamp getCreate_date() {
        return create_date;
    }

    public void setCreate_date(Timestamp create_date) {
        this.create_date = create_date;
    }

    public Timestamp create_date() {
        return create_date;
    }

    public BizResumeCollect create_date(Timestamp create_date) {
        this.create_date = create_date;
        return this;
    }

    /*Sql Conditions Setter*/
    public BizResumeCollect setSqlCondition(P p, Object value) {
        // A null handle adds nothing; a null value is stored as given and replaces any earlier
        // entry for that column.
        if (p != null) {
            this.sqlConditionsMap.put(p.name(), value);
        }
        return this;
    }

    /*Sql Conditions BulkSetter*/
    public BizResumeCollect fieldAsSqlConditions(P... ps) {
        setFieldValues2Map(this.sqlConditionsMap, ps);
        return this;
    }

    /*Sql Update Columns BulkSetter*/
    public BizResumeCollect fieldAsUpdateColumns(P... ps) {
        setFieldValues2Map(this.sqlUpdateColumnsMap, ps);
        return this;
    }

    private void setFieldValues2Map(Map<String, Object> map, P... ps) {
        // Null or empty input leaves the map unchanged; null handles are skipped.
        if (ps != null && ps.length > 0) {
            for (P p : ps) {
                if (p != null) {
                    Object value = null;
                    try {
                        value = ReflectUtil.invoke(this, p.name());
                    } catch (Exception e) {
                        // The exception is printed and the column is still stored, with null.
                        e.printStackTrace();
                    }
                    map.put(p.name(), value);
                }
            }
        }
    }

    protected String[] getColumnNameArr() {
        return COLUMN_NAME_ARR;
    }

    /**
     * Copies all four fields into beanMap under the placeholder names, null values included.
     */
    protected void putInBeanMap() {
        beanMap.put(P.id.name(), id());
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.resume_id.name(), resume_id());
        beanMap.put(P.create_date.name(), create_date());
    }

    protected String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    protected String getSqlInsertBatch() {
        return INSERT_BATCH_SQL;
    }

    protected String getSqlSelectAll() {
        return SELECT_SQL;
    }

    protected String getSqlUpdateAll() {
        return UPDATE_ALL_SQL;
    }

    /**
     * True, matching the id-based where clause of UPDATE_ALL_SQL.
     */
    protected boolean hasPrimaryKey() {
        return HAS_PRIMARY_KEY;
    }
}
