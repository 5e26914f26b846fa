/*
 * Gathers shared constants in one place: fixed string keys, a page size of 20, a count limit of 9,
 * and request codes 1000 to 1003. The request codes are kept distinct so that each returning
 * result can be matched to the request that started it.
 */
package g.app.ct;

public class C {
    public static final String EVENT = "EVENT";
    public static final String CODE = "CODE";

    public static final String DATA = "DATA";
    public static final String TYPE = "TYPE";
    public static final String TITLE = "TITLE";
    public static final String NUMBER = "NUMBER";
    public static final String ID = "ID";
    //app_update数据传递KEY
    public static final String APP_UPDATE_DATA = "APP_UPDATE_DATA";

    public static final String IS_FIRST_USE = "IS_FIRST_USE";
    public static final String LOGIN_WORKER_ID = "LOGIN_WORKER_ID";
    public static final String IS_LOC = "IS_LOC";

    public static final String DATA_SELECT_RESULT_DATA = "DATA_SELECT_RESULT_DATA";

    public static final int PAGE_SIZE = 20;
    public static final int CITYS_MAX_ADD_NUM = 9;

    //***REQ_CODE
    //登陆
    public static final int REQ_CODE_LOGIN = 1000;
    //下一页面
    public static final int REQ_CODE_NEW_PAGE = 1001;
    //注册
    public static final int REQ_CODE_REGISTER = 1002;
    //注销
    public static final int REQ_CODE_LOGOUT = 1003;
    //***REQ_CODE
}
