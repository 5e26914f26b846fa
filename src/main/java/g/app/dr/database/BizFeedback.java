/*
 * Maps one row of the biz_feedback table onto a bean that offers two accessor styles per column:
 * JavaBean get/set pairs and fluent pairs, where the one-argument form returns this for chaining.
 * The enum P, COLUMN_NAME_ARR, the named placeholders in the SQL strings and the keys written by
 * putInBeanMap all use the same ten column names, so a column change must touch all of them
 * together. The protected getters return the table name, SQL text and column list. Query
 * conditions and update columns are gathered into maps inherited from TableBean, either from
 * explicit values or from the bean's own current fields.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

/**
 * 分享反馈表
 */
public class BizFeedback extends TableBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static final String SINGLE_TABLE_NAME = "biz_feedback";
	
	/**
	 * Has no column list, so each value goes into the table column at the same position; the
	 * placeholder order must follow the table's column order, not only the field order.
	 */
	private static final String INSERT_BATCH_SQL = "insert into biz_feedback values (:id, :user_name, :user_link, :content, :create_date, :read_status, :img_1, :img_2, :img_3, :user_id)";
	
	private static final String SELECT_SQL = "select * from biz_feedback";
	
	/**
	 * Sets every column including id and picks the row by that same :id value, so the statement
	 * never changes a row's id; if the bean's id matches no row, nothing is updated.
	 */
	private static final String UPDATE_ALL_SQL = "update biz_feedback set id = :id, user_name = :user_name, user_link = :user_link, content = :content, create_date = :create_date, read_status = :read_status, img_1 = :img_1, img_2 = :img_2, img_3 = :img_3, user_id = :user_id where id = :id";
    
	/**
	 * Each constant's name() equals a column name exactly and is used both as a map key and as a
	 * placeholder name, so renaming a constant breaks the match with the SQL strings.
	 */
	public static enum P { id, user_name, user_link, content, create_date, read_status, img_1, img_2, img_3, user_id}
	
	/**
	 * Kept in the same order as P and as the insert placeholders.
	 */
	private static final String[] COLUMN_NAME_ARR = new String[]{P.id.name(), P.user_name.name(), P.user_link.name(), P.content.name(), P.create_date.name(), P.read_status.name(), P.img_1.name(), P.img_2.name(), P.img_3.name(), P.user_id.name()};
	
	private static final boolean HAS_PRIMARY_KEY = true;

	/**
	 * ID 主鍵
	 */
	private String id;

	/**
	 * 用戶名称
	 */
	private String user_name;

	/**
	 * 用戶鏈接
	 */
	private String user_link;

	/**
	 * 内容
	 */
	private String content;

	/**
	 * 創踐時間
	 */
	private java.sql.Timestamp create_date;

	/**
	 * 讀取狀態: null 未讀; 1 已讀;
	 */
	private Integer read_status;

	/**
	 * 图片1
	 */
	private String img_1;

	/**
	 * 图片2
	 */
	private String img_2;

	/**
	 * 图片3
	 */
	private String img_3;

	/**
	 * 用戶id
	 */
	private String user_id;


    /**
	 * ID 主鍵
	 */
	public String getId() {
		return id;
	}

	/**
	 * ID 主鍵
	 */
	public void setId(String id) {
		this.id = id;
	}


	/**
	 * ID 主鍵
	 */
	public String id(){
		return id;
	}

	/**
	 * ID 主鍵
	 */
	public BizFeedback id(String id){
		// Returns this so calls chain, e.g. new BizFeedback().id("a").content("b") sets both
		// fields in one expression.
		this.id = id;
		return this;
	}
    
	/**
	 * 用戶名称
	 */
	public String getUser_name() {
		return user_name;
	}

	/**
	 * 用戶名称
	 */
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}


	/**
	 * 用戶名称
	 */
	public String user_name(){
		return user_name;
	}

	/**
	 * 用戶名称
	 */
	public BizFeedback user_name(String user_name){
		this.user_name = user_name;
		return this;
	}
    
	/**
	 * 用戶鏈接
	 */
	public String getUser_link() {
		return user_link;
	}

	/**
	 * 用戶鏈接
	 */
	public void setUser_link(String user_link) {
		this.user_link = user_link;
	}


	/**
	 * 用戶鏈接
	 */
	public String user_link(){
		return user_link;
	}

	/**
	 * 用戶鏈接
	 */
	public BizFeedback user_link(String user_link){
		this.user_link = user_link;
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
	public BizFeedback content(String content){
		this.content = content;
		return this;
	}
    
	/**
	 * 創踐時間
	 */
	public java.sql.Timestamp getCreate_date() {
		return create_date;
	}

	/**
	 * 創踐時間
	 */
	public void setCreate_date(java.sql.Timestamp create_date) {
		this.create_date = create_date;
	}


	/**
	 * 創踐時間
	 */
	public java.sql.Timestamp create_date(){
		return create_date;
	}

	/**
	 * 創踐時間
	 */
	public BizFeedback create_date(java.sql.Timestamp create_date){
		this.create_date = create_date;
		return this;
	}
    
	/**
	 * 讀取狀態: null 未讀; 1 已讀;
	 */
	public Integer getRead_status() {
		return read_status;
	}

	/**
	 * 讀取狀態: null 未讀; 1 已讀;
	 */
	public void setRead_status(Integer read_status) {
		this.read_status = read_status;
	}


	/**
	 * 讀取狀態: null 未讀; 1 已讀;
	 */
	public Integer read_status(){
		return read_status;
	}

	/**
	 * 讀取狀態: null 未讀; 1 已讀;
	 */
	public BizFeedback read_status(Integer read_status){
		this.read_status = read_status;
		return this;
	}
    
	/**
	 * 图片1
	 */
	public String getImg_1() {
		return img_1;
	}

	/**
	 * 图片1
	 */
	public void setImg_1(String img_1) {
		this.img_1 = img_1;
	}


	/**
	 * 图片1
	 */
	public String img_1(){
		return img_1;
	}

	/**
	 * 图片1
	 */
	public BizFeedback img_1(String img_1){
		this.img_1 = img_1;
		return this;
	}
    
	/**
	 * 图片2
	 */
	public String getImg_2() {
		return img_2;
	}

	/**
	 * 图片2
	 */
	public void setImg_2(String img_2) {
		this.img_2 = img_2;
	}


	/**
	 * 图片2
	 */
	public String img_2(){
		return img_2;
	}

	/**
	 * 图片2
	 */
	public BizFeedback img_2(String img_2){
		this.img_2 = img_2;
		return this;
	}
    
	/**
	 * 图片3
	 */
	public String getImg_3() {
		return img_3;
	}

	/**
	 * 图片3
	 */
	public void setImg_3(String img_3) {
		this.img_3 = img_3;
	}


	/**
	 * 图片3
	 */
	public String img_3(){
		return img_3;
	}

	/**
	 * 图片3
	 */
	public BizFeedback img_3(String img_3){
		this.img_3 = img_3;
		return this;
	}
    
	/**
	 * 用戶id
	 */
	public String getUser_id() {
		return user_id;
	}

	/**
	 * 用戶id
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}


	/**
	 * 用戶id
	 */
	public String user_id(){
		return user_id;
	}

	/**
	 * 用戶id
	 */
	public BizFeedback user_id(String user_id){
		this.user_id = user_id;
		return this;
	}
    
   	/**
	 * 用于构建 SQL 限制条件
	 */
	public BizFeedback setSqlCondition(P p, Object value){
		// A null column is ignored; calling twice with the same column keeps only the later value,
		// because the map is keyed by the column name.
		if(p != null){
			sqlConditionsMap.put(p.name(), value);
		}
		return this;
	}
	
	/**
	 * 设置对象的属性值作为构建 SQL 限制条件
	 */
	public BizFeedback fieldAsSqlConditions(P... columnNameArr){
		// Stores the field values as they are at this call; setting a field afterwards does not
		// change the stored condition.
		setFieldValues2Map(sqlConditionsMap, columnNameArr);
		return this;
	}
	
	/**
	 * 设置对象的属性值作为更新的字段
	 */
	public BizFeedback fieldAsUpdateColumns(P... columnNameArr){
		// Like fieldAsSqlConditions, but fills the map of columns to update instead of the
		// condition map.
		setFieldValues2Map(sqlUpdateColumnsMap, columnNameArr);
		return this;
	}
	
	/**
	 * For each non-null column, passes this bean and the column name to ReflectUtil.invoke; the
	 * name matches a no-argument accessor here such as content(). A null or empty array adds
	 * nothing.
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
	 * Copies all ten fields into the inherited beanMap, keyed by the same names the :name
	 * placeholders in INSERT_BATCH_SQL and UPDATE_ALL_SQL use; a column left out here would have
	 * no value under its placeholder's name.
	 */
	protected void putInBeanMap() {
		beanMap.put(P.id.name(), id());
		beanMap.put(P.user_name.name(), user_name());
		beanMap.put(P.user_link.name(), user_link());
		beanMap.put(P.content.name(), content());
		beanMap.put(P.create_date.name(), create_date());
		beanMap.put(P.read_status.name(), read_status());
		beanMap.put(P.img_1.name(), img_1());
		beanMap.put(P.img_2.name(), img_2());
		beanMap.put(P.img_3.name(), img_3());
		beanMap.put(P.user_id.name(), user_id());
	}

}
