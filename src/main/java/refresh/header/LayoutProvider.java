/*
 * Supplies a layout as a ViewGroup, which header and state callbacks receive.
 */
package refresh.header;

import android.view.ViewGroup;

public interface LayoutProvider
{
    //--------------
    // 刷新布局属性
    //--------------

    /**
     * 获取布局
     * @return ViewGroup
     */
    ViewGroup getLayout();
}
