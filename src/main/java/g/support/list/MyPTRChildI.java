/*
 * Contract for a scrollable child inside MyPTRRefreshLayout, letting it claim touch gestures and
 * receive its refresh layout and parent callback.
 */
package g.support.list;

/**
 * 配合MyPTRRefreshLayout使用
 */
public interface MyPTRChildI {

    /**
     * 判断自身是否可以移动
     *
     * @return 返回true接管手势事件，返回false交给父类
     */
    public boolean isShouldMove();

    public void setMyPTRFatherI(MyPTRFatherI myPTRFatherI);

    public void setRefreshLayout(MyPTRRefreshLayout refreshLayout);

    /**
     * 跟父类抢夺手势事件
     */
    void requestFatherDisallowInterceptTouchEvent(boolean disallowIntercept);
}
