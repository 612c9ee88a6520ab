/*
 * Base frame layout that runs a subclass's start and stop hooks from three conditions: the enabled
 * flag, whether the view is visible, and whether it is attached to a window. Attaching, showing
 * the view and setAnimationEnable each re-check all three and call startAnimation only when every
 * one holds. Detaching, hiding the view and disabling call stopAnimation.
 */
package com.vivo.mobilead.unified.base.view.animation.bookmark;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AnimatedFrameLayout extends FrameLayout {
    protected Animator.AnimatorListener animatorListener;
    /**
     * Both flags start false. visible changes only through onVisibilityChanged, so nothing starts
     * until that has reported the view as shown.
     */
    private boolean animationEnabled = false;
    private boolean visible = false;

    public AnimatedFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void addChildView(View childView) {
    }

    public abstract void setAnimatorListener(Animator.AnimatorListener listener);

    public abstract void startAnimation();

    public abstract void stopAnimation();

    public AnimatedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.animationEnabled && this.visible) {
            startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE, so INVISIBLE and GONE both count as hidden.
        this.visible = visibility == 0;
        if (this.animationEnabled && this.visible && isAttachedToWindow()) {
            startAnimation();
        } else if (!this.visible) {
            stopAnimation();
        }
    }

    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnabled = animationEnable;
        if (!animationEnable || !this.visible || !isAttachedToWindow()) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }
}
