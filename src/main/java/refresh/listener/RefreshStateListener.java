package refresh.listener;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import refresh.header.LayoutProvider;

/**
 * Single abstract method, so a lambda can implement it; RefreshHeader inherits it.
 */
public interface RefreshStateListener
{
    //--------------
    // 通用方法
    //--------------

    /**
     * 状态变更事件
     * @param layout 刷新布局
     * @param oldState 改变之前的状态
     * @param newState 改变之后的状态
     */
    void onStateChanged(LayoutProvider layout, RefreshState oldState, RefreshState newState);

}
