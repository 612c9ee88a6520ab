package app.refresh;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;
import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;
import static androidx.annotation.RestrictTo.Scope.SUBCLASSES;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.refresh.constant.SpinnerStyle;

import app.refresh.api.RefreshComponent;

/**
 * A header exposes its own view and spinner style. Methods marked with RestrictTo are meant to be
 * called by the refresh library or by subclasses, not by app code.
 */
public interface RefreshHeader extends RefreshComponent {

    /**
     * 获取真实视图
     * @return 真实的视图
     */
    @NonNull
    View getView();

    /**
     * 获取变换方式
     * @return 变换方式
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 支持水平拖动
     * @return 是否支持水平拖动
     */
    @SuppressWarnings("unused")
    boolean isHorizontalDragSupported();

    /**
     * 初始化
     */
    @SuppressWarnings("unused")
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void initKernel(@NonNull RefreshKernel kernel, int patchLength, int maxDragHeight);


    /**
     * 拖动时的回调
     * @param isDragging        是否正在拖动中
     * @param percent           下拉百分比
     * @param offset            下拉数值
     * @param headerHeight      标准高度
     * @param extendHeight    最大拖动高度
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onMovingProgress(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * 释放数据
     * @param layout      刷新布局
     * @param headerHeight      标准高度
     * @param extendHeight    最大拖动高度
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void releaseDrag(@NonNull RefreshLayout layout, int headerHeight, int extendHeight);

    /**
     * 开始动画
     * @param kernel      刷新内核
     * @param headerHeight      标准高度
     * @param extendHeight    最大拖动高度
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void startAnimation(@NonNull RefreshKernel kernel, int headerHeight, int extendHeight);

    /**
     * 完成数据
     * @param kernel 刷新内核
     * @param isSuccess  数据是否成功
     * @return  延迟时间
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    int finishDelay(@NonNull RefreshKernel kernel, boolean isSuccess);

    /**
     * 设置主题色
     * @param colors 主题色
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    /**
     * 移动数据
     * @param percent 变化
     * @param offset  偏移
     * @param visible 显示
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void movePull(float percent, int offset,  int visible);
}
