/*
 * The payload is a bare list, each row a BizDynamic with a see_users count.
 */
package g.app.dr.bean;

import g.app.dr.database.BizDynamic;

import java.util.List;

/**
 * 雇佣信息点击：列表
 */
public class DynamicClickBean extends BaseBean<List<DynamicClickBean.DataBean>> {
    public static class DataBean extends BizDynamic {
        public int see_users;
    }
}
