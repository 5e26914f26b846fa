/*
 * Maps one row of the c_user_person table, a user's personal real-name verification record, onto a
 * bean that extends TableBean. Fields are filled through the plain setters or the chainable
 * one-argument methods, and putInBeanMap then copies them into the inherited beanMap under the
 * names of the P constants. Those same names are the named parameters in the SQL constants and the
 * entries of COLUMN_NAME_ARR, so a field, its P constant, its column entry and its placeholder
 * must all be spelled alike. setSqlCondition and the two fieldAs methods fill the inherited
 * sqlConditionsMap and sqlUpdateColumnsMap.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * 个人实名认证表
 */
public class CUserPerson extends TableBean implements Serializable {

    /**
     * Key column: UPDATE_ALL_SQL picks its row by this value, bound as :user_id.
     */
    private String user_id;
    private String user_id_card;
    private String user_real_name;
    private String card_img_1;
    private String card_img_2;
    private String card_img_3;
    private Timestamp apply_date;
    private Timestamp auth_date;
    /**
     * A wrapper type, so an unset status stays null when copied into beanMap rather than becoming
     * 0.
     */
    private Integer auth_status;
    private String auth_status_reason;
    private Boolean enable_flag;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Accessor without the get prefix, named exactly like the P constant; that name is what
     * setFieldValues2Map passes to ReflectUtil.invoke, so it must not be renamed on its own.
     */
    public String user_id() {
        return user_id;
    }

    /**
     * Chainable setter that returns this, for example new
     * CUserPerson().user_id(id).auth_status(s).
     */
    public CUserPerson user_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getUser_id_card() {
        return user_id_card;
    }

    public void setUser_id_card(String user_id_card) {
        this.user_id_card = user_id_card;
    }

    public String user_id_card() {
        return user_id_card;
    }

    public CUserPerson user_id_card(String user_id_card) {
        this.user_id_card = user_id_card;
        return this;
    }

    public String getUser_real_name() {
        return user_real_name;
    }

    public void setUser_real_name(String user_real_name) {
        this.user_real_name = user_real_name;
    }

    public String user_real_name() {
        return user_real_name;
    }

    public CUserPerson user_real_name(String user_real_name) {
        this.user_real_name = user_real_name;
        return this;
    }

    public String getCard_img_1() {
        return card_img_1;
    }

    public void setCard_img_1(String card_img_1) {
        this.card_img_1 = card_img_1;
    }

    public String card_img_1() {
        return card_img_1;
    }

    public CUserPerson card_img_1(String card_img_1) {
        this.card_img_1 = card_img_1;
        return this;
    }

    public String getCard_img_2() {
        return card_img_2;
    }

    public void setCard_img_2(String card_img_2) {
        this.card_img_2 = card_img_2;
    }

    public String card_img_2() {
        return card_img_2;
    }

    public CUserPerson card_img_2(String card_img_2) {
        this.card_img_2 = card_img_2;
        return this;
    }

    public String getCard_img_3() {
        return card_img_3;
    }

    public void setCard_img_3(String card_img_3) {
        this.card_img_3 = card_img_3;
    }

    public String card_img_3() {
        return card_img_3;
    }

    public CUserPerson card_img_3(String card_img_3) {
        this.card_img_3 = card_img_3;
        return this;
    }

    public Timestamp getApply_date() {
        return apply_date;
    }

    public void setApply_date(Timestamp apply_date) {
        this.apply_date = apply_date;
    }

    public Timestamp apply_date() {
        return apply_date;
    }

    public CUserPerson apply_date(Timestamp apply_date) {
        this.apply_date = apply_date;
        return this;
    }

    public Timestamp getAuth_date() {
        return auth_date;
    }

    public void setAuth_date(Timestamp auth_date) {
        this.auth_date = auth_date;
    }

    public Timestamp auth_date() {
        return auth_date;
    }

    public CUserPerson auth_date(Timestamp auth_date) {
        this.auth_date = auth_date;
        return this;
    }

    public Integer getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(Integer auth_status) {
        this.auth_status = auth_status;
    }

    public Integer auth_status() {
        return auth_status;
    }

    public CUserPerson auth_status(Integer auth_status) {
        this.auth_status = auth_status;
        return this;
    }

    public String getAuth_status_reason() {
        return auth_status_reason;
    }

    public void setAuth_status_reason(String auth_status_reason) {
        this.auth_status_reason = auth_status_reason;
    }

    public String auth_status_reason() {
        return auth_status_reason;
    }

    public CUserPerson auth_status_reason(String auth_status_reason) {
        this.auth_status_reason = auth_status_reason;
        return this;
    }

