/*
 * Holds one c_user row as a bean and hands its parent the table name, the column list and three
 * fixed SQL statements. The parent reaches these only through the protected overrides. Field
 * values flow into beanMap through putInBeanMap, keyed by the names of enum P, and those names are
 * the placeholders in INSERT_BATCH_SQL and UPDATE_ALL_SQL. Query conditions and chosen update
 * columns are written into two inherited maps, either as explicit values through setSqlCondition
 * or as snapshots of the bean's own fields through the fieldAs... methods. The sixteen columns
 * must stay in the same order in the field list, P, COLUMN_NAME_ARR and both statements.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Table: c_user (用户信息表)
 */
public class CUser extends TableBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id; //主键ID
    private String user_code; //登录凭证用户代码
    private String user_pwd; //登录密码
    private Boolean user_authorized; //用户是否已申请授权
    private String user_type; //用户类型
    private String user_name; //用户名
    private String user_head; //用户头像
    private String safe_phone; //安全手机号
    private String safe_email; //安全邮箱
    private Timestamp register_date; //用户注册时间
    private Timestamp login_date; //用户登录时间
    private Boolean enable_flag; //启用标志
    private String token; //登录TOKEN
    private Integer publish_limit; //用户可发布资源数量限制
    private Integer user_status; //用户状态
    private String number; //数字

    /**
     * Tells the parent through hasPrimaryKey that rows are addressed by id, the column
     * UPDATE_ALL_SQL filters on.
     */
    private static final boolean HAS_PRIMARY_KEY = true;

    // 列名枚举，不可重复
    public enum P {
        /**
         * The declaration order here is the column order: id first, number last, the same as in
         * COLUMN_NAME_ARR and the insert placeholders.
         */
        id,

        user_code,

        user_pwd,

        user_authorized,

        user_type,

        user_name,

        user_head,

        safe_phone,

        safe_email,

        register_date,

        login_date,

        enable_flag,

        token,

        publish_limit,

        user_status,

        number

    }

    // 所有字段名，必须与列属性一一对应
    private static final String[] COLUMN_NAME_ARR = {"id", "user_code", "user_pwd", "user_authorized", "user_type", "user_name", "user_head", "safe_phone", "safe_email", "register_date", "login_date", "enable_flag", "token", "publish_limit", "user_status", "number"};

    /**
     * Returns the shared static array itself, so writing into the returned array changes it for
     * every CUser instance.
     */
    @Override
    protected String[] getColumnNameArr() {
        return COLUMN_NAME_ARR;
    }

    /**
     * Always puts sixteen entries, one per placeholder. Null fields still get a key, which keeps
     * each named parameter present when a statement is bound from beanMap.
     */
    @Override
    protected void putInBeanMap() {

        // 主键键值对
        beanMap.put(P.id.name(), this.id());
        // 属性键值对
        beanMap.put(P.user_code.name(), this.user_code());
        beanMap.put(P.user_pwd.name(), this.user_pwd());
        beanMap.put(P.user_authorized.name(), this.user_authorized());
        beanMap.put(P.user_type.name(), this.user_type());
        beanMap.put(P.user_name.name(), this.user_name());
        beanMap.put(P.user_head.name(), this.user_head());
        beanMap.put(P.safe_phone.name(), this.safe_phone());
        beanMap.put(P.safe_email.name(), this.safe_email());
        beanMap.put(P.register_date.name(), this.register_date());
        beanMap.put(P.login_date.name(), this.login_date());
        beanMap.put(P.enable_flag.name(), this.enable_flag());
        beanMap.put(P.token.name(), this.token());
        beanMap.put(P.publish_limit.name(), this.publish_limit());
        beanMap.put(P.user_status.name(), this.user_status());
        beanMap.put(P.number.name(), this.number());

    }

    /**
     * The same table name is also written into the three SQL strings, so renaming the table means
     * changing all four.
     */
    @Override
    protected String getSingleTableName() {
        return "c_user";
    }

    /**
     * The statement lists no column names, so the sixteen values bind positionally against
     * c_user's physical column order. A column added to the table without a matching placeholder
     * in the right place breaks the insert.
     */
    @Override
    protected String getSqlInsertBatch() {
        return INSERT_BATCH_SQL;
    }

    /**
     * select * with no where clause returns every column of every row. It does not read the
     * condition map itself.
     */
    @Override
    protected String getSqlSelectAll() {
        return SELECT_SQL;
    }

    /**
     * Sets all sixteen columns from the bean for the row with a matching id. For example, a bean
     * loaded with only id and user_status set would write null into the fourteen other columns.
     */
    @Override
    protected String getSqlUpdateAll() {
        return UPDATE_ALL_SQL;
    }

    @Override
    protected boolean hasPrimaryKey() {
        return HAS_PRIMARY_KEY;
    }

    /**
     * Table: c_user (用户信息表)
     * 如果修改字段，请将SQL格式化
     */
    private static final String INSERT_BATCH_SQL = "insert into c_user values " +
            "(" +
            ":id, " +
            ":user_code, " +
            ":user_pwd, " +
            ":user_authorized, " +
            ":user_type, " +
            ":user_name, " +
            ":user_head, " +
            ":safe_phone, " +
            ":safe_email, " +
            ":register_date, " +
            ":login_date, " +
            ":enable_flag, " +
            ":token, " +
            ":publish_limit, " +
            ":user_status, " +
            ":number" +
            ")";

    private static final String SELECT_SQL = "select * from c_user";

    private static final String UPDATE_ALL_SQL = "update c_user set id = :id, user_code = :user_code, user_pwd = :user_pwd, user_authorized = :user_authorized, user_type = :user_type, user_name = :user_name, user_head = :user_head, safe_phone = :safe_phone, safe_email = :safe_email, register_date = :register_date, login_date = :login_date, enable_flag = :enable_flag, token = :token, publish_limit = :publish_limit, user_status = :user_status, number = :number where id = :id";

    /**
     * 主键ID
     */
    public String getId() {
        // Each column has two accessor pairs over one field, getId/setId and id()/id(value).
        // putInBeanMap reads through id(), and setFieldValues2Map looks up the no-argument form by
        // the column name.
        return this.id;
    }

    /**
     * 主键ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 主键ID
     */
    public String id() {
        return this.id;
    }

    /**
     * 主键ID
     */
    public CUser id(String id) {
        this.id = id;
        // Returns this, so new CUser().id("u1").user_name("n") sets both fields in one expression.
        return this;
    }

    /**
     * 登录凭证用户代码
     */
    public String getUser_code() {
        return this.user_code;
    }

    /**
     * 登录凭证用户代码
     */
    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    /**
     * 登录凭证用户代码
     */
    public String user_code() {
        return this.user_code;
    }

    /**
     * 登录凭证用户代码
     */
    public CUser user_code(String user_code) {
        this.user_code = user_code;
        return this;
    }

    /**
     * 登录密码
     */
    public String getUser_pwd() {
        return this.user_pwd;
    }

    /**
     * 登录密码
     */
    public void setUser_pwd(String user_pwd) {
        this.user_pwd = user_pwd;
    }

    /**
     * 登录密码
     */
    public String user_pwd() {
        return this.user_pwd;
    }

    /**
     * 登录密码
     */
    public CUser user_pwd(String user_pwd) {
        this.user_pwd = user_pwd;
        return this;
    }

    /**
     * 用户是否已申请授权
     */
    public Boolean getUser_authorized() {
        // Boxed Boolean: when never set it stays null, not false, and null is what reaches the
        // map.
        return this.user_authorized;
    }

    /**
     * 用户是否已申请授权
     */
    public void setUser_authorized(Boolean user_authorized) {
        this.user_authorized = user_authorized;
    }

    /**
     * 用户是否已申请授权
     */
    public Boolean user_authorized() {
        return this.user_authorized;
    }

    /**
     * 用户是否已申请授权
     */
    public CUser user_authorized(Boolean user_authorized) {
        this.user_authorized = user_authorized;
        return this;
    }

    /**
     * 用户类型
     */
    public String getUser_type() {
        return this.user_type;
    }

    /**
     * 用户类型
     */
    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * 用户类型
     */
    public String user_type() {
        return this.user_type;
    }

    /**
     * 用户类型
     */
    public CUser user_type(String user_type) {
        this.user_type = user_type;
        return this;
    }

    /**
     * 用户名
     */
    public String getUser_name() {
        return this.user_name;
    }

    /**
     * 用户名
     */
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * 用户名
     */
    public String user_name() {
        return this.user_name;
    }

    /**
     * 用户名
     */
    public CUser user_name(String user_name) {
        this.user_name = user_name;
        return this;
    }

    /**
     * 用户头像
     */
    public String getUser_head() {
        return this.user_head;
    }

    /**
     * 用户头像
     */
    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    /**
     * 用户头像
     */
    public String user_head() {
        return this.user_head;
    }

    /**
     * 用户头像
     */
    public CUser user_head(String user_head) {
        this.user_head = user_head;
        return this;
    }

    /**
     * 安全手机号
     */
    public String getSafe_phone() {
        return this.safe_phone;
    }

    /**
     * 安全手机号
     */
    public void setSafe_phone(String safe_phone) {
        this.safe_phone = safe_phone;
    }

    /**
     * 安全手机号
     */
    public String safe_phone() {
        return this.safe_phone;
    }

    /**
     * 安全手机号
     */
    public CUser safe_phone(String safe_phone) {
        this.safe_phone = safe_phone;
        return this;
    }

    /**
     * 安全邮箱
     */
    public String getSafe_email() {
        return this.safe_email;
    }

    /**
     * 安全邮箱
     */
    public void setSafe_email(String safe_email) {
        this.safe_email = safe_email;
    }

    /**
     * 安全邮箱
     */
    public String safe_email() {
        return this.safe_email;
    }

    /**
     * 安全邮箱
     */
    public CUser safe_email(String safe_email) {
        this.safe_email = safe_email;
        return this;
    }

    /**
     * 用户注册时间
     */
    public Timestamp getRegister_date() {
        return this.register_date;
    }

    /**
     * 用户注册时间
     */
    public void setRegister_date(Timestamp register_date) {
        this.register_date = register_date;
    }

    /**
     * 用户注册时间
     */
    public Timestamp register_date() {
        return this.register_date;
    }

    /**
     * 用户注册时间
     */
    public CUser register_date(Timestamp register_date) {
        this.register_date = register_date;
        return this;
    }

    /**
     * 用户登录时间
     */
    public Timestamp getLogin_date() {
        return this.login_date;
    }

    /**
     * 用户登录时间
     */
    public void setLogin_date(Timestamp login_date) {
        this.login_date = login_date;
    }

    /**
     * 用户登录时间
     */
    public Timestamp login_date() {
        return this.login_date;
    }

    /**
     * 用户登录时间
     */
    public CUser login_date(Timestamp login_date) {
        this.login_date = login_date;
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
    public CUser enable_flag(Boolean enable_flag) {
        this.enable_flag = enable_flag;
        return this;
    }

    /**
     * 登录TOKEN
     */
    public String getToken() {
        return this.token;
    }

    /**
     * 登录TOKEN
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 登录TOKEN
     */
    public String token() {
        return this.token;
    }

    /**
     * 登录TOKEN
     */
    public CUser token(String token) {
        this.token = token;
        return this;
    }

    /**
     * 用户可发布资源数量限制
     */
    public Integer getPublish_limit() {
        // Integer, not int, so an unset limit is null rather than 0 when written to the database.
        return this.publish_limit;
    }

    /**
     * 用户可发布资源数量限制
     */
    public void setPublish_limit(Integer publish_limit) {
        this.publish_limit = publish_limit;
    }

    /**
     * 用户可发布资源数量限制
     */
    public Integer publish_limit() {
        return this.publish_limit;
    }

    /**
     * 用户可发布资源数量限制
     */
    public CUser publish_limit(Integer publish_limit) {
        this.publish_limit = publish_limit;
        return this;
    }

    /**
     * 用户状态
     */
    public Integer getUser_status() {
        return this.user_status;
    }

    /**
     * 用户状态
     */
    public void setUser_status(Integer user_status) {
        this.user_status = user_status;
    }

    /**
     * 用户状态
     */
    public Integer user_status() {
        return this.user_status;
    }

    /**
     * 用户状态
     */
    public CUser user_status(Integer user_status) {
        this.user_status = user_status;
        return this;
    }

    /**
     * 数字
     */
    public String getNumber() {
        return this.number;
    }

    /**
     * 数字
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * 数字
     */
    public String number() {
        return this.number;
    }

    /**
     * 数字
     */
    public CUser number(String number) {
        this.number = number;
        return this;
    }

    /**
     * Stores a caller-supplied value under the column name. A null column is skipped, while a null
     * value is stored. Repeating a column overwrites its earlier value, for example
     * setSqlCondition(P.user_type, "a").setSqlCondition(P.user_type, "b") leaves "b".
     */
    public CUser setSqlCondition(P column, Object value) {
        if (column != null) {
            this.sqlConditionsMap.put(column.name(), value);
        }
        return this;
    }

    /**
     * Copies the current field values of the listed columns into the condition map. The copy is
     * taken now, so changing a field later does not change the condition.
     */
    public CUser fieldAsSqlConditions(P... ps) {
        setFieldValues2Map(this.sqlConditionsMap, ps);
        return this;
    }

    /**
     * Same snapshot as fieldAsSqlConditions, written into the update-column map instead.
     */
    public CUser fieldAsUpdateColumns(P... ps) {
        setFieldValues2Map(this.sqlUpdateColumnsMap, ps);
        return this;
    }

    private void setFieldValues2Map(Map<String, Object> map, P... ps) {
        // Null or zero-length input returns at once, leaving the map as it was.
        if (ps == null || ps.length <= 0) return;
        for (P p : ps) {
            // A null element is skipped, so fieldAsUpdateColumns(P.token, null) adds only token.
            if (p == null) continue;
            Object val = null;
            try {
                // Passes the constant name with an empty argument array, matching the no-argument
                // fluent accessor such as publish_limit() for P.publish_limit.
                val = ReflectUtil.invoke(this, p.name(), new Object[0]);
            } catch (Exception e) {
                // A failed call prints its stack trace and leaves val null, so the loop goes on
                // with the next column.
                e.printStackTrace();
            }
            // Reached on failure too, so the column key is added with null instead of being
            // dropped.
            map.put(p.name(), val);
        }
    }
}
