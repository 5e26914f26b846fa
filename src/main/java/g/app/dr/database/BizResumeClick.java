/*
 * Maps one row of biz_resume_click to a Java object for the inherited TableBean base, in the same
 * pattern as the other table beans here: a field per column with JavaBean and fluent accessors, a
 * P enum of column names, and fixed select, insert and update-all SQL with named placeholders.
 * Column values reach the base class's maps through setSqlCondition, the two field-as methods and
 * putInBeanMap.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

public class BizResumeClick extends TableBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Five columns in table order; P, the field list, putInBeanMap and the insert placeholders
     * follow this same order and count.
     */
    private static final String[] COLUMN_NAME_ARR = { "id", "user_id", "resume_id", "create_date", "see_times" };

    private static final boolean HAS_PRIMARY_KEY = true;
    private static final String SINGLE_TABLE_NAME = "biz_resume_click";
    private static final String SELECT_SQL = "select * from " + SINGLE_TABLE_NAME;
    /**
     * No column list, so the five placeholders must match the table's full column list in its
     * definition order.
     */
    private static final String INSERT_BATCH_SQL = "insert into " + SINGLE_TABLE_NAME
            + " values (:id, :user_id, :resume_id, :create_date, :see_times)";
    /**
     * Rewrites all five columns of the row matched by id; a null see_times or create_date in the
     * bean is written as null.
     */
    private static final String UPDATE_ALL_SQL = "update " + SINGLE_TABLE_NAME
            + " set id = :id, user_id = :user_id, resume_id = :resume_id, create_date = :create_date, see_times = :see_times where id = :id";

    /**
     * Constant names double as map keys and as the fluent getter names passed to
     * ReflectUtil.invoke, so they must stay spelled like the columns.
     */
    public static enum P {
        id,
        user_id,
        resume_id,
        create_date,
        see_times
    }

    private String id;
    private String user_id;
    private String resume_id;
    private Timestamp create_date;
    /**
     * Integer wrapper, so an unset count is null, not 0.
     */
    private Integer see_times;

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

    public BizResumeClick id(String id) {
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

    public BizResumeClick user_id(String user_id) {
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

    public BizResumeClick resume_id(String resume_id) {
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

    public BizResumeClick create_date(Timestamp create_date) {
        this.create_date = create_date;
        return this;
    }

    public Integer getSee_times() {
        return see_times;
    }

    public void setSee_times(Integer see_times) {
        this.see_times = see_times;
    }

    public Integer see_times() {
        return see_times;
    }

    public BizResumeClick see_times(Integer see_times) {
        this.see_times = see_times;
        return this;
    }

    /*Sql Conditions Setter*/
    public BizResumeClick setSqlCondition(P p, Object value) {
        // Null handles are skipped; a repeated column replaces the earlier value in the shared
        // conditions map.
        if (p != null) {
            this.sqlConditionsMap.put(p.name(), value);
        }
        return this;
    }

    /*Sql Conditions BulkSetter*/
    public BizResumeClick fieldAsSqlConditions(P... ps) {
        setFieldValues2Map(this.sqlConditionsMap, ps);
        return this;
    }

    /*Sql Update Columns BulkSetter*/
    public BizResumeClick fieldAsUpdateColumns(P... ps) {
        setFieldValues2Map(this.sqlUpdateColumnsMap, ps);
        return this;
    }

    private void setFieldValues2Map(Map<String, Object> map, P... ps) {
        // Null or empty input does nothing, and null handles inside the array are skipped.
        if (ps != null && ps.length > 0) {
            for (P p : ps) {
                if (p != null) {
                    Object value = null;
                    try {
                        value = ReflectUtil.invoke(this, p.name());
                    } catch (Exception e) {
                        // Only printed: the column is still stored, with null as its value.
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
     * Fills beanMap with all five fields keyed by the placeholder names, nulls included.
     */
    protected void putInBeanMap() {
        beanMap.put(P.id.name(), id());
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.resume_id.name(), resume_id());
        beanMap.put(P.create_date.name(), create_date());
        beanMap.put(P.see_times.name(), see_times());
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
