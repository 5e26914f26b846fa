/*
 * Maps one row of the biz_resume table to a Java object and supplies the table-specific pieces
 * that the inherited TableBean base needs: column names, table name, and fixed select,
 * batch-insert and update-all SQL written with named placeholders. Each column has a field, a
 * JavaBean getter/setter pair and a fluent pair named after the column, and the nested enum P
 * names the same columns in the same order. Callers fill the fields, then pick columns with
 * setSqlCondition, fieldAsSqlConditions or fieldAsUpdateColumns, which copy values into maps held
 * by the base class. putInBeanMap copies every field into the base's beanMap under keys spelled
 * like the SQL placeholders.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Every field is a String, wrapper or Timestamp, so each column can hold null, and putInBeanMap
 * copies those nulls as they are.
 */
public class BizResume extends TableBean implements Serializable {

    /**
     * Kept at 1; Java serialization compares it when a stored instance is read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Column names in table order, matching P's constants and the placeholder order of
     * INSERT_BATCH_SQL one for one (29 entries); adding or renaming a column means changing this
     * array, P, the field and its accessors, putInBeanMap and both SQL strings together.
     */
    private static final String[] COLUMN_NAME_ARR = { "id", "user_id", "link_phone", "img_1", "img_2", "img_3", "img_4",
            "img_5", "img_6", "img_7", "img_8", "img_9", "see_times", "create_date", "update_date", "remark",
            "enable_flag", "nation", "introduction", "status", "region_id", "address", "address_lng", "address_lat",
            "worker_type", "worker_level", "worker_age", "birthday", "sex" };

    /**
     * Returned by hasPrimaryKey; true, and UPDATE_ALL_SQL matches rows by id.
     */
    private static final boolean HAS_PRIMARY_KEY = true;
    private static final String SINGLE_TABLE_NAME = "biz_resume";
    /**
     * Has no where clause, so as written it reads every column of every row; select * returns
     * columns in the table's own order, not in COLUMN_NAME_ARR's.
     */
    private static final String SELECT_SQL = "select * from " + SINGLE_TABLE_NAME;
    /**
     * The insert gives no column list, so by SQL rules the placeholders must cover every table
     * column in the table's definition order; a column added to the table but not here makes the
     * insert fail. putInBeanMap writes beanMap keys spelled exactly like these placeholder names.
     */
    private static final String INSERT_BATCH_SQL = "insert into " + SINGLE_TABLE_NAME
            + " values (:id, :user_id, :link_phone, :img_1, :img_2, :img_3, :img_4, :img_5, :img_6, :img_7, :img_8, :img_9, :see_times, :create_date, :update_date, :remark, :enable_flag, :nation, :introduction, :status, :region_id, :address, :address_lng, :address_lat, :worker_type, :worker_level, :worker_age, :birthday, :sex)";
    /**
     * Rewrites every column, id included, on the row whose id equals the bean's id; since :id is
     * one parameter, the key is set to itself. Example: a bean with id r1 and remark left null
     * updates row r1 and sets its remark to null, so load all fields before using this statement.
     */
    private static final String UPDATE_ALL_SQL = "update " + SINGLE_TABLE_NAME
            + " set id = :id, user_id = :user_id, link_phone = :link_phone, img_1 = :img_1, img_2 = :img_2, img_3 = :img_3, img_4 = :img_4, img_5 = :img_5, img_6 = :img_6, img_7 = :img_7, img_8 = :img_8, img_9 = :img_9, see_times = :see_times, create_date = :create_date, update_date = :update_date, remark = :remark, enable_flag = :enable_flag, nation = :nation, introduction = :introduction, status = :status, region_id = :region_id, address = :address, address_lng = :address_lng, address_lat = :address_lat, worker_type = :worker_type, worker_level = :worker_level, worker_age = :worker_age, birthday = :birthday, sex = :sex where id = :id";

    /**
     * Typed column handles: each constant's name() is used as the map key and as the name handed
     * to ReflectUtil.invoke, so constants must stay spelled exactly like the columns and the
     * fluent getters.
     */
    public static enum P {
        id,
        user_id,
        link_phone,
        img_1,
        img_2,
        img_3,
        img_4,
        img_5,
        img_6,
        img_7,
        img_8,
        img_9,
        see_times,
        create_date,
        update_date,
        remark,
        enable_flag,
        nation,
        introduction,
        status,
        region_id,
        address,
        address_lng,
        address_lat,
        worker_type,
        worker_level,
        worker_age,
        birthday,
        sex
    }

