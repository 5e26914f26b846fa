/*
 * Holds one row of the sys_file table as a bean and supplies TableBean with the table name, SQL
 * text and column values. The table name, SQL text, column array, fields, enum P and putInBeanMap
 * all use one spelling per column, so a P constant's name() works as a map key and as a
 * :parameter. putInBeanMap copies all nine fields into beanMap for the insert and full-update
 * statements. setSqlCondition and the fieldAs methods fill sqlConditionsMap and
 * sqlUpdateColumnsMap instead. The fieldAs methods read field values when they run, so set the
 * fields first.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

public class SysFile extends TableBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String	SINGLE_TABLE_NAME		= "sys_file";
	
	/**
	 * With no column list, the nine values bind to sys_file columns by position, so this order
	 * must match the table's own column order.
	 */
	private static final String	INSERT_BATCH_SQL		= "insert into " + SINGLE_TABLE_NAME + " values (:id, :file_name, :file_orig_name, :file_type, :file_size, :file_url, :file_path, :file_date, :remark)";
	private static final String	SELECT_SQL				= "select * from " + SINGLE_TABLE_NAME;
	/**
	 * Every column is rewritten, and the row is picked by the same :id value that is written, so
	 * the bean's id must already identify an existing row.
	 */
	private static final String	UPDATE_ALL_SQL			= "update " + SINGLE_TABLE_NAME + " set id = :id, file_name = :file_name, file_orig_name = :file_orig_name, file_type = :file_type, file_size = :file_size, file_url = :file_url, file_path = :file_path, file_date = :file_date, remark = :remark where id = :id";
	
	private static final boolean	HAS_PRIMARY_KEY			= true;
	/**
	 * Must list the same names in the same order as the SQL parameters and P; a new column also
	 * needs a field and a putInBeanMap line.
	 */
	private static final String[]	COLUMN_NAME_ARR			= new String[] { "id", "file_name", "file_orig_name", "file_type", "file_size", "file_url", "file_path", "file_date", "remark" };
	
	/*
	 * Constructor
	 */
	public SysFile() {
		super();
	}

	/*
	 * Column Field
	 */
	private String			id;
	private String			file_name;
	private String			file_orig_name;
	private String			file_type;
	/**
	 * Boxed, so a size that was never set reaches beanMap as null rather than 0.
	 */
	private Long			file_size;
	private String			file_url;
	private String			file_path;
	private Timestamp		file_date;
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
	public SysFile id(String id) {
		this.id = id;
		return this;
	}

	public String getFile_name() {
		return this.file_name;
	}
	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}
	public String file_name() {
		return this.file_name;
	}
	public SysFile file_name(String file_name) {
		this.file_name = file_name;
		return this;
	}

	public String getFile_orig_name() {
		return this.file_orig_name;
	}
	public void setFile_orig_name(String file_orig_name) {
		this.file_orig_name = file_orig_name;
	}
	public String file_orig_name() {
		return this.file_orig_name;
	}
	public SysFile file_orig_name(String file_orig_name) {
		this.file_orig_name = file_orig_name;
		return this;
	}

	public String getFile_type() {
		return this.file_type;
	}
	public void setFile_type(String file_type) {
		this.file_type = file_type;
	}
	public String file_type() {
		return this.file_type;
	}
	public SysFile file_type(String file_type) {
		this.file_type = file_type;
		return this;
	}

	public Long getFile_size() {
		return this.file_size;
	}
	public void setFile_size(Long file_size) {
		this.file_size = file_size;
	}
	public Long file_size() {
		return this.file_size;
	}
	public SysFile file_size(Long file_size) {
		this.file_size = file_size;
		return this;
	}

	public String getFile_url() {
		return this.file_url;
	}
	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}
	public String file_url() {
		return this.file_url;
	}
	public SysFile file_url(String file_url) {
		this.file_url = file_url;
		return this;
	}

	public String getFile_path() {
		return this.file_path;
	}
	public void setFile_path(String file_path) {
		this.file_path = file_path;
	}
	public String file_path() {
		return this.file_path;
	}
	public SysFile file_path(String file_path) {
		this.file_path = file_path;
		return this;
	}

	public Timestamp getFile_date() {
		return this.file_date;
	}
	public void setFile_date(Timestamp file_date) {
		this.file_date = file_date;
	}
	public Timestamp file_date() {
		return this.file_date;
	}
	public SysFile file_date(Timestamp file_date) {
		this.file_date = file_date;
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
	public SysFile remark(String remark) {
		this.remark = remark;
		return this;
	}
	
	/*
	 * SqlConditions setting methods and FieldSqlConditions
	 * and FieldUpdateColumns setting methods.
	 */
	public SysFile setSqlCondition(P key, Object value) {
		if(key!=null)
			this.sqlConditionsMap.put(key.name(), value);
		return this;
	}
	public SysFile fieldAsSqlConditions(P... arr) {
		setFieldValues2Map(this.sqlConditionsMap, arr);
		return this;
	}
	public SysFile fieldAsUpdateColumns(P... arr) {
		setFieldValues2Map(this.sqlUpdateColumnsMap, arr);
		return this;
	}

	/**
	 * A null or empty array does nothing, and null entries are skipped. If ReflectUtil.invoke
	 * throws, the stack trace is printed and the key is still put with null. A constant listed
	 * twice only rewrites its own entry.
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
		// The shared static array itself is returned, so a change made by any caller is seen by
		// every SysFile.
		return COLUMN_NAME_ARR;
	}
	@Override
	protected void putInBeanMap() {
		beanMap.put(P.id.name(), this.id());
		beanMap.put(P.file_name.name(), this.file_name());
		beanMap.put(P.file_orig_name.name(), this.file_orig_name());
		beanMap.put(P.file_type.name(), this.file_type());
		beanMap.put(P.file_size.name(), this.file_size());
		beanMap.put(P.file_url.name(), this.file_url());
		beanMap.put(P.file_path.name(), this.file_path());
		beanMap.put(P.file_date.name(), this.file_date());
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
		file_name,
		file_orig_name,
		file_type,
		file_size,
		file_url,
		file_path,
		file_date,
		remark
	}
	
}
