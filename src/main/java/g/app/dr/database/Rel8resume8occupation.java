/*
 * Maps rows of the rel_8resume8occupation table, which holds a resume_id, an occupation_id and a
 * remark under an id key, onto a bean that extends TableBean. Fields set through the setters or
 * the chainable methods are copied by putInBeanMap into the inherited beanMap. The keys are P
 * constant names, which double as the named parameters in the SQL constants. setSqlCondition and
 * the fieldAs methods write into the inherited sqlConditionsMap and sqlUpdateColumnsMap.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class Rel8resume8occupation extends TableBean implements Serializable {

    /**
     * Key column: UPDATE_ALL_SQL selects its row by this value.
     */
    private String id;
    private String resume_id;
    private String occupation_id;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Named exactly like its P constant, which is the name setFieldValues2Map passes to
     * ReflectUtil.invoke.
     */
    public String id() {
        return id;
    }

    /**
     * Chainable setter that returns this.
     */
    public Rel8resume8occupation id(String id) {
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

    public Rel8resume8occupation resume_id(String resume_id) {
        this.resume_id = resume_id;
        return this;
    }

    public String getOccupation_id() {
        return occupation_id;
    }

    public void setOccupation_id(String occupation_id) {
        this.occupation_id = occupation_id;
    }

    public String occupation_id() {
        return occupation_id;
    }

    public Rel8resume8occupation occupation_id(String occupation_id) {
        this.occupation_id = occupation_id;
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

    public Rel8resume8occupation remark(String remark) {
        this.remark = remark;
        return this;
    }

    private static final long serialVersionUID = 1L;

    private static final String SINGLE_TABLE_NAME = "rel_8resume8occupation";

    @Override
    protected String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    private static final String SELECT_SQL = "select * from rel_8resume8occupation";
    /**
     * With no column list, the four placeholders are matched to columns by position, so their
     * order must follow the table's; keep COLUMN_NAME_ARR, P and putInBeanMap in step with it.
     */
    private static final String INSERT_BATCH_SQL = "insert into rel_8resume8occupation values (:id, :resume_id, :occupation_id, :remark)";
    /**
     * The bean's current id both chooses the row and is rewritten with that same value, so the id
     * cannot be changed through this update.
     */
    private static final String UPDATE_ALL_SQL = "update rel_8resume8occupation set id = :id, resume_id = :resume_id, occupation_id = :occupation_id, remark = :remark where id = :id";

    private static final String[] COLUMN_NAME_ARR = {"id", "resume_id", "occupation_id", "remark"};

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
     * Unset fields are stored as null.
     */
    @Override
    protected void putInBeanMap() {
        beanMap.put(P.id.name(), id());
        beanMap.put(P.resume_id.name(), resume_id());
        beanMap.put(P.occupation_id.name(), occupation_id());
        beanMap.put(P.remark.name(), remark());
    }

    /**
     * Each constant names a column, a map key and a no-argument accessor at once; renaming one
     * alone breaks the reflective read.
     */
    public enum P {
        id,
        resume_id,
        occupation_id,
        remark
    }

    /**
     * A null fieldName is skipped; any value, null included, is stored as given and replaces an
     * earlier entry under the same name.
     */
    public Rel8resume8occupation setSqlCondition(P fieldName, Object fieldValue) {
        if (fieldName != null)
            sqlConditionsMap.put(fieldName.name(), fieldValue);
        return this;
    }

    /**
     * Captures the fields' values at call time, so they must be set first.
     */
    public Rel8resume8occupation fieldAsSqlConditions(P... fieldNames) {
        setFieldValues2Map(sqlConditionsMap, fieldNames);
        return this;
    }

    public Rel8resume8occupation fieldAsUpdateColumns(P... fieldNames) {
        setFieldValues2Map(sqlUpdateColumnsMap, fieldNames);
        return this;
    }

    /**
     * A throwing ReflectUtil.invoke call prints its trace and leaves null in the map for that
     * name. A null or empty array, and null entries, add nothing.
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
