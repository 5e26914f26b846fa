/*
 * Maps rows of the rel_8resume8region table, which holds a resume_id, a region_id and a remark
 * under an id key, onto a bean that extends TableBean. Values set through the setters or the
 * chainable methods are copied by putInBeanMap into the inherited beanMap under the P constant
 * names. Those names are also the named parameters of the SQL constants. setSqlCondition and the
 * fieldAs methods fill the inherited sqlConditionsMap and sqlUpdateColumnsMap.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class Rel8resume8region extends TableBean implements Serializable {

    /**
     * Key column: UPDATE_ALL_SQL matches rows on this value.
     */
    private String id;
    private String resume_id;
    private String region_id;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The method name equals its P constant; setFieldValues2Map relies on that to read the field
     * by name.
     */
    public String id() {
        return id;
    }

    /**
     * Chainable setter that returns this.
     */
    public Rel8resume8region id(String id) {
        this.id = id;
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

    public Rel8resume8region resume_id(String resume_id) {
        this.resume_id = resume_id;
        return this;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String region_id() {
        return region_id;
    }

    public Rel8resume8region region_id(String region_id) {
        this.region_id = region_id;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String remark() {
        return remark;
    }

    public Rel8resume8region remark(String remark) {
        this.remark = remark;
        return this;
    }

    private static final long serialVersionUID = 1L;

    private static final String SINGLE_TABLE_NAME = "rel_8resume8region";

    @Override
    protected String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    private static final String SELECT_SQL = "select * from rel_8resume8region";
    /**
     * No column list, so the four placeholders bind by position; the table's column order,
     * COLUMN_NAME_ARR, P and putInBeanMap must agree.
     */
    private static final String INSERT_BATCH_SQL = "insert into rel_8resume8region values (:id, :resume_id, :region_id, :remark)";
    /**
     * The row is found by the bean's current id, and that same id is written back, so the key
     * cannot be changed with this statement.
     */
    private static final String UPDATE_ALL_SQL = "update rel_8resume8region set id = :id, resume_id = :resume_id, region_id = :region_id, remark = :remark where id = :id";

    private static final String[] COLUMN_NAME_ARR = {"id", "resume_id", "region_id", "remark"};

    @Override
    protected String getSqlSelectAll() {
        return SELECT_SQL;
    }

    @Override
    protected String getSqlInsertBatch() {
        return INSERT_BATCH_SQL;
    }

    @Override
    protected String getSqlUpdateAll() {
        return UPDATE_ALL_SQL;
    }

    private static final boolean HAS_PRIMARY_KEY = true;

    @Override
    protected boolean hasPrimaryKey() {
        return HAS_PRIMARY_KEY;
    }

    @Override
    protected String[] getColumnNameArr() {
        return COLUMN_NAME_ARR;
    }

    /**
     * A field never set is stored as null.
     */
    @Override
    protected void putInBeanMap() {
        beanMap.put(P.id.name(), id());
        beanMap.put(P.resume_id.name(), resume_id());
        beanMap.put(P.region_id.name(), region_id());
        beanMap.put(P.remark.name(), remark());
    }

    /**
     * Constant names must stay equal to the column names and the no-argument accessor names used
     * by setFieldValues2Map.
     */
    public enum P {
        id,
        resume_id,
        region_id,
        remark
    }

    /**
     * Null fieldName does nothing; the value is stored as given, null included, replacing any
     * earlier entry under that name.
     */
    public Rel8resume8region setSqlCondition(P fieldName, Object fieldValue) {
        if (fieldName != null)
            sqlConditionsMap.put(fieldName.name(), fieldValue);
        return this;
    }

    /**
     * Reads the named fields when called, so assign them beforehand.
     */
    public Rel8resume8region fieldAsSqlConditions(P... fieldNames) {
        setFieldValues2Map(sqlConditionsMap, fieldNames);
        return this;
    }

    public Rel8resume8region fieldAsUpdateColumns(P... fieldNames) {
        setFieldValues2Map(sqlUpdateColumnsMap, fieldNames);
        return this;
    }

    /**
     * On an exception from ReflectUtil.invoke the trace is printed and null is still stored for
     * that name. A null or empty fieldNames array adds nothing, and null entries are skipped.
     */
    private void setFieldValues2Map(Map<String, Object> map, P... fieldNames) {
        if (fieldNames != null && fieldNames.length > 0) {
            for (P fieldName : fieldNames) {
                if (fieldName != null) {
                    Object value = null;
                    try {
                        value = ReflectUtil.invoke(this, fieldName.name(), new Object[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    map.put(fieldName.name(), value);
                }
            }
        }
    }
}