    public Boolean getEnable_flag() {
        return enable_flag;
    }

    public void setEnable_flag(Boolean enable_flag) {
        this.enable_flag = enable_flag;
    }

    public Boolean enable_flag() {
        return enable_flag;
    }

    public CUserPerson enable_flag(Boolean enable_flag) {
        this.enable_flag = enable_flag;
        return this;
    }

    private static final long serialVersionUID = 1L;

    private static final String SINGLE_TABLE_NAME = "c_user_person";

    @Override
    protected String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    private static final String SELECT_SQL = "select * from c_user_person";
    /**
     * There is no column list, so the eleven placeholders are matched to columns by position in
     * the table's own column order. Adding or reordering a column means changing this string,
     * COLUMN_NAME_ARR, P and putInBeanMap together.
     */
    private static final String INSERT_BATCH_SQL = "insert into c_user_person values (:user_id, :user_id_card, :user_real_name, :card_img_1, :card_img_2, :card_img_3, :apply_date, :auth_date, :auth_status, :auth_status_reason, :enable_flag)";
    /**
     * Writes all eleven columns, user_id included, and selects the row with the same :user_id
     * value. The key is therefore written back unchanged, and the bean's current user_id decides
     * which row is hit; this statement cannot move a row to a new key.
     */
    private static final String UPDATE_ALL_SQL = "update c_user_person set user_id = :user_id, user_id_card = :user_id_card, user_real_name = :user_real_name, card_img_1 = :card_img_1, card_img_2 = :card_img_2, card_img_3 = :card_img_3, apply_date = :apply_date, auth_date = :auth_date, auth_status = :auth_status, auth_status_reason = :auth_status_reason, enable_flag = :enable_flag where user_id = :user_id";

    /**
     * Same order as the insert placeholders and the P constants.
     */
    private static final String[] COLUMN_NAME_ARR = {"user_id", "user_id_card", "user_real_name", "card_img_1", "card_img_2", "card_img_3", "apply_date", "auth_date", "auth_status", "auth_status_reason", "enable_flag"};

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

    /**
     * Marks the table as keyed; user_id is the column UPDATE_ALL_SQL filters on.
     */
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
     * Copies every field into beanMap, keyed by P names that match the SQL placeholders. A field
     * left unset is stored as null, which the insert then binds as a null column.
     */
    @Override
    protected void putInBeanMap() {
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.user_id_card.name(), user_id_card());
        beanMap.put(P.user_real_name.name(), user_real_name());
        beanMap.put(P.card_img_1.name(), card_img_1());
        beanMap.put(P.card_img_2.name(), card_img_2());
        beanMap.put(P.card_img_3.name(), card_img_3());
        beanMap.put(P.apply_date.name(), apply_date());
        beanMap.put(P.auth_date.name(), auth_date());
        beanMap.put(P.auth_status.name(), auth_status());
        beanMap.put(P.auth_status_reason.name(), auth_status_reason());
        beanMap.put(P.enable_flag.name(), enable_flag());
    }

    /**
     * Each constant name is at once a column name, a map key and the name of a no-argument
     * accessor, so renaming one breaks the reflective read in setFieldValues2Map.
     */
    public enum P {
        user_id,
        user_id_card,
        user_real_name,
        card_img_1,
        card_img_2,
        card_img_3,
        apply_date,
        auth_date,
        auth_status,
        auth_status_reason,
        enable_flag
    }

    /**
     * Stores an explicit condition without touching the field. A null fieldName is ignored, a null
     * value is stored as given, and a repeated name replaces the earlier entry.
     */
    public CUserPerson setSqlCondition(P fieldName, Object fieldValue) {
        if (fieldName != null)
            sqlConditionsMap.put(fieldName.name(), fieldValue);
        return this;
    }

    /**
     * Uses the bean's own field values as conditions. They are read at call time, so set the
     * fields first; a later setter call does not change the map.
     */
    public CUserPerson fieldAsSqlConditions(P... fieldNames) {
        setFieldValues2Map(sqlConditionsMap, fieldNames);
        return this;
    }

    /**
     * Same as fieldAsSqlConditions, but fills sqlUpdateColumnsMap from the current field values.
     */
    public CUserPerson fieldAsUpdateColumns(P... fieldNames) {
        setFieldValues2Map(sqlUpdateColumnsMap, fieldNames);
        return this;
    }

    /**
     * Passes each constant's name to ReflectUtil.invoke with an empty argument array; there is a
     * no-argument accessor of that exact name for every constant. If the call throws, the stack
     * trace is printed and null is still stored under that name, so a failed read looks like a
     * null column value rather than an error. A null or empty fieldNames array adds nothing, and
     * null entries are skipped.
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
