/*
 * Paged reply for posting lists: D holds the pager and the rows, and each row is a BizDynamic plus
 * occupation ids and names.
 */
package g.app.dr.bean;

import g.app.dr.database.BizDynamic;

import java.io.Serializable;
import java.util.List;

/**
 * 雇佣信息：列表
 */
public class DynamicBean extends BaseBean<DynamicBean.D> {

    public static class D implements Serializable {
        private PageBean pager;
        private List<DataBean> products;

        public PageBean getPager() {
            return pager;
        }

        public List<DataBean> getProducts() {
            return products;
        }
    }

    /**
     * Carries the occupation fields that add_edit_dynamic sends separately.
     */
    public static class DataBean extends BizDynamic {
        private String occu_ids;
        private String occu_names;

        public String getOccu_ids() {
            return occu_ids;
        }

        public String getOccu_names() {
            return occu_names;
        }
    }
}
