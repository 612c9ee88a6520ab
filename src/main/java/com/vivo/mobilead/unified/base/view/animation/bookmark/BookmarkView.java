/*
 * Bookmark-style card built from two stacked, padded image layers, with added content placed on
 * the upper layer. startAnimation tilts the layers apart, the upper one to 5 degrees and the lower
 * one to -5, under the base class's enable, visibility and attach rules. stopAnimation cancels the
 * tilt. Only the density constructor builds the layers; with the attribute constructor both stay
 * null and the guarded methods do nothing.
 */
package com.vivo.mobilead.unified.base.view.animation.bookmark;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vivo.mobilead.util.AssetsTool;
import com.vivo.mobilead.util.DensityUtils;

public class BookmarkView extends AnimatedFrameLayout {
    private FrameLayout bottomLayer;
    private ObjectAnimator bottomAnimator;
    /**
     * Milliseconds for each tilt. It is set to 0 when animation is disabled and never raised
     * again, so every later start also jumps straight to the end.
     */
    private int duration = 200;
    private FrameLayout upLayer;
    private ObjectAnimator upAnimator;
    private float density;

    /**
     * Returns a filtered copy scaled by the same factor on both axes; for example, a 100x200
     * bitmap at scale 1.5 becomes 150x300.
     */
    private Bitmap scaleBitmap(Bitmap src, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    public BookmarkView(Context context, float density) {
        super(context, (AttributeSet)null);
        this.density = density;
        this.initViews();
    }

    public BookmarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initViews() {
        // Every size is a dp value multiplied by density before conversion to pixels; with density
        // 0.5 the padding is 12 dp and the content is 134 x 239.65 dp.
        int contentPadding = DensityUtils.dip2px(this.getContext(), 24.0f * this.density);
        int contentWidth = DensityUtils.dip2px(this.getContext(), 268.0f * this.density);
        int contentHeight = DensityUtils.dip2px(this.getContext(), 479.3f * this.density);
        FrameLayout.LayoutParams bottomLayoutParams = new FrameLayout.LayoutParams(contentWidth, contentHeight);
        this.bottomLayer = new FrameLayout(this.getContext());
        Bitmap bottomBitmap = scaleBitmap(AssetsTool.getBitmap(this.getContext(), "vivo_module_biz_ui_express_bookmark_bg_btm.png"), this.density);
        ImageView bottomImageView = new ImageView(this.getContext());
        bottomImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        bottomImageView.setImageBitmap(bottomBitmap);
        this.bottomLayer.addView(bottomImageView);
        bottomImageView.setLayoutParams(bottomLayoutParams);
        this.bottomLayer.setPadding(contentPadding, contentPadding, contentPadding, contentPadding);
        // The lower layer is added first so that the upper layer draws on top of it.
        this.addView(this.bottomLayer);
        Bitmap upBitmap = scaleBitmap(AssetsTool.getBitmap(this.getContext(), "vivo_module_biz_ui_express_bookmark_bg_up.png"), this.density);
        FrameLayout.LayoutParams upLayoutParams = new FrameLayout.LayoutParams(contentWidth, contentHeight);
        this.upLayer = new FrameLayout(this.getContext());
        ImageView upImageView = new ImageView(this.getContext());
        upImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        upImageView.setImageBitmap(upBitmap);
        this.upLayer.addView(upImageView);
        upImageView.setLayoutParams(upLayoutParams);
        this.upLayer.setPadding(contentPadding, contentPadding, contentPadding, contentPadding);
        this.addView(this.upLayer);
    }

    public void stopAnimation() {
        if (this.upAnimator != null) {
            this.upAnimator.cancel();
            // A cancelled tilt keeps its partial rotation, which is not ±5, so the next start
            // plays again from 0.
            this.upAnimator.removeListener(this.animatorListener);
        }

        if (this.bottomAnimator != null) {
            this.bottomAnimator.cancel();
        }

    }

    public void setAnimationEnable(boolean animationEnable) {
        // When disabling, the base call has already cancelled any running tilt, so the
        // zero-duration start that follows is not ignored.
        super.setAnimationEnable(animationEnable);
        if (!animationEnable) {
            // Without animation the layers are moved to their final rotation at once.
            this.duration = 0;
            this.startAnimation();
        }

    }

    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    public void addChildView(View childView) {
        if (this.upLayer != null && childView != null) {
            // The container pads the child top and bottom by 35.6 dp times density and sits on the
            // upper layer, so it tilts with that layer.
            int topPadding = DensityUtils.dip2px(this.getContext(), 35.6f * this.density);
            FrameLayout container = new FrameLayout(this.getContext());
            container.addView(childView);
            container.setPadding(0, topPadding, 0, topPadding);
            this.upLayer.addView(container);
        }

    }

    public void startAnimation() {
        // A start while the upper tilt is still running is ignored.
        if (this.upAnimator == null || !this.upAnimator.isStarted()) {
            // Only rotate when the layers are not already in a rotated position.
            if (this.bottomLayer != null && this.bottomLayer.getRotation() != 5.0f && this.bottomLayer.getRotation() != -5.0f) {
                // Layer type 2 is View.LAYER_TYPE_HARDWARE, so the layer is drawn into a hardware
                // layer while it rotates.
                this.upLayer.setLayerType(2, new Paint());
                this.upAnimator = ObjectAnimator.ofFloat(this.upLayer, "rotation", new float[]{0.0F, 5.0F});
                this.upAnimator.setDuration((long)this.duration);
                // Only the upper animator carries the listener, so its callbacks report the upper
                // layer's tilt.
                this.upAnimator.addListener(this.animatorListener);
                this.bottomLayer.setLayerType(2, new Paint());
                this.bottomAnimator = ObjectAnimator.ofFloat(this.bottomLayer, "rotation", new float[]{0.0F, -5.0F});
                this.bottomAnimator.setDuration((long)this.duration);
                this.upAnimator.start();
                this.bottomAnimator.start();
            }

        }
    }
}
