/*
 * Represents one c_user_msg row, with its seven columns kept in the same order across the fields,
 * enum P, COLUMN_NAME_ARR and the insert and update statements. The parent class reads the SQL and
 * column list through the overrides and binds statements from beanMap, which putInBeanMap fills
 * under the P names. Conditions and update columns go into two inherited maps, either as explicit
 * values or as snapshots of this bean's fields.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Table: c_user_msg (user信息表)
 */
public class CUserMsg extends TableBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id; //主键Id
    private String user_id; //外键，user
    private String title; //标题
    private String content; //消息内容
    private Boolean status; //阅读状态
    private Timestamp create_at; //创建时间
    private Boolean enable_flag; //启用标志

    /**
     * Reported by hasPrimaryKey. The id column is the one UPDATE_ALL_SQL matches on.
     */
    private static final boolean HAS_PRIMARY_KEY = true;

    // 列名枚举，不可重复
    public enum P {
        id,

        user_id,

        title,

        content,

        status,

        create_at,

        enable_flag

    }

    // 所有字段名，必须与列属性一一对应
    private static final String[] COLUMN_NAME_ARR = {"id", "user_id", "title", "content", "status", "create_at", "enable_flag"};

    @Override
    protected String[] getColumnNameArr() {
        return COLUMN_NAME_ARR;
    }

    /**
     * Always puts all seven keys, nulls included, so each placeholder in the insert and update has
     * an entry in beanMap.
     */
    @Override
    protected void putInBeanMap() {

        // 主键键值对
        beanMap.put(P.id.name(), this.id());
        // 属性键值对
        beanMap.put(P.user_id.name(), this.user_id());
        beanMap.put(P.title.name(), this.title());
        beanMap.put(P.content.name(), this.content());
        beanMap.put(P.status.name(), this.status());
        beanMap.put(P.create_at.name(), this.create_at());
        beanMap.put(P.enable_flag.name(), this.enable_flag());

    }

    @Override
    protected String getSingleTableName() {
        return "c_user_msg";
    }

    /**
     * The insert names no columns, so its seven values bind by position to the table's column
     * order, and the placeholder order must follow the table.
     */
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
     * Table: c_user_msg (user信息表)
     * 如果修改字段，请将SQL格式化
     */
    private static final String INSERT_BATCH_SQL = "insert into c_user_msg values " +
            "(" +
            ":id, " +
            ":user_id, " +
            ":title, " +
            ":content, " +
            ":status, " +
            ":create_at, " +
            ":enable_flag" +
            ")";

    private static final String SELECT_SQL = "select * from c_user_msg";

    /**
     * Writes every column, including status and enable_flag, for the row whose id matches. Since
     * id is set from the same value, the key stays put, while any unset field becomes null in the
     * row.
     */
    private static final String UPDATE_ALL_SQL = "update c_user_msg set id = :id, user_id = :user_id, title = :title, content = :content, status = :status, create_at = :create_at, enable_flag = :enable_flag where id = :id";

    /**
     * 主键Id
     */
    public String getId() {
        return this.id;
    }

    /**
     * 主键Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 主键Id
     */
    public String id() {
        return this.id;
    }

    /**
     * 主键Id
     */
    public CUserMsg id(String id) {
        this.id = id;
        return this;
    }

    /**
     * 外键，user
     */
    public String getUser_id() {
        return this.user_id;
    }

    /**
     * 外键，user
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * 外键，user
     */
    public String user_id() {
        return this.user_id;
    }

    /**
     * 外键，user
     */
    public CUserMsg user_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    /**
     * 标题
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * 标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 标题
     */
    public String title() {
        return this.title;
    }

    /**
     * 标题
     */
    public CUserMsg title(String title) {
        this.title = title;
        return this;
    }

    /**
     * 消息内容
     */
    public String getContent() {
        return this.content;
    }

    /**
     * 消息内容
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 消息内容
     */
    public String content() {
        return this.content;
    }

    /**
     * 消息内容
     */
    public CUserMsg content(String content) {
        this.content = content;
        return this;
    }

    /**
     * 阅读状态
     */
    public Boolean getStatus() {
        // Boxed Boolean: an unset status is null, not false, when it reaches the map.
        return this.status;
    }

    /**
     * 阅读状态
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * 阅读状态
     */
    public Boolean status() {
        return this.status;
    }

    /**
     * 阅读状态
     */
    public CUserMsg status(Boolean status) {
        this.status = status;
        return this;
    }

    /**
     * 创建时间
     */
    public Timestamp getCreate_at() {
        return this.create_at;
    }

    /**
     * 创建时间
     */
    public void setCreate_at(Timestamp create_at) {
        this.create_at = create_at;
    }

    /**
     * 创建时间
     */
    public Timestamp create_at() {
        return this.create_at;
    }

    /**
     * 创建时间
     */
    public CUserMsg create_at(Timestamp create_at) {
        this.create_at = create_at;
        return this;
    }

    /**
     * 启用标志
     */
    public Boolean getEnable_flag() {
        return this.enable_flag;
    }

    /**
     * 启用标志
     */
    public void setEnable_flag(Boolean enable_flag) {
        this.enable_flag = enable_flag;
    }

    /**
     * 启用标志
     */
    public Boolean enable_flag() {
        return this.enable_flag;
    }

    /**
     * 启用标志
     */
    public CUserMsg enable_flag(Boolean enable_flag) {
        this.enable_flag = enable_flag;
        return this;
    }

    /**
     * Ignores a null column but keeps a null value. Calling again with the same column replaces
     * the stored value.
     */
    public CUserMsg setSqlCondition(P column, Object value) {
        if (column != null) {
            this.sqlConditionsMap.put(column.name(), value);
        }
        return this;
    }

    /**
     * Reads the listed fields now and stores those values. After
     * user_id("x").fieldAsSqlConditions(P.user_id).user_id("y"), the condition still holds "x".
     */
    public CUserMsg fieldAsSqlConditions(P... ps) {
        setFieldValues2Map(this.sqlConditionsMap, ps);
        return this;
    }

    public CUserMsg fieldAsUpdateColumns(P... ps) {
        setFieldValues2Map(this.sqlUpdateColumnsMap, ps);
        return this;
    }

    private void setFieldValues2Map(Map<String, Object> map, P... ps) {
        // Nothing is added for a null or empty varargs array.
        if (ps == null || ps.length <= 0) return;
        for (P p : ps) {
            if (p == null) continue;
            Object val = null;
            try {
                // Called with the constant name and no arguments, which matches the no-argument
                // fluent accessor, such as title() for P.title.
                val = ReflectUtil.invoke(this, p.name(), new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Also runs after a caught exception, so the key is stored with null rather than
            // omitted.
            map.put(p.name(), val);
        }
    }
}
