package refresh.header;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

import refresh.listener.RefreshStateListener;

/**
 * Extends RefreshStateListener, so every header must also implement onStateChanged alongside these
 * callbacks.
 */
public interface RefreshHeader extends RefreshStateListener
{

    //--------------
    // 通用方法
    //--------------

    /**
     * 刷新初始化
     * @param layout 刷新布局
     * @param height 高度
     * @param maxDragHeight 最大拖动高度
     */
    void onInitialized(LayoutProvider layout, int height, int maxDragHeight);

    /**
     * 手指拖动下拉
     * @param isDragging 手指是否触摸
     * @param offset 下拉的像素偏移量
     * @param headerHeight Header高度
     * @param maxDragHeight 最大拖动高度
     * @param percent 下拉的百分比
     */
    void onHeaderMoving(boolean isDragging, int offset, int headerHeight, int maxDragHeight, float percent);

    /**
     * 手指松开
     * @param layout 刷新内核
     * @param headerHeight Header高度
     * @param maxDragHeight 最大拖动高度
     */
    void onHeaderReleased(RefreshKernel layout, int headerHeight, int maxDragHeight);

    /**
     * 动画结束
     * @param layout 刷新布局
     * @param isSuccess 是否成功
     */
    int onFinish(LayoutProvider layout, boolean isSuccess);

    /**
     * 设置主题颜色
     * @param colors 颜色
     */
    void setPrimaryColors(int ... colors);



}
