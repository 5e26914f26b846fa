/*
 * Paged reply for the message list, shaped like the posting list: D holds the pager and rows, each
 * row a BizMsg with nothing added.
 */
package g.app.dr.bean;

import g.app.dr.database.BizMsg;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天：列表
 */
public class MsgBean extends BaseBean<MsgBean.D> {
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

    public static class DataBean extends BizMsg {

    }
}
