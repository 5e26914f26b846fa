/*
 * Maps one row of the biz_msg table onto a bean with get/set pairs and chainable fluent accessors
 * for its seven columns. Column names are repeated in P, COLUMN_NAME_ARR, both SQL strings and
 * putInBeanMap, so they must be kept in step. Conditions and update columns go into maps inherited
 * from TableBean, set directly or read from the bean's current fields.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

/**
 * 消息表
 */
public class BizMsg extends TableBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static final String SINGLE_TABLE_NAME = "biz_msg";
	
	/**
	 * No column list is given, so the seven values fill the table's columns by position and must
	 * follow its column order.
	 */
	private static final String INSERT_BATCH_SQL = "insert into biz_msg values (:id, :title, :content, :icon, :status, :create_at, :enable_flag)";
	
	private static final String SELECT_SQL = "select * from biz_msg";
	
	/**
	 * The row is chosen by :id and id is also written back with the same value, so an update never
	 * moves a row to a new id; an unmatched id updates no rows.
	 */
	private static final String UPDATE_ALL_SQL = "update biz_msg set id = :id, title = :title, content = :content, icon = :icon, status = :status, create_at = :create_at, enable_flag = :enable_flag where id = :id";
    
	/**
	 * Constant names serve as map keys and placeholder names, so they must equal the column names
	 * exactly.
	 */
	public static enum P { id, title, content, icon, status, create_at, enable_flag}
	
	/**
	 * Same order as P and as the insert placeholders.
	 */
	private static final String[] COLUMN_NAME_ARR = new String[]{P.id.name(), P.title.name(), P.content.name(), P.icon.name(), P.status.name(), P.create_at.name(), P.enable_flag.name()};
	
	private static final boolean HAS_PRIMARY_KEY = true;

	/**
	 * 主鍵
	 */
	private String id;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * 内容
	 */
	private String content;

	/**
	 * Icon
	 */
	private String icon;

	/**
	 * 已读状態
	 */
	private Boolean status;

	/**
	 * 创踐时间
	 */
	private java.sql.Timestamp create_at;

	/**
	 * 使能標志
	 */
	private Boolean enable_flag;


    /**
	 * 主鍵
	 */
	public String getId() {
		return id;
	}

	/**
	 * 主鍵
	 */
	public void setId(String id) {
		this.id = id;
	}


	/**
	 * 主鍵
	 */
	public String id(){
		return id;
	}

	/**
	 * 主鍵
	 */
	public BizMsg id(String id){
		// Returns this so values can be set in one chain, e.g. new BizMsg().id("m1").title("t").
		this.id = id;
		return this;
	}
    
	/**
	 * 标题
	 */
	public String getTitle() {
		return title;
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
	public String title(){
		return title;
	}

	/**
	 * 标题
	 */
	public BizMsg title(String title){
		this.title = title;
		return this;
	}
    
	/**
	 * 内容
	 */
	public String getContent() {
		return content;
	}

	/**
	 * 内容
	 */
	public void setContent(String content) {
		this.content = content;
	}


	/**
	 * 内容
	 */
	public String content(){
		return content;
	}

	/**
	 * 内容
	 */
	public BizMsg content(String content){
		this.content = content;
		return this;
	}
    
	/**
	 * Icon
	 */
	public String getIcon() {
		return icon;
	}

	/**
	 * Icon
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}


	/**
	 * Icon
	 */
	public String icon(){
		return icon;
	}

	/**
	 * Icon
	 */
	public BizMsg icon(String icon){
		this.icon = icon;
		return this;
	}
    
	/**
	 * 已读状態
	 */
	public Boolean getStatus() {
		return status;
	}

	/**
	 * 已读状態
	 */
	public void setStatus(Boolean status) {
		this.status = status;
	}


	/**
	 * 已读状態
	 */
	public Boolean status(){
		return status;
	}

	/**
	 * 已读状態
	 */
	public BizMsg status(Boolean status){
		this.status = status;
		return this;
	}
    
	/**
	 * 创踐时间
	 */
	public java.sql.Timestamp getCreate_at() {
		return create_at;
	}

	/**
	 * 创踐时间
	 */
	public void setCreate_at(java.sql.Timestamp create_at) {
		this.create_at = create_at;
	}


	/**
	 * 创踐时间
	 */
	public java.sql.Timestamp create_at(){
		return create_at;
	}

	/**
	 * 创踐时间
	 */
	public BizMsg create_at(java.sql.Timestamp create_at){
		this.create_at = create_at;
		return this;
	}
    
	/**
	 * 使能標志
	 */
	public Boolean getEnable_flag() {
		return enable_flag;
	}

	/**
	 * 使能標志
	 */
	public void setEnable_flag(Boolean enable_flag) {
		this.enable_flag = enable_flag;
	}


	/**
	 * 使能標志
	 */
	public Boolean enable_flag(){
		return enable_flag;
	}

	/**
	 * 使能標志
	 */
	public BizMsg enable_flag(Boolean enable_flag){
		this.enable_flag = enable_flag;
		return this;
	}
    
   	/**
	 * 用于构建 SQL 限制条件
	 */
	public BizMsg setSqlCondition(P p, Object value){
		// A null column is skipped; repeating a column replaces its earlier value in the condition
		// map.
		if(p != null){
			sqlConditionsMap.put(p.name(), value);
		}
		return this;
	}
	
	/**
	 * 设置对象的属性值作为构建 SQL 限制条件
	 */
	public BizMsg fieldAsSqlConditions(P... columnNameArr){
		// Captures the current field values; later changes to the fields are not seen by the
		// stored conditions.
		setFieldValues2Map(sqlConditionsMap, columnNameArr);
		return this;
	}
	
	/**
	 * 设置对象的属性值作为更新的字段
	 */
	public BizMsg fieldAsUpdateColumns(P... columnNameArr){
		setFieldValues2Map(sqlUpdateColumnsMap, columnNameArr);
		return this;
	}
	
	/**
	 * Reads each non-null column's value through ReflectUtil.invoke with the column name, which
	 * matches a no-argument accessor such as title(); a null or empty array leaves the map
	 * unchanged.
	 */
	private void setFieldValues2Map(Map<String, Object> map, P... columnNameArr){
		if(columnNameArr != null && columnNameArr.length > 0){
			for(P p : columnNameArr){
				if(p != null){
					Object value = null;
					try{
						value = ReflectUtil.invoke(this, p.name());
					}catch(Exception e){
						e.printStackTrace();
					}
					map.put(p.name(), value);
				}
			}
		}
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
	
	protected String[] getColumnNameArr() {
		return COLUMN_NAME_ARR;
	}
	
	@Override
	protected boolean hasPrimaryKey() {
		return HAS_PRIMARY_KEY;
	}

	/**
	 * Fills the inherited beanMap with all seven fields under the names the SQL placeholders use,
	 * so each placeholder has a matching key.
	 */
	protected void putInBeanMap() {
		beanMap.put(P.id.name(), id());
		beanMap.put(P.title.name(), title());
		beanMap.put(P.content.name(), content());
		beanMap.put(P.icon.name(), icon());
		beanMap.put(P.status.name(), status());
		beanMap.put(P.create_at.name(), create_at());
		beanMap.put(P.enable_flag.name(), enable_flag());
	}

}
