package app.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Every setter returns the layout so calls can be chained.
 */
public interface RefreshLayout {
    /**
     * 设置刷新头视图
     * @param refreshHeader 刷新头视图
     * @return layout
     */
    RefreshLayout setRefreshHeader(@NonNull RefreshHeader refreshHeader);

    /**
     * 获取刷新内容
     * @return 刷新内容
     */
    @NonNull
    RefreshContent getRefreshContent();

    /**
     * 设置刷新状态
     * @param state 状态
     * @return layout
     */
    RefreshLayout setState(@NonNull RefreshState state);

    /**
     * 获取状态实体
     * @return 状态实体
     */
    @NonNull
    RefreshKernel getState();

    /**
     * 开启刷新动画
     * @param height 目标高度
     * @return 属性动画
     */
    ValueAnimator createAnimator(int height);

    /**
     * 重置视图
     * @return layout
     */
    RefreshLayout resetViews();
    
    /**
     * 视图反弹时间
     * @param duration 反弹时间
     * @return layout
     */
    RefreshLayout setReboundDuration(int duration);

    /**
     * 设置尾视图 高度
     * @param height 高度
     * @param ensureLoading 确保加载
     * @return layout
     */
    RefreshLayout setFooterHeight(int height, boolean ensureLoading);

    /**
     * 设置刷新头视图 高度
     * @param refresHeader 刷新头视图
     * @param height 高度
     * @return layout
     */
    RefreshLayout setHeaderHeight(@NonNull RefreshHeader refresHeader, int height);

    /**
     * 设置尾视图启用
     * @param refresHeader    刷新头视图的实例
     * @param enabled 是否启用
     * @return layout
     */
    RefreshLayout setFooterEnabled(@NonNull RefreshHeader refresHeader, boolean enabled);

    /**
     * 设置刷新头视图启用
     * @param refresHeader    刷新头视图的实例
     * @param enabled 是否启用
     * @return layout
     */
    RefreshLayout setHeaderEnabled(@NonNull RefreshHeader refresHeader, boolean enabled);

    /**
     * 设置阻力
     * @param rate 阻力
     * @return layout
     */
    RefreshLayout setDragRate(float rate);

    /**
     * 设置刷新启用
     * @param enableRefresh 刷新启用
     * @return layout
     */
    RefreshLayout setRefreshEnabled(boolean enableRefresh);
}
