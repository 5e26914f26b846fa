/*
 * Maps one row of the biz_dynamic table onto a TableBean subclass. The row holds id, user_id,
 * title, detail, contact person and phone, nine image slots, a view count, two timestamps, remark,
 * enable flag, region, address with longitude and latitude, status and number. The 26 columns are
 * written out five times and must stay in step: COLUMN_NAME_ARR, enum P, the update SQL, the
 * insert SQL and putInBeanMap. Adding or renaming a column means editing all five. Callers fill
 * fields through setters or chain methods, then copy chosen values into the inherited
 * sqlConditionsMap or sqlUpdateColumnsMap with the P-keyed helpers. The protected overrides hand
 * the table name, column list and SQL text to TableBean.
 */
package g.app.dr.database;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

/**
 * 我的动态
 */
public class BizDynamic extends TableBean implements Serializable {
	/**
	 * Fixed at 1 for Serializable, so serialized forms are matched against this value when read
	 * back.
	 */
	private static final long serialVersionUID = 1L;
	// 单表名称
	private static final String SINGLE_TABLE_NAME = "biz_dynamic";
	// 全字段列名数组
	private static final String[] COLUMN_NAME_ARR = {
		"id", "user_id", "title", "detail", "link_person", "link_phone", "img_1", "img_2", "img_3", "img_4", "img_5", "img_6", "img_7", "img_8", "img_9", "see_times", "create_date", "update_date", "remark", "enable_flag", "region_id", "address", "address_lng", "address_lat", "status", "number"    };
	// 全字段名参数类型
	public static enum P {
		/**
		 * Each constant's name() is used as it stands as a map key, so it must equal the column
		 * name in COLUMN_NAME_ARR and the :name placeholder in the SQL strings. The declaration
		 * order also mirrors the insert's value order. Renaming a constant changes the keys
		 * written by setSqlCondition, setFieldValues2Map and putInBeanMap. The names also equal
		 * the no-argument chain accessors, and setFieldValues2Map passes name() together with this
		 * object to ReflectUtil.invoke.
		 */
		id, user_id, title, detail, link_person, link_phone, img_1, img_2, img_3, img_4, img_5, img_6, img_7, img_8, img_9, see_times, create_date, update_date, remark, enable_flag, region_id, address, address_lng, address_lat, status, number
	}
	// 是否存在主键
	private final static boolean HAS_PRIMARY_KEY = true;
	// 查询sql
	private final static String SELECT_SQL = "select * from biz_dynamic";
	// 更新全字段sql
	private final static String UPDATE_ALL_SQL = "update biz_dynamic set id = :id, user_id = :user_id, title = :title, detail = :detail, link_person = :link_person, link_phone = :link_phone, img_1 = :img_1, img_2 = :img_2, img_3 = :img_3, img_4 = :img_4, img_5 = :img_5, img_6 = :img_6, img_7 = :img_7, img_8 = :img_8, img_9 = :img_9, see_times = :see_times, create_date = :create_date, update_date = :update_date, remark = :remark, enable_flag = :enable_flag, region_id = :region_id, address = :address, address_lng = :address_lng, address_lat = :address_lat, status = :status, number = :number where id = :id";
	// 新增一条批量语句
	private final static String INSERT_BATCH_SQL = "insert into biz_dynamic values (:id, :user_id, :title, :detail, :link_person, :link_phone, :img_1, :img_2, :img_3, :img_4, :img_5, :img_6, :img_7, :img_8, :img_9, :see_times, :create_date, :update_date, :remark, :enable_flag, :region_id, :address, :address_lng, :address_lat, :status, :number)";

	// 编号
	private String id;
	// 用户id
	private String user_id;
	// 动态标题
	private String title;
	// 动态详情
	private String detail;
	// 联系人
	private String link_person;
	// 联系电话
	private String link_phone;
	// 动态图片1
	private String img_1;
	// 动态图片2
	private String img_2;
	// 动态图片3
	private String img_3;
	// 动态图片4
	private String img_4;
	// 动态图片5
	private String img_5;
	// 动态图片6
	private String img_6;
	// 动态图片7
	private String img_7;
	// 动态图片8
	private String img_8;
	// 动态图片9
	private String img_9;
	// 浏览次数
	private Integer see_times;
	// 创建时间
	private Timestamp create_date;
	// 最后更新时间
	private Timestamp update_date;
	// 备注
	private String remark;
	// 启用状态
	private Boolean enable_flag;
	// 地区id
	private String region_id;
	// 发布地址
	private String address;
	// 发布地址经度
	private Double address_lng;
	// 发布地址纬度
	private Double address_lat;
	// 当前状态
	private Integer status;
	// 序号
	private String number;

