/*
 * The payload is a list of view records whose rows carry their own public fields instead of
 * extending a Biz class; create_date is a java.sql.Timestamp.
 */
package g.app.dr.bean;

import java.sql.Timestamp;
import java.util.List;

/**
 * 找活信息点击：列表
 */
public class ResumeClickBean extends BaseBean<List<ResumeClickBean.DataBean>> {
    public static class DataBean {
        public String id;
        public int see_times;
        public Timestamp create_date;

        public String user_code;
        public String user_id;
        public String user_name;
        public String link_phone;
        public String resume_id;
    }
}
