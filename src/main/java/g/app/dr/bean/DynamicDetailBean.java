package g.app.dr.bean;

/**
 * 雇佣信息：详情
 */
public class DynamicDetailBean extends BaseBean<DynamicDetailBean.D> {
    /**
     * The detail carries exactly the fields of a dynamic list item.
     */
    public static class D extends DynamicBean.DataBean {
    }
}