	// 获取//////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * id
	 */
    public String getId(){
    	// Getters return the raw field, so a field never set comes back as null. The boxed types
    	// Integer, Boolean, Double and Timestamp keep null distinct from 0 or false.
    	return id;
    }

	/**
	 * user_id
	 */
    public String getUser_id(){
    	return user_id;
    }

	/**
	 * title
	 */
    public String getTitle(){
    	return title;
    }

	/**
	 * detail
	 */
    public String getDetail(){
    	return detail;
    }

	/**
	 * link_person
	 */
    public String getLink_person(){
    	return link_person;
    }

	/**
	 * link_phone
	 */
    public String getLink_phone(){
    	return link_phone;
    }

	/**
	 * img_1
	 */
    public String getImg_1(){
    	return img_1;
    }

	/**
	 * img_2
	 */
    public String getImg_2(){
    	return img_2;
    }

	/**
	 * img_3
	 */
    public String getImg_3(){
    	return img_3;
    }

	/**
	 * img_4
	 */
    public String getImg_4(){
    	return img_4;
    }

	/**
	 * img_5
	 */
    public String getImg_5(){
    	return img_5;
    }

	/**
	 * img_6
	 */
    public String getImg_6(){
    	return img_6;
    }

	/**
	 * img_7
	 */
    public String getImg_7(){
    	return img_7;
    }

	/**
	 * img_8
	 */
    public String getImg_8(){
    	return img_8;
    }

	/**
	 * img_9
	 */
    public String getImg_9(){
    	return img_9;
    }

	/**
	 * see_times
	 */
    public Integer getSee_times(){
    	return see_times;
    }

	/**
	 * create_date
	 */
    public Timestamp getCreate_date(){
    	return create_date;
    }

	/**
	 * update_date
	 */
    public Timestamp getUpdate_date(){
    	return update_date;
    }

	/**
	 * remark
	 */
    public String getRemark(){
    	return remark;
    }

	/**
	 * enable_flag
	 */
    public Boolean getEnable_flag(){
    	return enable_flag;
    }

	/**
	 * region_id
	 */
    public String getRegion_id(){
    	return region_id;
    }

	/**
	 * address
	 */
    public String getAddress(){
    	return address;
    }

	/**
	 * address_lng
	 */
    public Double getAddress_lng(){
    	return address_lng;
    }

	/**
	 * address_lat
	 */
    public Double getAddress_lat(){
    	return address_lat;
    }

	/**
	 * status
	 */
    public Integer getStatus(){
    	return status;
    }

	/**
	 * number
	 */
    public String getNumber(){
    	return number;
    }


    // 设置//////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * id
	 */
    public void setId(String id){
    	// Setters only assign, with no trimming, length or range checks, so values reach the maps
    	// filled by putInBeanMap and setFieldValues2Map exactly as given.
    	this.id=id;
    }

	/**
	 * user_id
	 */
    public void setUser_id(String user_id){
    	this.user_id=user_id;
    }

	/**
	 * title
	 */
    public void setTitle(String title){
    	this.title=title;
    }

	/**
	 * detail
	 */
    public void setDetail(String detail){
    	this.detail=detail;
    }

	/**
	 * link_person
	 */
    public void setLink_person(String link_person){
    	this.link_person=link_person;
    }

	/**
	 * link_phone
	 */
    public void setLink_phone(String link_phone){
    	this.link_phone=link_phone;
    }

	/**
	 * img_1
	 */
    public void setImg_1(String img_1){
    	this.img_1=img_1;
    }

	/**
	 * img_2
	 */
    public void setImg_2(String img_2){
    	this.img_2=img_2;
    }

	/**
	 * img_3
	 */
    public void setImg_3(String img_3){
    	this.img_3=img_3;
    }

	/**
	 * img_4
	 */
    public void setImg_4(String img_4){
    	this.img_4=img_4;
    }

	/**
	 * img_5
	 */
    public void setImg_5(String img_5){
    	this.img_5=img_5;
    }