    /**
     * One field per column, named like the column so the fluent accessors share the column's name;
     * all start as null.
     */
    private String id;
    private String user_id;
    private String link_phone;
    private String img_1;
    private String img_2;
    private String img_3;
    private String img_4;
    private String img_5;
    private String img_6;
    private String img_7;
    private String img_8;
    private String img_9;
    /**
     * Integer columns such as see_times, status and sex use the wrapper type, so an unset value
     * stays null instead of becoming 0.
     */
    private Integer see_times;
    /**
     * Held as java.sql.Timestamp, the JDBC type for SQL timestamps; this class never fills
     * create_date, update_date or birthday by itself.
     */
    private Timestamp create_date;
    private Timestamp update_date;
    private String remark;
    /**
     * Boolean wrapper, so the flag has three states: true, false and unset null.
     */
    private Boolean enable_flag;
    private String nation;
    private String introduction;
    private Integer status;
    private String region_id;
    private String address;
    /**
     * Longitude and latitude are Double wrappers, so a missing coordinate is null rather than 0.0,
     * which would be a real position.
     */
    private Double address_lng;
    private Double address_lat;
    private Integer worker_type;
    private Integer worker_level;
    private Integer worker_age;
    private Timestamp birthday;
    private Integer sex;

    /*Setter，Getter*/
    public String getId() {
        return id;
    }

    /**
     * JavaBean setter; getId, setId and the fluent pair below all read or write the same field, so
     * both styles can be mixed on one instance.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Fluent getter named exactly like the column; putInBeanMap calls these, and the P constant
     * names match them, which is the name setFieldValues2Map passes to ReflectUtil.invoke.
     */
    public String id() {
        return id;
    }

