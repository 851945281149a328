/*
 * Ranks ways a size was set by an integer code plus an expandable flag. isBefore orders two
 * statuses by code and settles equal codes with that flag.
 */
package refresh.constant;

public final class DimensionStatus {

    //--------------
    // 尺寸状态
    //--------------

    public static final DimensionStatus DEFAULT = new DimensionStatus(0, false);
    public static final DimensionStatus MATCH = new DimensionStatus(6, false);

    public static final DimensionStatus EXPANDING = new DimensionStatus(2, false);
    public static final DimensionStatus FIXED = new DimensionStatus(4, false);
    public static final DimensionStatus TRANSLATE = new DimensionStatus(9, true);

    // 全部状态，按code排列
    public static final DimensionStatus[] VALUES = {
            DEFAULT, new DimensionStatus(1, true), EXPANDING, new DimensionStatus(3, true),
            FIXED, new DimensionStatus(5, true), MATCH, new DimensionStatus(7, true),
            new DimensionStatus(8, false), TRANSLATE, new DimensionStatus(10, false), new DimensionStatus(10, true)
    };

    /**
     * In VALUES every odd code carries true, and code 10 appears once with each flag.
     */
    public final boolean expandable;
    public final int code;

    /**
     * @param ordinal 序号
     * @param canExpand 标志位
     */
    public DimensionStatus(int ordinal, boolean canExpand) {
        // Both fields are final, so a status never changes after construction.
        code = ordinal;
        expandable = canExpand;
    }

    // code更小，或code相同且当前状态不可扩展（TRANSLATE除外）时返回true
    public final boolean isBefore(DimensionStatus call) {
        int code = call.code;
        // && binds tighter than ||. So FIXED.isBefore(VALUES[5]) is true because 4 < 5, while
        // VALUES[5].isBefore(VALUES[5]) is false because that status is expandable. TRANSLATE is
        // expandable too, but the identity check still gives true when it is compared with itself.
        // A separately built (9, true) status fails that check.
        return this.code < code || (!expandable || TRANSLATE == this) && this.code == code;
    }
}