	/**
	 * img_6
	 */
    public void setImg_6(String img_6){
    	this.img_6=img_6;
    }

	/**
	 * img_7
	 */
    public void setImg_7(String img_7){
    	this.img_7=img_7;
    }

	/**
	 * img_8
	 */
    public void setImg_8(String img_8){
    	this.img_8=img_8;
    }

	/**
	 * img_9
	 */
    public void setImg_9(String img_9){
    	this.img_9=img_9;
    }

	/**
	 * see_times
	 */
    public void setSee_times(Integer see_times){
    	this.see_times=see_times;
    }

	/**
	 * create_date
	 */
    public void setCreate_date(Timestamp create_date){
    	this.create_date=create_date;
    }

	/**
	 * update_date
	 */
    public void setUpdate_date(Timestamp update_date){
    	this.update_date=update_date;
    }

	/**
	 * remark
	 */
    public void setRemark(String remark){
    	this.remark=remark;
    }

	/**
	 * enable_flag
	 */
    public void setEnable_flag(Boolean enable_flag){
    	this.enable_flag=enable_flag;
    }

	/**
	 * region_id
	 */
    public void setRegion_id(String region_id){
    	this.region_id=region_id;
    }

	/**
	 * address
	 */
    public void setAddress(String address){
    	this.address=address;
    }

	/**
	 * address_lng
	 */
    public void setAddress_lng(Double address_lng){
    	this.address_lng=address_lng;
    }

	/**
	 * address_lat
	 */
    public void setAddress_lat(Double address_lat){
    	this.address_lat=address_lat;
    }

	/**
	 * status
	 */
    public void setStatus(Integer status){
    	this.status=status;
    }

	/**
	 * number
	 */
    public void setNumber(String number){
    	this.number=number;
    }


    // 链式赋值//////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * id
	 */
    public BizDynamic id(String id){
    	// Chain setter that assigns and returns this so calls can be strung together, for example
    	// new BizDynamic().id(x).status(1). The same-named no-argument overload below reads the
    	// field back.
    	this.id=id;
    	return this;
    }

    /**
     * No-argument read that putInBeanMap calls, and its name matches P.id, the key the value is
     * stored under.
     */
    public String id(){
    	return this.id;
    }

	/**
	 * user_id
	 */
    public BizDynamic user_id(String user_id){
    	this.user_id=user_id;
    	return this;
    }

    public String user_id(){
    	return this.user_id;
    }

	/**
	 * title
	 */
    public BizDynamic title(String title){
    	this.title=title;
    	return this;
    }

    public String title(){
    	return this.title;
    }

	/**
	 * detail
	 */
    public BizDynamic detail(String detail){
    	this.detail=detail;
    	return this;
    }

    public String detail(){
    	return this.detail;
    }

	/**
	 * link_person
	 */
    public BizDynamic link_person(String link_person){
    	this.link_person=link_person;
    	return this;
    }

    public String link_person(){
    	return this.link_person;
    }

	/**
	 * link_phone
	 */
    public BizDynamic link_phone(String link_phone){
    	this.link_phone=link_phone;
    	return this;
    }

    public String link_phone(){
    	return this.link_phone;
    }

	/**
	 * img_1
	 */
    public BizDynamic img_1(String img_1){
    	this.img_1=img_1;
    	return this;
    }

    public String img_1(){
    	return this.img_1;
    }

	/**
	 * img_2
	 */
    public BizDynamic img_2(String img_2){
    	this.img_2=img_2;
    	return this;
    }

    public String img_2(){
    	return this.img_2;
    }

	/**
	 * img_3
	 */
    public BizDynamic img_3(String img_3){
    	this.img_3=img_3;
    	return this;
    }

    public String img_3(){
    	return this.img_3;
    }

	/**
	 * img_4
	 */
    public BizDynamic img_4(String img_4){
    	this.img_4=img_4;
    	return this;
    }

    public String img_4(){
    	return this.img_4;
    }

	/**
	 * img_5
	 */
    public BizDynamic img_5(String img_5){
    	this.img_5=img_5;
    	return this;
    }

    public String img_5(){
    	return this.img_5;
    }

	/**
	 * img_6
	 */
    public BizDynamic img_6(String img_6){
    	this.img_6=img_6;
    	return this;
    }

    public String img_6(){
    	return this.img_6;
    }

