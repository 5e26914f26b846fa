/*
 * Single-resume reply whose payload reuses ResumeBean's row type.
 */
package g.app.dr.bean;

/**
 * 找活信息：详情
 */
public class ResumeDetailBean extends BaseBean<ResumeDetailBean.D> {
    public static class D extends ResumeBean.DataBean {
    }
}
