/*
 * Maps one row of the sys_region administrative-region table onto a bean that a TableBean base
 * class drives. The fields hold one value per column, and each can be read or written bean-style
 * or through chained calls named exactly after the column. The overrides at the end hand the base
 * class the table name, the SQL text, the column list and a filled beanMap. The P enum names the
 * columns: callers pass its constants to copy current field values into the inherited condition or
 * update maps before the base class builds a query.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

/**
 * 全国行政地区表(不分表)
 * 对应表：sys_region
 */
public class SysRegion extends TableBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The insert gives no column list, so its 14 named parameters must follow the table's own
     * column order; they follow COLUMN_NAME_ARR and the P constants in the same order, and each
     * name matches a beanMap key set in putInBeanMap.
     */
    private static final String INSERT_BATCH_SQL = "insert into sys_region values (:id, :name, :level, :short_name, :full_id, :full_name, :english_name, :pid, :post_code, :lat, :lng, :target_sid, :target_real, :enable_flag)";
    /**
     * The statement writes id from the same :id value it filters on, so the primary key is never
     * changed by this update; every other column is overwritten, including with null when a field
     * is unset.
     */
    private static final String UPDATE_ALL_SQL = "update sys_region set id = :id, name = :name, level = :level, short_name = :short_name, full_id = :full_id, full_name = :full_name, english_name = :english_name, pid = :pid, post_code = :post_code, lat = :lat, lng = :lng, target_sid = :target_sid, target_real = :target_real, enable_flag = :enable_flag where id = :id";
    private static final String SELECT_SQL = "select * from sys_region";

    private static final String SINGLE_TABLE_NAME = "sys_region";
    private static final boolean HAS_PRIMARY_KEY = true;

    /**
     * Kept in the same order as the P constants and the insert placeholders, so a new column has
     * to be added in all three places, plus putInBeanMap and UPDATE_ALL_SQL.
     */
    private static final String[] COLUMN_NAME_ARR = {"id", "name", "level", "short_name", "full_id", "full_name", "english_name", "pid", "post_code", "lat", "lng", "target_sid", "target_real", "enable_flag"};

    /**
     * Boxed types let each column be null, which putInBeanMap passes through unchanged as a null
     * parameter value.
     */
    private String id;
    private String name;
    private Integer level;
    private String short_name;
    private String full_id;
    private String full_name;
    private String english_name;
    private String pid;
    private String post_code;
    private Double lat;
    private Double lng;
    private String target_sid;
    private Integer target_real;
    private Integer enable_flag;

    /**
     * Each column gets a get/set pair and a chained pair named after the column; the reflection
     * call in setFieldValues2Map reaches the no-argument chained getter through the enum
     * constant's name.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String id() { return id; }
    public SysRegion id(String id) { this.id = id; return this; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String name() { return name; }
    public SysRegion name(String name) { this.name = name; return this; }

    public Integer getLevel() { return level; }
    public void setLevel(Integer level) { this.level = level; }
    public Integer level() { return level; }
    public SysRegion level(Integer level) { this.level = level; return this; }

    public String getShort_name() { return short_name; }
    public void setShort_name(String short_name) { this.short_name = short_name; }
    public String short_name() { return short_name; }
    public SysRegion short_name(String short_name) { this.short_name = short_name; return this; }

    public String getFull_id() { return full_id; }
    public void setFull_id(String full_id) { this.full_id = full_id; }
    public String full_id() { return full_id; }
    public SysRegion full_id(String full_id) { this.full_id = full_id; return this; }

    public String getFull_name() { return full_name; }
    public void setFull_name(String full_name) { this.full_name = full_name; }
    public String full_name() { return full_name; }
    public SysRegion full_name(String full_name) { this.full_name = full_name; return this; }

    public String getEnglish_name() { return english_name; }
    public void setEnglish_name(String english_name) { this.english_name = english_name; }
    public String english_name() { return english_name; }
    public SysRegion english_name(String english_name) { this.english_name = english_name; return this; }

    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public String pid() { return pid; }
    public SysRegion pid(String pid) { this.pid = pid; return this; }

    public String getPost_code() { return post_code; }
    public void setPost_code(String post_code) { this.post_code = post_code; }
    public String post_code() { return post_code; }
    public SysRegion post_code(String post_code) { this.post_code = post_code; return this; }

    public Double getLat() { return lat; }
    public void setLat(Double lat) { this.lat = lat; }
    public Double lat() { return lat; }
    public SysRegion lat(Double lat) { this.lat = lat; return this; }

    public Double getLng() { return lng; }
    public void setLng(Double lng) { this.lng = lng; }
    public Double lng() { return lng; }
    public SysRegion lng(Double lng) { this.lng = lng; return this; }

    public String getTarget_sid() { return target_sid; }
    public void setTarget_sid(String target_sid) { this.target_sid = target_sid; }
    public String target_sid() { return target_sid; }
    public SysRegion target_sid(String target_sid) { this.target_sid = target_sid; return this; }

    public Integer getTarget_real() { return target_real; }
    public void setTarget_real(Integer target_real) { this.target_real = target_real; }
    public Integer target_real() { return target_real; }
    public SysRegion target_real(Integer target_real) { this.target_real = target_real; return this; }

    public Integer getEnable_flag() { return enable_flag; }
    public void setEnable_flag(Integer enable_flag) { this.enable_flag = enable_flag; }
    public Integer enable_flag() { return enable_flag; }
    public SysRegion enable_flag(Integer enable_flag) { this.enable_flag = enable_flag; return this; }

    /**
     * Stores an explicit value rather than a field value; a null column is ignored, while a null
     * value is still stored. A second call for the same column replaces the first value, as
     * Map.put does.
     */
    public SysRegion setSqlCondition(P column, Object value) {
        if (column != null) {
            sqlConditionsMap.put(column.name(), value);
        }
        return this;
    }

    /**
     * 使实体里字段的值作为查询条件
     */
    public SysRegion fieldAsSqlConditions(P... columns) {
        // For example, new SysRegion().pid("110000").fieldAsSqlConditions(P.pid) puts "pid" ->
        // "110000" into the condition map. A field never set is stored as a null condition.
        setFieldValues2Map(sqlConditionsMap, columns);
        return this;
    }

    /**
     * 使实体里字段的值作为修改的数据
     */
    public SysRegion fieldAsUpdateColumns(P... columns) {
        // Same copying as fieldAsSqlConditions, but into the map of columns to change, so a caller
        // can update only the listed columns instead of running UPDATE_ALL_SQL.
        setFieldValues2Map(sqlUpdateColumnsMap, columns);
        return this;
    }

    private void setFieldValues2Map(Map<String, Object> map, P... columns) {
        // Null or empty varargs leave the map untouched, and null entries inside the array are
        // skipped.
        if (columns != null && columns.length > 0) {
            for (P column : columns) {
                if (column != null) {
                    Object result = null;
                    try {
                        // The constant's name, such as "short_name", is passed as the method name
                        // and matches the chained getter declared above. If the call throws, only
                        // the stack trace is printed and result stays null.
                        result = ReflectUtil.invoke(this, column.name(), new Object[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The put runs even after a failed call, so the column is always present in
                    // the map, with null in that case.
                    map.put(column.name(), result);
                }
            }
        }
    }

    @Override
    protected String[] getColumnNameArr() {
        return COLUMN_NAME_ARR;
    }

    @Override
    protected void putInBeanMap() {
        // All 14 columns are copied from the current field values, keyed by the enum names, which
        // match the :name parameters of INSERT_BATCH_SQL and UPDATE_ALL_SQL.
        beanMap.put(P.id.name(), id());
        beanMap.put(P.name.name(), name());
        beanMap.put(P.level.name(), level());
        beanMap.put(P.short_name.name(), short_name());
        beanMap.put(P.full_id.name(), full_id());
        beanMap.put(P.full_name.name(), full_name());
        beanMap.put(P.english_name.name(), english_name());
        beanMap.put(P.pid.name(), pid());
        beanMap.put(P.post_code.name(), post_code());
        beanMap.put(P.lat.name(), lat());
        beanMap.put(P.lng.name(), lng());
        beanMap.put(P.target_sid.name(), target_sid());
        beanMap.put(P.target_real.name(), target_real());
        beanMap.put(P.enable_flag.name(), enable_flag());
    }


    /**
     * These overrides only return the constants above, so the table name, SQL and key flag come
     * from a single place in this class.
     */
    @Override
    protected String getSingleTableName() {
        return SINGLE_TABLE_NAME;
    }

    @Override
    protected String getSqlInsertBatch() {
        return INSERT_BATCH_SQL;
    }

    @Override
    protected String getSqlSelectAll() {
        return SELECT_SQL;
    }

    @Override
    protected String getSqlUpdateAll() {
        return UPDATE_ALL_SQL;
    }

    @Override
    protected boolean hasPrimaryKey() {
        return HAS_PRIMARY_KEY;
    }

    /**
     * 全国行政地区表(不分表)
     * 对应表：sys_region
     * <br/>全国行政地区表(不分表)<br/>对应表：sys_region<br/>字段：<br/>id {id} [varchar(16)]<br/>name 行政地区名 {name} [varchar(64)]<br/>level 地区级别：0->全国、1->第一级（省级）、2->地级市、3->区县、4->乡镇、5->社区（村） {level} [int(11)]<br/>short_name 行政地区短名称 {short_name} [varchar(64)]<br/>full_id 完整行政地区id,格式：ID1,ID2,…,{自己ID} {full_id} [varchar(255)]<br/>full_name 完整行政地区名称,格式：地区1,地区2,… {full_name} [varchar(255)]<br/>english_name 英文名称 {english_name} [varchar(64)]<br/>pid 上级id {pid} [varchar(16)]<br/>post_code 行政地址编码，用于和目标位置POI匹配确认位置 {post_code} [varchar(6)]<br/>lat 纬度 {lat} [double]<br/>lng 经度 {lng} [double]<br/>target_sid 目标id {target_sid} [varchar(128)]<br/>target_real 目标是否真实存在：0->不存在、1->存在 {target_real} [int(1)]<br/>enable_flag 是否有效：0->否、1->是 {enable_flag} [int(1)]<br/>
     */
    public enum P {

        /**
         * id
         */
        id,

        /**
         * 行政地区名
         */
        name,

        /**
         * 地区级别：0->全国、1->第一级（省级）、2->地级市、3->区县、4->乡镇、5->社区（村）
         */
        level,

        /**
         * 行政地区短名称
         */
        short_name,

        /**
         * 完整行政地区id,格式：ID1,ID2,…,{自己ID}
         */
        full_id,

        /**
         * 完整行政地区名称,格式：地区1,地区2,…
         */
        full_name,

        /**
         * 英文名称
         */
        english_name,

        /**
         * 上级id
         */
        pid,

        /**
         * 行政地址编码，用于和目标位置POI匹配确认位置
         */
        post_code,

        /**
         * 纬度
         */
        lat,

        /**
         * 经度
         */
        lng,

        /**
         * 目标id
         */
        target_sid,

        /**
         * 目标是否真实存在：0->不存在、1->存在
         */
        target_real,

        /**
         * 是否有效：0->否、1->是
         */
        enable_flag,
    }

}