	/**
	 * img_7
	 */
    public BizDynamic img_7(String img_7){
    	this.img_7=img_7;
    	return this;
    }

    public String img_7(){
    	return this.img_7;
    }

	/**
	 * img_8
	 */
    public BizDynamic img_8(String img_8){
    	this.img_8=img_8;
    	return this;
    }

    public String img_8(){
    	return this.img_8;
    }

	/**
	 * img_9
	 */
    public BizDynamic img_9(String img_9){
    	this.img_9=img_9;
    	return this;
    }

    public String img_9(){
    	return this.img_9;
    }

	/**
	 * see_times
	 */
    public BizDynamic see_times(Integer see_times){
    	this.see_times=see_times;
    	return this;
    }

    /**
     * see_times is an Integer that stays null on a fresh object, not 0. Code that adds to it must
     * set a start value first, or unboxing throws a NullPointerException.
     */
    public Integer see_times(){
    	return this.see_times;
    }

	/**
	 * create_date
	 */
    public BizDynamic create_date(Timestamp create_date){
    	this.create_date=create_date;
    	return this;
    }

    public Timestamp create_date(){
    	return this.create_date;
    }

	/**
	 * update_date
	 */
    public BizDynamic update_date(Timestamp update_date){
    	this.update_date=update_date;
    	return this;
    }

    public Timestamp update_date(){
    	return this.update_date;
    }

	/**
	 * remark
	 */
    public BizDynamic remark(String remark){
    	this.remark=remark;
    	return this;
    }

    public String remark(){
    	return this.remark;
    }

	/**
	 * enable_flag
	 */
    public BizDynamic enable_flag(Boolean enable_flag){
    	this.enable_flag=enable_flag;
    	return this;
    }

    public Boolean enable_flag(){
    	return this.enable_flag;
    }

	/**
	 * region_id
	 */
    public BizDynamic region_id(String region_id){
    	this.region_id=region_id;
    	return this;
    }

    public String region_id(){
    	return this.region_id;
    }

	/**
	 * address
	 */
    public BizDynamic address(String address){
    	this.address=address;
    	return this;
    }

    public String address(){
    	return this.address;
    }

	/**
	 * address_lng
	 */
    public BizDynamic address_lng(Double address_lng){
    	this.address_lng=address_lng;
    	return this;
    }

    /**
     * Longitude and latitude are separate boxed Doubles, so either can be null independently of
     * the other.
     */
    public Double address_lng(){
    	return this.address_lng;
    }

	/**
	 * address_lat
	 */
    public BizDynamic address_lat(Double address_lat){
    	this.address_lat=address_lat;
    	return this;
    }

    public Double address_lat(){
    	return this.address_lat;
    }

	/**
	 * status
	 */
    public BizDynamic status(Integer status){
    	this.status=status;
    	return this;
    }

    public Integer status(){
    	return this.status;
    }

	/**
	 * number
	 */
    public BizDynamic number(String number){
    	this.number=number;
    	return this;
    }

    public String number(){
    	return this.number;
    }


    /**
     * 设置sql条件
     */
    public BizDynamic setSqlCondition(P enumName, Object obj) {
    	// A null enum is ignored and this is returned unchanged, so a chain does not break. obj
    	// itself may be null and is stored as given. Keys are P names, so a second call with the
    	// same constant replaces the first value: setSqlCondition(P.status, 1) then
    	// setSqlCondition(P.status, 2) leaves "status" mapped to 2.
    	if (enumName != null) {
    		this.sqlConditionsMap.put(enumName.name(), obj);
    	}
    	return this;
    }

	/**
	 * 将字段作为查询sql的条件
	 */
	public BizDynamic fieldAsSqlConditions(P... enumArr) {
		// Copies the values the listed fields hold at call time into the inherited
		// sqlConditionsMap, so the fields must be set before this call. Reassigning a field
		// afterwards does not change what the map holds. Unlike setSqlCondition, each value is
		// taken from this object rather than passed in.
		setFieldValues2Map(this.sqlConditionsMap, enumArr);
		return this;
	}

	/**
	 * 将字段作为修改sql的set属性
	 */
	public BizDynamic fieldAsUpdateColumns(P... enumArr) {
		// Works like fieldAsSqlConditions but writes into the inherited sqlUpdateColumnsMap. A
		// field not named in enumArr gets no entry there.
		setFieldValues2Map(this.sqlUpdateColumnsMap, enumArr);
		return this;
	}

