/*
 * Holds integer resource IDs for refresh component styles and a tag key. The fields are not final,
 * so code can reassign them at runtime.
 */
package res.id;

public abstract class LayoutIds {

    //------------
    // 刷新组件样式
    //------------

    public static int Scale = 2131361812;
    public static int Translate = 2131361815;
    public static int FixedFront = 2131361803;
    public static int FixedBehind = 2131361802;
    public static int MatchLayout = 2131361805;
    public static int srl_tag = 2131362414;
}