    /**
     * Fluent setter: assigns and returns this so calls can chain, for example new
     * BizResume().id("r1").status(1).
     */
    public BizResume id(String id) {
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

    public BizResume user_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getLink_phone() {
        return link_phone;
    }

    public void setLink_phone(String link_phone) {
        this.link_phone = link_phone;
    }

    public String link_phone() {
        return link_phone;
    }

    public BizResume link_phone(String link_phone) {
        this.link_phone = link_phone;
        return this;
    }

    public String getImg_1() {
        return img_1;
    }

    public void setImg_1(String img_1) {
        this.img_1 = img_1;
    }

    public String img_1() {
        return img_1;
    }

    public BizResume img_1(String img_1) {
        this.img_1 = img_1;
        return this;
    }

    public String getImg_2() {
        return img_2;
    }

    public void setImg_2(String img_2) {
        this.img_2 = img_2;
    }

    public String img_2() {
        return img_2;
    }

    public BizResume img_2(String img_2) {
        this.img_2 = img_2;
        return this;
    }

    public String getImg_3() {
        return img_3;
    }

    public void setImg_3(String img_3) {
        this.img_3 = img_3;
    }

    public String img_3() {
        return img_3;
    }

    public BizResume img_3(String img_3) {
        this.img_3 = img_3;
        return this;
    }

    public String getImg_4() {
        return img_4;
    }

    public void setImg_4(String img_4) {
        this.img_4 = img_4;
    }

    public String img_4() {
        return img_4;
    }

    public BizResume img_4(String img_4) {
        this.img_4 = img_4;
        return this;
    }

    public String getImg_5() {
        return img_5;
    }

    public void setImg_5(String img_5) {
        this.img_5 = img_5;
    }

    public String img_5() {
        return img_5;
    }

    public BizResume img_5(String img_5) {
        this.img_5 = img_5;
        return this;
    }

    public String getImg_6() {
        return img_6;
    }

    public void setImg_6(String img_6) {
        this.img_6 = img_6;
    }

    public String img_6() {
        return img_6;
    }

    public BizResume img_6(String img_6) {
        this.img_6 = img_6;
        return this;
    }

    public String getImg_7() {
        return img_7;
    }

    public void setImg_7(String img_7) {
        this.img_7 = img_7;
    }

    public String img_7() {
        return img_7;
    }

    public BizResume img_7(String img_7) {
        this.img_7 = img_7;
        return this;
    }

    public String getImg_8() {
        return img_8;
    }

    public void setImg_8(String img_8) {
        this.img_8 = img_8;
    }

    public String img_8() {
        return img_8;
    }

    public BizResume img_8(String img_8) {
        this.img_8 = img_8;
        return this;
    }

    public String getImg_9() {
        return img_9;
    }

    public void setImg_9(String img_9) {
        this.img_9 = img_9;
    }

    public String img_9() {
        return img_9;
    }

    public BizResume img_9(String img_9) {
        this.img_9 = img_9;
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

    public BizResume see_times(Integer see_times) {
        this.see_times = see_times;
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

    public BizResume create_date(Timestamp create_date) {
        this.create_date = create_date;
        return this;
    }

    public Timestamp getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(Timestamp update_date) {
        this.update_date = update_date;
    }

    public Timestamp update_date() {
        return update_date;
    }

    public BizResume update_date(Timestamp update_date) {
        this.update_date = update_date;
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

    public BizResume remark(String remark) {
        this.remark = remark;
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

    public BizResume enable_flag(Boolean enable_flag) {
        this.enable_flag = enable_flag;
        return this;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String nation() {
        return nation;
    }

    public BizResume nation(String nation) {
        this.nation = nation;
        return this;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String introduction() {
        return introduction;
    }

    public BizResume introduction(String introduction) {
        this.introduction = introduction;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer status() {
        return status;
    }

    public BizResume status(Integer status) {
        this.status = status;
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

    public BizResume region_id(String region_id) {
        this.region_id = region_id;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String address() {
        return address;
    }

    public BizResume address(String address) {
        this.address = address;
        return this;
    }

    public Double getAddress_lng() {
        return address_lng;
    }

    public void setAddress_lng(Double address_lng) {
        this.address_lng = address_lng;
    }

    public Double address_lng() {
        return address_lng;
    }

    public BizResume address_lng(Double address_lng) {
        this.address_lng = address_lng;
        return this;
    }

    public Double getAddress_lat() {
        return address_lat;
    }

    public void setAddress_lat(Double address_lat) {
        this.address_lat = address_lat;
    }

    public Double address_lat() {
        return address_lat;
    }

    public BizResume address_lat(Double address_lat) {
        this.address_lat = address_lat;
        return this;
    }

    public Integer getWorker_type() {
        return worker_type;
    }

    public void setWorker_type(Integer worker_type) {
        this.worker_type = worker_type;
    }

    public Integer worker_type() {
        return worker_type;
    }

    public BizResume worker_type(Integer worker_type) {
        this.worker_type = worker_type;
        return this;
    }

    public Integer getWorker_level() {
        return worker_level;
    }

    public void setWorker_level(Integer worker_level) {
        this.worker_level = worker_level;
    }

    public Integer worker_level() {
        return worker_level;
    }

    public BizResume worker_level(Integer worker_level) {
        this.worker_level = worker_level;
        return this;
    }

    public Integer getWorker_age() {
        return worker_age;
    }

    public void setWorker_age(Integer worker_age) {
        this.worker_age = worker_age;
    }

    public Integer worker_age() {
        return worker_age;
    }

    public BizResume worker_age(Integer worker_age) {
        this.worker_age = worker_age;
        return this;
    }

    public Timestamp getBirthday() {
        return birthday;
    }

    public void setBirthday(Timestamp birthday) {
        this.birthday = birthday;
    }

    public Timestamp birthday() {
        return birthday;
    }

    public BizResume birthday(Timestamp birthday) {
        this.birthday = birthday;
        return this;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer sex() {
        return sex;
    }

    public BizResume sex(Integer sex) {
        this.sex = sex;
        return this;
    }

    /*Sql Conditions Setter*/
    public BizResume setSqlCondition(P p, Object value) {
        // A null handle is ignored rather than adding a null key; the value itself may be null and
        // is stored as given.
        if (p != null) {
            // Writes into the inherited conditions map that fieldAsSqlConditions also fills, so a
            // later call for the same column replaces the earlier value.
            this.sqlConditionsMap.put(p.name(), value);
        }
        // Returns this so several conditions can be chained.
        return this;
    }

    /*Sql Conditions BulkSetter*/
    public BizResume fieldAsSqlConditions(P... ps) {
        // Captures the chosen fields' values at call time, so set the fields first; reassigning a
        // field afterwards does not change the entry already stored.
        setFieldValues2Map(this.sqlConditionsMap, ps);
        return this;
    }

    /*Sql Update Columns BulkSetter*/
    public BizResume fieldAsUpdateColumns(P... ps) {
        // Same capture as fieldAsSqlConditions but into the inherited update-columns map, kept
        // apart from the conditions so one column can be filtered on and updated with different
        // values.
        setFieldValues2Map(this.sqlUpdateColumnsMap, ps);
        return this;
    }

    /**
     * Shared by both bulk setters: for each non-null handle it stores, under the column name,
     * whatever ReflectUtil.invoke returns for this bean and that name.
     */
    private void setFieldValues2Map(Map<String, Object> map, P... ps) {
        // A null or empty varargs array leaves the map unchanged; a handle listed twice writes the
        // same key twice, and the later put wins.
        if (ps != null && ps.length > 0) {
            for (P p : ps) {
                if (p != null) {
                    // Starts as null so a failed lookup still leaves a defined value to store.
                    Object value = null;
                    try {
                        value = ReflectUtil.invoke(this, p.name());
                    } catch (Exception e) {
                        // The failure is only printed; the loop goes on and the column is stored
                        // with null, which callers cannot tell apart from a field that really is
                        // null.
                        e.printStackTrace();
                    }
                    // The put happens whether or not the lookup succeeded.
                    map.put(p.name(), value);
                }
            }
        }
    }

    /**
     * Returns the shared static array itself, in the same order as P and the insert placeholders.
     */
    protected String[] getColumnNameArr() {
        return COLUMN_NAME_ARR;
    }

    /**
     * Copies all 29 fields into the inherited beanMap through the fluent getters, null values
     * included, keyed by P names so each SQL placeholder has a same-named entry.
     */
    protected void putInBeanMap() {
        beanMap.put(P.id.name(), id());
        beanMap.put(P.user_id.name(), user_id());
        beanMap.put(P.link_phone.name(), link_phone());
        beanMap.put(P.img_1.name(), img_1());
        beanMap.put(P.img_2.name(), img_2());
        beanMap.put(P.img_3.name(), img_3());
        beanMap.put(P.img_4.name(), img_4());
        beanMap.put(P.img_5.name(), img_5());
        beanMap.put(P.img_6.name(), img_6());
        beanMap.put(P.img_7.name(), img_7());
        beanMap.put(P.img_8.name(), img_8());
        beanMap.put(P.img_9.name(), img_9());
        beanMap.put(P.see_times.name(), see_times());
        beanMap.put(P.create_date.name(), create_date());
        beanMap.put(P.update_date.name(), update_date());
        beanMap.put(P.remark.name(), remark());
        beanMap.put(P.enable_flag.name(), enable_flag());
        beanMap.put(P.nation.name(), nation());
        beanMap.put(P.introduction.name(), introduction());
        beanMap.put(P.status.name(), status());
        beanMap.put(P.region_id.name(), region_id());
        beanMap.put(P.address.name(), address());
        beanMap.put(P.address_lng.name(), address_lng());
        beanMap.put(P.address_lat.name(), address_lat());
        beanMap.put(P.worker_type.name(), worker_type());
        beanMap.put(P.worker_level.name(), worker_level());
        beanMap.put(P.worker_age.name(), worker_age());
        beanMap.put(P.birthday.name(), birthday());
        beanMap.put(P.sex.name(), sex());
    }

    /**
     * Table name that SELECT_SQL and both write statements are built from.
     */
    protected String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    /**
     * Insert statement with one named placeholder per column and no column list.
     */
    protected String getSqlInsertBatch() {
        return INSERT_BATCH_SQL;
    }

    /**
     * Select statement with no filter, as defined in SELECT_SQL.
     */
    protected String getSqlSelectAll() {
        return SELECT_SQL;
    }

    /**
     * Update statement that rewrites all columns by id; null fields are written as null.
     */
    protected String getSqlUpdateAll() {
        return UPDATE_ALL_SQL;
    }

    /**
     * Reports true, matching the id-based where clause of the update statement.
     */
    protected boolean hasPrimaryKey() {
        return HAS_PRIMARY_KEY;
    }
}