	// 底层方法
	private void setFieldValues2Map(Map<String, Object> map, P... enumArr) {
		// No arguments or a null array return at once and leave the map untouched.
		if (enumArr == null || enumArr.length <= 0) {
			return;
		}
		for (P pItem : enumArr) {
			// Null entries are skipped, so fieldAsSqlConditions(P.id, null, P.status) puts exactly
			// two keys, "id" and "status".
			if (pItem == null) {
				continue;
			}
			Object val = null;
			try {
				// The value is fetched through ReflectUtil.invoke with this object and the
				// constant's name, which equals the name of the no-argument accessor, such as
				// status().
				val = ReflectUtil.invoke(this, pItem.name());
			} catch (Exception e) {
				// If the reflective call throws, the trace is printed and the loop goes on. val
				// stays null, so the key is still put, with a null value.
				e.printStackTrace();
			}
			// The put runs for every non-null constant and overwrites any earlier value under the
			// same key.
			map.put(pItem.name(), val);
		}
	}



    /**
     * 获取所有字段名
     */
	@Override
    protected String[] getColumnNameArr() {
		// Returns the one static array, not a copy, so every instance shares it, and its order
		// must keep matching P.
		return COLUMN_NAME_ARR;
    }

    /**
     * 将映射关系放入BeanMap中
     */
    @Override
	protected void putInBeanMap() {
    	// Writes all 26 fields into the inherited beanMap under their P names through the
    	// no-argument accessors, putting null fields as well. The keys match the :name
    	// placeholders in both SQL strings, so a constant added to P but not here gets no beanMap
    	// entry.
    	beanMap.put(P.id.name(), id());
    	beanMap.put(P.user_id.name(), user_id());
    	beanMap.put(P.title.name(), title());
    	beanMap.put(P.detail.name(), detail());
    	beanMap.put(P.link_person.name(), link_person());
    	beanMap.put(P.link_phone.name(), link_phone());
    	beanMap.put(P.img_1.name(), img_1());
    	beanMap.put(P.img_2.name(), img_2());
    	beanMap.put(P.img_3.name(), img_3());
    	beanMap.put(P.img_4.name(), img_4());
    	beanMap.put(P.img_5.name(), img_5());
    	beanMap.put(P.img_6.name(), img_6());
    	beanMap.put(P.img_7.name(), img_7());
    	beanMap.put(P.img_8.name(), img_8());
    	beanMap.put(P.img_9.name(), img_9());
    	beanMap.put(P.see_times.name(), see_times());
    	beanMap.put(P.create_date.name(), create_date());
    	beanMap.put(P.update_date.name(), update_date());
    	beanMap.put(P.remark.name(), remark());
    	beanMap.put(P.enable_flag.name(), enable_flag());
    	beanMap.put(P.region_id.name(), region_id());
    	beanMap.put(P.address.name(), address());
    	beanMap.put(P.address_lng.name(), address_lng());
    	beanMap.put(P.address_lat.name(), address_lat());
    	beanMap.put(P.status.name(), status());
    	beanMap.put(P.number.name(), number());
	}

	/**
     * 获取主表名
     */
	@Override
	protected String getSingleTableName() {
		// Bare table name, the same one written inside every SQL string in this class.
		return SINGLE_TABLE_NAME;
	}

    /**
     * 批量新增sql
     */
	@Override
	protected String getSqlInsertBatch() {
		// The insert names no columns, so its 26 placeholders bind to the table's columns by
		// position. Their order must follow the table definition as well as P.
		return INSERT_BATCH_SQL;
	}

    /**
     * 查询sql
     */
	@Override
	protected String getSqlSelectAll() {
		// A select * whose text has no where clause of its own.
		return SELECT_SQL;
	}

    /**
     * 更新全部字段sql
     */
    @Override
	protected String getSqlUpdateAll() {
		// Sets every one of the 26 columns, id included, on the row matched by :id in the where
		// clause.
		return UPDATE_ALL_SQL;
	}

    /**
     * 是否存在主键
     */
	@Override
	protected boolean hasPrimaryKey() {
		// True here, in line with the id-keyed where clause in the update SQL.
		return HAS_PRIMARY_KEY;
	}

}
