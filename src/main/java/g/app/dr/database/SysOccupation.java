/*
 * Binds one row of sys_occupation to a bean for TableBean, with industry_id as a fifth column
 * beside id, name, sort and remark. Each column has a get/set pair and a same-named fluent pair.
 * The enum P lists the same five names used as beanMap keys and SQL parameters. putInBeanMap fills
 * beanMap for the insert and full update. setSqlCondition and the fieldAs methods fill the
 * condition and update-column maps from explicit values or current fields.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class SysOccupation extends TableBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String	SINGLE_TABLE_NAME		= "sys_occupation";
	
	/**
	 * Five positional values, ending with industry_id, so the table's columns must follow this
	 * order.
	 */
	private static final String	INSERT_BATCH_SQL		= "insert into " + SINGLE_TABLE_NAME + " values (:id, :name, :sort, :remark, :industry_id)";
	private static final String	SELECT_SQL				= "select * from " + SINGLE_TABLE_NAME;
	/**
	 * Writes all five columns on the row whose id equals the bean's id.
	 */
	private static final String	UPDATE_ALL_SQL			= "update " + SINGLE_TABLE_NAME + " set id = :id, name = :name, sort = :sort, remark = :remark, industry_id = :industry_id where id = :id";
	
	private static final boolean	HAS_PRIMARY_KEY			= true;
	private static final String[]	COLUMN_NAME_ARR			= new String[] { "id", "name", "sort", "remark", "industry_id" };
	
	/*
	 * Constructor
	 */
	public SysOccupation() {
		super();
	}

	/*
	 * Column Field
	 */
	private String			id;
	private String			name;
	private Integer			sort;
	private String			remark;
	/**
	 * A plain String with no checks here, so any value, null included, goes into beanMap as is.
	 */
	private String			industry_id;

	/*
	 * getter, setter, fluent setter functions.
	 */
	public String getId() {
		return this.id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String id() {
		return this.id;
	}
	public SysOccupation id(String id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String name() {
		return this.name;
	}
	public SysOccupation name(String name) {
		this.name = name;
		return this;
	}

	public Integer getSort() {
		return this.sort;
	}
	public void setSort(Integer sort) {
		this.sort = sort;
	}
	public Integer sort() {
		return this.sort;
	}
	public SysOccupation sort(Integer sort) {
		this.sort = sort;
		return this;
	}

	public String getRemark() {
		return this.remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String remark() {
		return this.remark;
	}
	public SysOccupation remark(String remark) {
		this.remark = remark;
		return this;
	}

	public String getIndustry_id() {
		return this.industry_id;
	}
	public void setIndustry_id(String industry_id) {
		this.industry_id = industry_id;
	}
	public String industry_id() {
		return this.industry_id;
	}
	public SysOccupation industry_id(String industry_id) {
		this.industry_id = industry_id;
		return this;
	}
	
	/*
	 * SqlConditions setting methods and FieldSqlConditions
	 * and FieldUpdateColumns setting methods.
	 */
	public SysOccupation setSqlCondition(P key, Object value) {
		if(key!=null)
			this.sqlConditionsMap.put(key.name(), value);
		return this;
	}
	public SysOccupation fieldAsSqlConditions(P... arr) {
		setFieldValues2Map(this.sqlConditionsMap, arr);
		return this;
	}
	public SysOccupation fieldAsUpdateColumns(P... arr) {
		setFieldValues2Map(this.sqlUpdateColumnsMap, arr);
		return this;
	}

	/**
	 * For each non-null constant, the value comes from ReflectUtil.invoke by name. A failure
	 * prints a stack trace and stores null under that key. Nothing happens for a null or empty
	 * array.
	 */
	private void setFieldValues2Map(Map<String,Object> map, P... arr) {
		if(arr!=null && arr.length>0) {
			for(P p : arr) {
				if(p!=null) {
					Object fv = null;
					try {
						fv = ReflectUtil.invoke(this, p.name());
					} catch (Exception e) {
						e.printStackTrace();
					}
					map.put(p.name(), fv);
				}
			}
		}
	}
	
	/*
	 * Override methods.
	 */
	@Override
	protected String[] getColumnNameArr() {
		return COLUMN_NAME_ARR;
	}
	@Override
	protected void putInBeanMap() {
		beanMap.put(P.id.name(), this.id());
		beanMap.put(P.name.name(), this.name());
		beanMap.put(P.sort.name(), this.sort());
		beanMap.put(P.remark.name(), this.remark());
		beanMap.put(P.industry_id.name(), this.industry_id());
	}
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

	/*
	 * Enum Class P of Field Parameter.
	 */
	public static enum P {
		id,
		name,
		sort,
		remark,
		industry_id
	}
	
}
