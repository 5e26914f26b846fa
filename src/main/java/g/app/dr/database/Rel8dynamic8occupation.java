/*
 * Maps rows of the rel_8dynamic8occupation table, which holds a dynamic_id, an occupation_id and a
 * remark under an id key, onto a bean that extends TableBean. Values set through the setters or
 * the chainable methods are copied by putInBeanMap into the inherited beanMap under the P constant
 * names. Those names are also the named parameters of the SQL constants. setSqlCondition and the
 * fieldAs methods fill the inherited sqlConditionsMap and sqlUpdateColumnsMap.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class Rel8dynamic8occupation extends TableBean implements Serializable {

    /**
     * Key column: UPDATE_ALL_SQL picks its row by this value.
     */
    private String id;
    private String dynamic_id;
    private String occupation_id;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessor's name equals its P constant; setFieldValues2Map reads fields by calling
     * methods of that name.
     */
    public String id() {
        return id;
    }

    /**
     * Chainable setter that returns this, so several fields can be set in one expression.
     */
    public Rel8dynamic8occupation id(String id) {
        this.id = id;
        return this;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String dynamic_id() {
        return dynamic_id;
    }

    public Rel8dynamic8occupation dynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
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

    public Rel8dynamic8occupation occupation_id(String occupation_id) {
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

    public Rel8dynamic8occupation remark(String remark) {
        this.remark = remark;
        return this;
    }

    private static final long serialVersionUID = 1L;

    private static final String SINGLE_TABLE_NAME = "rel_8dynamic8occupation";

    @Override
    protected String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    private static final String SELECT_SQL = "select * from rel_8dynamic8occupation";
    /**
     * There is no column list, so the four placeholders are matched to columns by position.
     * COLUMN_NAME_ARR, P and putInBeanMap follow the same order and must change along with it.
     */
    private static final String INSERT_BATCH_SQL = "insert into rel_8dynamic8occupation values (:id, :dynamic_id, :occupation_id, :remark)";
    /**
     * The row is chosen by the bean's current id, which is also written back unchanged, so this
     * statement cannot give a row a new id.
     */
    private static final String UPDATE_ALL_SQL = "update rel_8dynamic8occupation set id = :id, dynamic_id = :dynamic_id, occupation_id = :occupation_id, remark = :remark where id = :id";

    private static final String[] COLUMN_NAME_ARR = {"id", "dynamic_id", "occupation_id", "remark"};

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
     * Fields that were never set go into beanMap as null.
     */
    @Override
    protected void putInBeanMap() {
        beanMap.put(P.id.name(), id());
        beanMap.put(P.dynamic_id.name(), dynamic_id());
        beanMap.put(P.occupation_id.name(), occupation_id());
        beanMap.put(P.remark.name(), remark());
    }

    /**
     * Constant names must equal both the column names and the no-argument accessor names, because
     * setFieldValues2Map reads fields by these names.
     */
    public enum P {
        id,
        dynamic_id,
        occupation_id,
        remark
    }

    /**
     * A null fieldName is ignored; the value, null included, is stored as given and replaces any
     * earlier entry under that name.
     */
    public Rel8dynamic8occupation setSqlCondition(P fieldName, Object fieldValue) {
        if (fieldName != null)
            sqlConditionsMap.put(fieldName.name(), fieldValue);
        return this;
    }

    /**
     * Field values are read at call time, so set the fields before calling this.
     */
    public Rel8dynamic8occupation fieldAsSqlConditions(P... fieldNames) {
        setFieldValues2Map(sqlConditionsMap, fieldNames);
        return this;
    }

    public Rel8dynamic8occupation fieldAsUpdateColumns(P... fieldNames) {
        setFieldValues2Map(sqlUpdateColumnsMap, fieldNames);
        return this;
    }

    /**
     * If ReflectUtil.invoke throws, the trace is printed and null is stored for that name. A null
     * or empty fieldNames array, and null entries in it, add nothing.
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
