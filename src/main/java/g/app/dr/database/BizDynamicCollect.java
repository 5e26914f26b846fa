/*
 * Maps one row of biz_dynamic_collect onto TableBean; the row links a user_id to a dynamic_id with
 * a creation time. Unlike BizDynamicClick, it has no count column. Its four columns appear in
 * COLUMN_NAME_ARR, enum P, both SQL strings and putInBeanMap, and must stay in step. Fields are
 * set through setters or chain methods and copied into the inherited condition or update maps with
 * the P-keyed helpers. The protected overrides describe the table to TableBean.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * 动态收藏记录
 */
public class BizDynamicCollect extends TableBean implements Serializable {
	private static final long serialVersionUID = 1L;
	// 单表名称
	private static final String SINGLE_TABLE_NAME = "biz_dynamic_collect";
	// 全字段列名数组
	private static final String[] COLUMN_NAME_ARR = {
		"id", "user_id", "dynamic_id", "create_date"    };
	// 全字段名参数类型
	public static enum P {
		/**
		 * Four constants; each name() is the map key, the column name and the placeholder, and
		 * their order follows the insert's positional values.
		 */
		id, user_id, dynamic_id, create_date
	}
	// 是否存在主键
	private final static boolean HAS_PRIMARY_KEY = true;
	// 查询sql
	private final static String SELECT_SQL = "select * from biz_dynamic_collect";
	// 更新全字段sql
	private final static String UPDATE_ALL_SQL = "update biz_dynamic_collect set id = :id, user_id = :user_id, dynamic_id = :dynamic_id, create_date = :create_date where id = :id";
	// 新增一条批量语句
	private final static String INSERT_BATCH_SQL = "insert into biz_dynamic_collect values (:id, :user_id, :dynamic_id, :create_date)";

	// 收藏记录id
	private String id;
	// 用户id
	private String user_id;
	// 动态id
	private String dynamic_id;
	// 创建时间
	private Timestamp create_date;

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


    // 链式赋值//////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * id
	 */
    public BizDynamicCollect id(String id){
    	this.id=id;
    	return this;
    }

    public String id(){
    	return this.id;
    }

	/**
	 * user_id
	 */
    public BizDynamicCollect user_id(String user_id){
    	this.user_id=user_id;
    	return this;
    }

    public String user_id(){
    	return this.user_id;
    }

	/**
	 * dynamic_id
	 */
    public BizDynamicCollect dynamic_id(String dynamic_id){
    	this.dynamic_id=dynamic_id;
    	return this;
    }

    public String dynamic_id(){
    	return this.dynamic_id;
    }

	/**
	 * create_date
	 */
    public BizDynamicCollect create_date(Timestamp create_date){
    	// create_date is a Timestamp left null until set, and nothing in this class fills it in.
    	this.create_date=create_date;
    	return this;
    }

    public Timestamp create_date(){
    	return this.create_date;
    }


    /**
     * 设置sql条件
     */
    public BizDynamicCollect setSqlCondition(P enumName, Object obj) {
    	// A null enum leaves the map untouched, and the same constant given twice keeps only the
    	// later value.
    	if (enumName != null) {
    		this.sqlConditionsMap.put(enumName.name(), obj);
    	}
    	return this;
    }

	/**
	 * 将字段作为查询sql的条件
	 */
	public BizDynamicCollect fieldAsSqlConditions(P... enumArr) {
		// Reads the listed fields at call time, so user_id or dynamic_id must already be set to
		// act as conditions.
		setFieldValues2Map(this.sqlConditionsMap, enumArr);
		return this;
	}

	/**
	 * 将字段作为修改sql的set属性
	 */
	public BizDynamicCollect fieldAsUpdateColumns(P... enumArr) {
		setFieldValues2Map(this.sqlUpdateColumnsMap, enumArr);
		return this;
	}

	// 底层方法
	private void setFieldValues2Map(Map<String, Object> map, P... enumArr) {
		// A null or empty array returns at once without touching the map.
		if (enumArr == null || enumArr.length <= 0) {
			return;
		}
		for (P pItem : enumArr) {
			if (pItem == null) {
				continue;
			}
			Object val = null;
			try {
				val = ReflectUtil.invoke(this, pItem.name());
			} catch (Exception e) {
				// On a failed reflective read the trace is printed and the key is still put, with
				// null.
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
    	// Puts all four fields into beanMap under their P names, null values included.
    	beanMap.put(P.id.name(), id());
    	beanMap.put(P.user_id.name(), user_id());
    	beanMap.put(P.dynamic_id.name(), dynamic_id());
    	beanMap.put(P.create_date.name(), create_date());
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
		// The four values bind by position, since the insert lists no columns.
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
		// Rewrites all four columns, id included, on the row whose id equals :id.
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
