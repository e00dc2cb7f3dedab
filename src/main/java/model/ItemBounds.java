package model;

/** The bounds of an indicator item and of its content, as ItemExtrapolator reads and writes them. */
public class ItemBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }
}
