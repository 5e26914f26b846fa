/*
 * Maps a row of sys_industry (id, name, sort, remark) to a bean that TableBean turns into SQL
 * parameters. putInBeanMap writes all four fields into beanMap under P names, which match the
 * :parameters of the insert and update strings. setSqlCondition stores explicit values in
 * sqlConditionsMap. The two fieldAs methods copy current field values into the condition or
 * update-column map, so they belong after the fluent setters in a call chain.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.util.Map;

public class SysIndustry extends TableBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String	SINGLE_TABLE_NAME		= "sys_industry";
	
	/**
	 * The values are positional, so their order must match the sys_industry column order.
	 */
	private static final String	INSERT_BATCH_SQL		= "insert into " + SINGLE_TABLE_NAME + " values (:id, :name, :sort, :remark)";
	private static final String	SELECT_SQL				= "select * from " + SINGLE_TABLE_NAME;
	private static final String	UPDATE_ALL_SQL			= "update " + SINGLE_TABLE_NAME + " set id = :id, name = :name, sort = :sort, remark = :remark where id = :id";
	
	private static final boolean	HAS_PRIMARY_KEY			= true;
	private static final String[]	COLUMN_NAME_ARR			= new String[] { "id", "name", "sort", "remark" };
	
	/*
	 * Constructor
	 */
	public SysIndustry() {
		super();
	}

	/*
	 * Column Field
	 */
	private String			id;
	private String			name;
	/**
	 * Boxed, so an unset sort is null in beanMap rather than 0.
	 */
	private Integer			sort;
	private String			remark;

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
	public SysIndustry id(String id) {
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
	public SysIndustry name(String name) {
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
	public SysIndustry sort(Integer sort) {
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
	public SysIndustry remark(String remark) {
		this.remark = remark;
		return this;
	}
	
	/*
	 * SqlConditions setting methods and FieldSqlConditions
	 * and FieldUpdateColumns setting methods.
	 */
	public SysIndustry setSqlCondition(P key, Object value) {
		if(key!=null)
			this.sqlConditionsMap.put(key.name(), value);
		return this;
	}
	public SysIndustry fieldAsSqlConditions(P... arr) {
		setFieldValues2Map(this.sqlConditionsMap, arr);
		return this;
	}
	public SysIndustry fieldAsUpdateColumns(P... arr) {
		setFieldValues2Map(this.sqlUpdateColumnsMap, arr);
		return this;
	}

	/**
	 * Each non-null constant gets an entry even when the reflective lookup fails, because the
	 * exception is only printed and fv stays null. A null or empty array leaves the map unchanged.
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
		remark
	}
	
}
