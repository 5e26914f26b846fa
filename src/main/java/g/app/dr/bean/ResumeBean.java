/*
 * Paged reply for resume lists, shaped like DynamicBean: D holds the pager and rows. Each row
 * extends BizResume with occupation and region ids and names plus the posting user's fields, and
 * ResumeDetailBean reuses that row type.
 */
package g.app.dr.bean;

import g.app.dr.database.BizResume;

import java.io.Serializable;
import java.util.List;

/**
 * 找活信息：列表
 */
public class ResumeBean extends BaseBean<ResumeBean.D> {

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
     * Every field has only a getter, so values come only from the reply.
     */
    public static class DataBean extends BizResume {
        private String occu_ids;
        private String occu_names;
        private String region_ids;
        private String region_names;
        private String region_name;

        private String user_code;
        private String user_authorized;
        private String user_type;
        private String user_name;
        private String user_head;

        public String getUser_code() {
            return user_code;
        }

        public String getUser_authorized() {
            return user_authorized;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_head() {
            return user_head;
        }

        public String getOccu_ids() {
            return occu_ids;
        }

        public String getOccu_names() {
            return occu_names;
        }

        public String getRegion_ids() {
            return region_ids;
        }

        public String getRegion_names() {
            return region_names;
        }

        public String getRegion_name() {
            return region_name;
        }
    }

    /**
     * A second list beside the inherited payload, holding posting rows of DynamicBean's row type
     * and read through getDynamics.
     */
    public List<DynamicBean.DataBean> datas_1;

    public List<DynamicBean.DataBean> getDynamics() {
        return datas_1;
    }
}
