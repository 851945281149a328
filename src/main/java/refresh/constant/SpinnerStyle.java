/*
 * Fixed instances describe how a header or footer switches. Each holds whether it is drawn in
 * front and whether it scales.
 */
package refresh.constant;

public final class SpinnerStyle {
    //--------------
    // Header和Footer的切换样式
    //--------------

    public static final SpinnerStyle DEFAULT = new SpinnerStyle(0, true, false);

    public static final SpinnerStyle FIXED_BEHIND = new SpinnerStyle(2, false, false);
    public static final SpinnerStyle FIXED_FRONT = new SpinnerStyle(3, true, false);
    public static final SpinnerStyle SCALE = new SpinnerStyle(4, true, false);

    // 全部样式，按序号排列
    public static final SpinnerStyle[] VALUES = {
            DEFAULT, new SpinnerStyle(1, true, true), FIXED_BEHIND, FIXED_FRONT, SCALE
    };

    /**
     * Every shown style sets this except FIXED_BEHIND.
     */
    public final boolean front;
    /**
     * Among the shown styles, only the unnamed VALUES[1] entry sets this.
     */
    public final boolean scale;

    /**
     * Instances are told apart by identity or by these two flags.
     */
    public SpinnerStyle(int ordinal, boolean front, boolean scale) {
        this.scale = scale;
        this.front = front;
    }
}
