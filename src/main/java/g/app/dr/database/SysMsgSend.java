/*
 * Represents one row of sys_msg_send (id, type, receiver, vcode, subject, text, cdate) for the
 * shared TableBean machinery. The SQL strings, COLUMN_NAME_ARR and P all list the same seven names
 * in the same order. putInBeanMap supplies every field for the named parameters. setSqlCondition
 * and the fieldAs methods build the condition and update-column maps a column at a time. Unlike
 * the other beans here, the key is an Integer, so callers pass numbers, not strings, to id and to
 * conditions on id.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

public class SysMsgSend extends TableBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String	SINGLE_TABLE_NAME		= "sys_msg_send";
	
	/**
	 * Seven positional values with no column list, so inserting depends on sys_msg_send keeping
	 * this column order.
	 */
	private static final String	INSERT_BATCH_SQL		= "insert into " + SINGLE_TABLE_NAME + " values (:id, :type, :receiver, :vcode, :subject, :text, :cdate)";
	private static final String	SELECT_SQL				= "select * from " + SINGLE_TABLE_NAME;
	/**
	 * The row is matched on the current :id, which is also written back to id, so id must be set
	 * before an update.
	 */
	private static final String	UPDATE_ALL_SQL			= "update " + SINGLE_TABLE_NAME + " set id = :id, type = :type, receiver = :receiver, vcode = :vcode, subject = :subject, text = :text, cdate = :cdate where id = :id";
	
	private static final boolean	HAS_PRIMARY_KEY			= true;
	private static final String[]	COLUMN_NAME_ARR			= new String[] { "id", "type", "receiver", "vcode", "subject", "text", "cdate" };
	
	/*
	 * Constructor
	 */
	public SysMsgSend() {
		super();
	}

	/*
	 * Column Field
	 */
	private Integer			id;
	private String			type;
	private String			receiver;
	private String			vcode;
	private String			subject;
	private String			text;
	private Timestamp		cdate;

	/*
	 * getter, setter, fluent setter functions.
	 */
	public Integer getId() {
		return this.id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer id() {
		return this.id;
	}
	public SysMsgSend id(Integer id) {
		this.id = id;
		return this;
	}

	public String getType() {
		return this.type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String type() {
		return this.type;
	}
	public SysMsgSend type(String type) {
		this.type = type;
		return this;
	}

	public String getReceiver() {
		return this.receiver;
	}
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
	public String receiver() {
		return this.receiver;
	}
	public SysMsgSend receiver(String receiver) {
		this.receiver = receiver;
		return this;
	}

	public String getVcode() {
		return this.vcode;
	}
	public void setVcode(String vcode) {
		this.vcode = vcode;
	}
	public String vcode() {
		return this.vcode;
	}
	public SysMsgSend vcode(String vcode) {
		this.vcode = vcode;
		return this;
	}

	public String getSubject() {
		return this.subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String subject() {
		return this.subject;
	}
	public SysMsgSend subject(String subject) {
		this.subject = subject;
		return this;
	}

	public String getText() {
		return this.text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String text() {
		return this.text;
	}
	public SysMsgSend text(String text) {
		this.text = text;
		return this;
	}

	public Timestamp getCdate() {
		return this.cdate;
	}
	public void setCdate(Timestamp cdate) {
		this.cdate = cdate;
	}
	public Timestamp cdate() {
		return this.cdate;
	}
	public SysMsgSend cdate(Timestamp cdate) {
		this.cdate = cdate;
		return this;
	}
	
	/*
	 * SqlConditions setting methods and FieldSqlConditions
	 * and FieldUpdateColumns setting methods.
	 */
	public SysMsgSend setSqlCondition(P key, Object value) {
		if(key!=null)
			this.sqlConditionsMap.put(key.name(), value);
		return this;
	}
	public SysMsgSend fieldAsSqlConditions(P... arr) {
		setFieldValues2Map(this.sqlConditionsMap, arr);
		return this;
	}
	public SysMsgSend fieldAsUpdateColumns(P... arr) {
		setFieldValues2Map(this.sqlUpdateColumnsMap, arr);
		return this;
	}

	/**
	 * Looks up each value by the P constant's name through ReflectUtil.invoke. On an exception it
	 * prints the stack trace and still stores the key with null. Null arrays, empty arrays and
	 * null entries add nothing.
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
		// Returns the single static array, shared by all instances.
		return COLUMN_NAME_ARR;
	}
	@Override
	protected void putInBeanMap() {
		beanMap.put(P.id.name(), this.id());
		beanMap.put(P.type.name(), this.type());
		beanMap.put(P.receiver.name(), this.receiver());
		beanMap.put(P.vcode.name(), this.vcode());
		beanMap.put(P.subject.name(), this.subject());
		beanMap.put(P.text.name(), this.text());
		beanMap.put(P.cdate.name(), this.cdate());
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
		type,
		receiver,
		vcode,
		subject,
		text,
		cdate
	}
	
}
