/*
 * Maps one row of biz_dynamic_click onto TableBean: a record with its own id, a user_id, a
 * dynamic_id, a creation time and a see_times count. It uses the same layout as BizDynamic. Its
 * five columns are repeated in COLUMN_NAME_ARR, enum P, the two SQL strings and putInBeanMap, and
 * must be kept in step. Field values reach the inherited condition and update maps only through
 * the P-keyed helpers. The protected overrides supply the table name, columns and SQL text.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * 动态点击记录
 */
public class BizDynamicClick extends TableBean implements Serializable {
	private static final long serialVersionUID = 1L;
	// 单表名称
	private static final String SINGLE_TABLE_NAME = "biz_dynamic_click";
	// 全字段列名数组
	private static final String[] COLUMN_NAME_ARR = {
		"id", "user_id", "dynamic_id", "create_date", "see_times"    };
	// 全字段名参数类型
	public static enum P {
		/**
		 * Five constants whose names serve as map keys, column names and :name placeholders; their
		 * order matches the insert's positional values.
		 */
		id, user_id, dynamic_id, create_date, see_times
	}
	// 是否存在主键
	private final static boolean HAS_PRIMARY_KEY = true;
	// 查询sql
	private final static String SELECT_SQL = "select * from biz_dynamic_click";
	// 更新全字段sql
	private final static String UPDATE_ALL_SQL = "update biz_dynamic_click set id = :id, user_id = :user_id, dynamic_id = :dynamic_id, create_date = :create_date, see_times = :see_times where id = :id";
	// 新增一条批量语句
	private final static String INSERT_BATCH_SQL = "insert into biz_dynamic_click values (:id, :user_id, :dynamic_id, :create_date, :see_times)";

	// 点击记录id
	private String id;
	// 用户id
	private String user_id;
	// 动态id
	private String dynamic_id;
	// 创建时间
	private Timestamp create_date;
	// 点击次数
	private Integer see_times;

	// 获取//////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * id
	 */
    public String getId(){
    	return id;
    }

	/**
	 * user_id
	 */
    public String getUser_id(){
    	return user_id;
    }

	/**
	 * dynamic_id
	 */
    public String getDynamic_id(){
    	return dynamic_id;
    }

	/**
	 * create_date
	 */
    public Timestamp getCreate_date(){
    	return create_date;
    }

	/**
	 * see_times
	 */
    public Integer getSee_times(){
    	return see_times;
    }


    // 设置//////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * id
	 */
    public void setId(String id){
    	this.id=id;
    }

	/**
	 * user_id
	 */
    public void setUser_id(String user_id){
    	this.user_id=user_id;
    }

	/**
	 * dynamic_id
	 */
    public void setDynamic_id(String dynamic_id){
    	this.dynamic_id=dynamic_id;
    }

	/**
	 * create_date
	 */
    public void setCreate_date(Timestamp create_date){
    	this.create_date=create_date;
    }

	/**
	 * see_times
	 */
    public void setSee_times(Integer see_times){
    	this.see_times=see_times;
    }


    // 链式赋值//////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * id
	 */
    public BizDynamicClick id(String id){
    	this.id=id;
    	return this;
    }

    public String id(){
    	return this.id;
    }

	/**
	 * user_id
	 */
    public BizDynamicClick user_id(String user_id){
    	this.user_id=user_id;
    	return this;
    }

    public String user_id(){
    	return this.user_id;
    }

	/**
	 * dynamic_id
	 */
    public BizDynamicClick dynamic_id(String dynamic_id){
    	this.dynamic_id=dynamic_id;
    	return this;
    }

    public String dynamic_id(){
    	return this.dynamic_id;
    }

	/**
	 * create_date
	 */
    public BizDynamicClick create_date(Timestamp create_date){
    	this.create_date=create_date;
    	return this;
    }

    public Timestamp create_date(){
    	return this.create_date;
    }

	/**
	 * see_times
	 */
    public BizDynamicClick see_times(Integer see_times){
    	// Integer count that stays null until set; it is this record's own column, separate from
    	// BizDynamic's see_times.
    	this.see_times=see_times;
    	return this;
    }

    public Integer see_times(){
    	return this.see_times;
    }


    /**
     * 设置sql条件
     */
    public BizDynamicClick setSqlCondition(P enumName, Object obj) {
    	// Null enums are skipped, and a repeated constant replaces the earlier value under its
    	// name.
    	if (enumName != null) {
    		this.sqlConditionsMap.put(enumName.name(), obj);
    	}
    	return this;
    }

	/**
	 * 将字段作为查询sql的条件
	 */
	public BizDynamicClick fieldAsSqlConditions(P... enumArr) {
		// Takes field values as they are at call time, so set user_id or dynamic_id before naming
		// them here.
		setFieldValues2Map(this.sqlConditionsMap, enumArr);
		return this;
	}

	/**
	 * 将字段作为修改sql的set属性
	 */
	public BizDynamicClick fieldAsUpdateColumns(P... enumArr) {
		setFieldValues2Map(this.sqlUpdateColumnsMap, enumArr);
		return this;
	}

	// 底层方法
	private void setFieldValues2Map(Map<String, Object> map, P... enumArr) {
		if (enumArr == null || enumArr.length <= 0) {
			return;
		}
		for (P pItem : enumArr) {
			// Null entries are skipped; an empty or null array already returned above.
			if (pItem == null) {
				continue;
			}
			Object val = null;
			try {
				val = ReflectUtil.invoke(this, pItem.name());
			} catch (Exception e) {
				// A failed reflective read prints the trace and still puts the key with a null
				// value.
				e.printStackTrace();
			}
			map.put(pItem.name(), val);
		}
	}



    /**
     * 获取所有字段名
     */
	@Override
    protected String[] getColumnNameArr() {
		return COLUMN_NAME_ARR;
    }

    /**
     * 将映射关系放入BeanMap中
     */
    @Override
	protected void putInBeanMap() {
    	// All five fields go into beanMap under their P names, nulls included, keyed like the SQL
    	// placeholders.
    	beanMap.put(P.id.name(), id());
    	beanMap.put(P.user_id.name(), user_id());
    	beanMap.put(P.dynamic_id.name(), dynamic_id());
    	beanMap.put(P.create_date.name(), create_date());
    	beanMap.put(P.see_times.name(), see_times());
	}

	/**
     * 获取主表名
     */
	@Override
	protected String getSingleTableName() {
		return SINGLE_TABLE_NAME;
	}

    /**
     * 批量新增sql
     */
	@Override
	protected String getSqlInsertBatch() {
		// With no column list, the five values bind by position to the table's column order.
		return INSERT_BATCH_SQL;
	}

    /**
     * 查询sql
     */
	@Override
	protected String getSqlSelectAll() {
		return SELECT_SQL;
	}

    /**
     * 更新全部字段sql
     */
    @Override
	protected String getSqlUpdateAll() {
		// Sets all five columns, id among them, on the row whose id equals :id.
		return UPDATE_ALL_SQL;
	}

    /**
     * 是否存在主键
     */
	@Override
	protected boolean hasPrimaryKey() {
		return HAS_PRIMARY_KEY;
	}

}
