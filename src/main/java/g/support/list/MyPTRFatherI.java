package g.support.list;

/**
 * 配合MyPTRChildI使用: the refresh layout's side of the gesture hand-off with a child that
 * handles its own drags (MyPTRChildI).
 */
public interface MyPTRFatherI {

    /**
     * Registers the child. While child.isShouldMove() is true the father leaves the gesture to it.
     */
    void setMyPTRChildI(MyPTRChildI child);

    /**
     * The child takes (true) or returns (false) the current gesture; ViewGroup's own method.
     */
    void requestDisallowInterceptTouchEvent(boolean disallowIntercept);
}
