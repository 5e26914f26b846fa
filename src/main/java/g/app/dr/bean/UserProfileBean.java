/*
 * Extends the raw BaseBean, so getD yields an untyped payload, and the profile sits in its own
 * public field beside it.
 */
package g.app.dr.bean;

/**
 * 用户信息数据
 */
public class UserProfileBean extends BaseBean {

	public Profile profile;

	/**
	 * Every field is public and boxed, so any of them may be null.
	 */
	public static class Profile {
		public Long id;
		public Long user_id;
		public Long level;
		public Long type;
		public String username;
		public String mobile;
		public String name;
		public String full_name;
		public String headimg;
		public String address_province;
		public String address_city;
		public String address_county;
		public String address_street;
		public String address_detail;
		public String operate_address;
		public String created_at;
		public String updated_at;
	}
}
