/*
 * Maps one row of the c_admin table to a mutable bean and supplies the SQL strings and column
 * lists that its TableBean parent asks for through the overridden hooks. Each column appears four
 * times: as a field, as a constant of enum P, as an entry of COLUMN_NAME_ARR, and as a named
 * placeholder in the insert and update statements. All four lists keep the same order.
 * putInBeanMap copies the fields into beanMap under the P names, which are also the placeholder
 * names. The setSqlCondition and fieldAs... methods fill the inherited condition and update-column
 * maps under the same keys, and they return this so they chain with the fluent setters.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Table: c_admin (管理员表)
 */
public class CAdmin extends TableBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String id; //主键ID
    private String user_code; //登录凭证用户代码
    private String user_pwd; //登录密码
    private String user_type; //用户类型
    private String user_name; //用户名
    private String safe_phone; //安全手机号
    private String safe_email; //安全邮箱
    private Timestamp register_date; //用户注册时间
    private Timestamp login_date; //用户登录时间
    private Boolean enable_flag; //启用标志
    private String token; //登录TOKEN

    /**
     * Returned by hasPrimaryKey. The id column is the key that UPDATE_ALL_SQL matches in its where
     * clause.
     */
    private static final boolean HAS_PRIMARY_KEY = true;

    // 列名枚举，不可重复
    public enum P {
        /**
         * Each constant name is used in three ways: as a map key, as a placeholder name, and as
         * the method name looked up in setFieldValues2Map. A constant and its same-named accessor
         * therefore have to be renamed together.
         */
        id,

        user_code,

        user_pwd,

        user_type,

        user_name,

        safe_phone,

        safe_email,

        register_date,

        login_date,

        enable_flag,

        token

    }

    // 所有字段名，必须与列属性一一对应
    private static final String[] COLUMN_NAME_ARR = {"id", "user_code", "user_pwd", "user_type", "user_name", "safe_phone", "safe_email", "register_date", "login_date", "enable_flag", "token"};

    @Override
    protected String[] getColumnNameArr() {
        return COLUMN_NAME_ARR;
    }

    /**
     * Puts all eleven columns, including those whose field is still null. The key set then covers
     * every placeholder of INSERT_BATCH_SQL and UPDATE_ALL_SQL. Values are read through the fluent
     * accessors, not the fields directly.
     */
    @Override
    protected void putInBeanMap() {

        // 主键键值对
        beanMap.put(P.id.name(), this.id());
        // 属性键值对
        beanMap.put(P.user_code.name(), this.user_code());
        beanMap.put(P.user_pwd.name(), this.user_pwd());
        beanMap.put(P.user_type.name(), this.user_type());
        beanMap.put(P.user_name.name(), this.user_name());
        beanMap.put(P.safe_phone.name(), this.safe_phone());
        beanMap.put(P.safe_email.name(), this.safe_email());
        beanMap.put(P.register_date.name(), this.register_date());
        beanMap.put(P.login_date.name(), this.login_date());
        beanMap.put(P.enable_flag.name(), this.enable_flag());
        beanMap.put(P.token.name(), this.token());

    }

    @Override
    protected String getSingleTableName() {
        return "c_admin";
    }

    /**
     * The insert statement names no columns, so SQL binds its values by position against the
     * table's own column order. Adding or moving a column in c_admin means reordering the
     * placeholder list to match.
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
     * Table: c_admin (管理员表)
     * 如果修改字段，请将SQL格式化
     */
    private static final String INSERT_BATCH_SQL = "insert into c_admin values " +
            "(" +
            ":id, " +
            ":user_code, " +
            ":user_pwd, " +
            ":user_type, " +
            ":user_name, " +
            ":safe_phone, " +
            ":safe_email, " +
            ":register_date, " +
            ":login_date, " +
            ":enable_flag, " +
            ":token" +
            ")";

    private static final String SELECT_SQL = "select * from c_admin";

    /**
     * Rewrites all eleven columns of the row whose id equals :id. Because id is set from the same
     * value it is matched on, the key never changes. A field left null writes null: a bean with
     * only id and token set clears the nine other columns, such as user_name.
     */
    private static final String UPDATE_ALL_SQL = "update c_admin set id = :id, user_code = :user_code, user_pwd = :user_pwd, user_type = :user_type, user_name = :user_name, safe_phone = :safe_phone, safe_email = :safe_email, register_date = :register_date, login_date = :login_date, enable_flag = :enable_flag, token = :token where id = :id";

    /**
     * 主键ID
     */
    public String getId() {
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
    public CAdmin id(String id) {
        // Returns this so setters chain, as in new CAdmin().id("a1").token("t"), which sets two
        // fields in one expression.
        this.id = id;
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
    public CAdmin user_code(String user_code) {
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
    public CAdmin user_pwd(String user_pwd) {
        this.user_pwd = user_pwd;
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
    public CAdmin user_type(String user_type) {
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
    public CAdmin user_name(String user_name) {
        this.user_name = user_name;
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
    public CAdmin safe_phone(String safe_phone) {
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
    public CAdmin safe_email(String safe_email) {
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
    public CAdmin register_date(Timestamp register_date) {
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
    public CAdmin login_date(Timestamp login_date) {
        this.login_date = login_date;
        return this;
    }

    /**
     * 启用标志
     */
    public Boolean getEnable_flag() {
        // Boxed, so three states reach the map and the database: true, false, and null when never
        // set.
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
    public CAdmin enable_flag(Boolean enable_flag) {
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
    public CAdmin token(String token) {
        this.token = token;
        return this;
    }

    /**
     * A null column is ignored, but a null value is stored as is. A second call with the same
     * column replaces the earlier value, because the map keeps one entry per key.
     */
    public CAdmin setSqlCondition(P column, Object value) {
        if (column != null) {
            this.sqlConditionsMap.put(column.name(), value);
        }
        return this;
    }

    /**
     * Takes the bean's field values at call time. After
     * user_code("a").fieldAsSqlConditions(P.user_code).user_code("b"), the condition still holds
     * "a".
     */
    public CAdmin fieldAsSqlConditions(P... ps) {
        setFieldValues2Map(this.sqlConditionsMap, ps);
        return this;
    }

    public CAdmin fieldAsUpdateColumns(P... ps) {
        setFieldValues2Map(this.sqlUpdateColumnsMap, ps);
        return this;
    }

    private void setFieldValues2Map(Map<String, Object> map, P... ps) {
        // A null or empty varargs array leaves the map untouched, so a call with no arguments does
        // nothing.
        if (ps == null || ps.length <= 0) return;
        for (P p : ps) {
            if (p == null) continue;
            Object val = null;
            try {
                // Passes the constant name and no arguments, which matches the no-argument fluent
                // accessor of the same name, such as token() for P.token.
                val = ReflectUtil.invoke(this, p.name(), new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after a caught failure, so a failed lookup still adds the key, with a null
            // value.
            map.put(p.name(), val);
        }
    }
}
