package g.app.dr.bean;

import g.app.dr.database.CUser;

/**
 * 登录
 */
public class LoginBean extends BaseBean<CUser> {

}
