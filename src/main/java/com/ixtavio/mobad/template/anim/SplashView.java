/*
 * Builds a splash-screen call-to-action strip and runs its animations. The constructor builds the
 * view tree: a full-width, 96dp-high root holding a centred 312x60dp click area with title text, a
 * 334x80dp glow image only for the BREATH style, and a rounded transparent footer stacked over the
 * click area. startEnterAnimation runs the enter animation once; when it ends it chains to the
 * breath animation (glow image) or the splash animation (footer), depending on the style.
 * startAnimation plays a click animation. pause, resume and end act only on animators that already
 * exist, and the NONE style creates none.
 */
package com.ixtavio.mobad.template.anim;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.cmn.an.ui.screen.DisplayUtil;
import com.ixtavio.mobad.template.cmn.AnimatorUtils;
import com.ixtavio.mobad.template.cmn.baseview.BaseOverlay;
import com.ixtavio.mobad.template.cmn.baseview.BaseTextView;
import com.ixtavio.mobad.template.cmn.baseview.TemplateBaseView;
import com.ixtavio.mobad.template.cmn.CircleImageView;
import com.ixtavio.mobad.template.cmn.RadiusLayout;

import java.util.Map;

/**
 * 开屏动效
 */
public class SplashView implements AnimationController {
    private Context context;
    private Animator enterAnimator;
    private Animator breathAnimator;
    private Animator splashAnimator;
    private Animator clickAnimator;
    private RelativeLayout contentLayout;
    private AnimationType style;
    /**
     * Set on the first startEnterAnimation call and never cleared, so the enter animation runs at
     * most once per instance.
     */
    private boolean animationStarted = false;
    private TemplateBaseView rootView;
    private RadiusLayout footerView;
    private BaseTextView titleText;
    private TemplateBaseView clickArea;
    private CircleImageView fadingImage;

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void startAnimation() {
        if (style == AnimationType.NONE) {
            return;
        }

        // A click is ignored while the enter animation is still running. Otherwise the click
        // animator is created on first use and the same Animator is restarted on every later call.
        if (enterAnimator != null && enterAnimator.isRunning()) {
            return;
        }

        if (clickAnimator == null) {
            clickAnimator = AnimatorUtils.createClickAnimator(rootView);
        }
        clickAnimator.start();
    }

    @Override
    public void startEnterAnimation() {
        if (style == AnimationType.NONE) {
            return;
        }

        if (!animationStarted) {
            animationStarted = true;
            // The listener checks style when the enter animation ends. With BREATH or SPLASH it
            // creates and starts that follow-up animator once; any other style stops after the
            // enter animation.
            enterAnimator = AnimatorUtils.createEnterAnimator(rootView);
            enterAnimator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if (style == AnimationType.BREATH) {
                        startBreathAnimation();
                    } else if (style == AnimationType.SPLASH) {
                        startSplashAnimation();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            enterAnimator.start();
        }
    }


    @Override
    public void attachOverlay(BaseOverlay overlay) {
        // The overlay, touch and click handling all go to clickArea rather than rootView. Because
        // the listener is set as both touch and click listener, a ShakeResultSink must implement
        // both listener interfaces.
        clickArea.setOverlay(overlay);
    }

    @Override
    public void setClickListener(ShakeResultSink listener) {
        clickArea.setOnTouchListener(listener);
        clickArea.setOnClickListener(listener);
    }

    @Override
    public void setTitle(String title, int shakeDuration, int shakeData, Map<String, String> viewBounds) {
        // Only the title is used; the shake duration, shake data and view bounds are ignored here.
        titleText.setText(title);
    }


    public SplashView(Context context, AnimationType type) {
        this.context = context;
        this.style = type;

        rootView = new TemplateBaseView(context);
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(context, 96.0F));

        contentLayout = new RelativeLayout(context);
        // 内容布局居中
        rootParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // rootParams is applied to contentLayout inside rootView. The content is therefore
        // match-parent wide, 96dp high and centred in the root.
        rootView.addView(contentLayout, rootParams);
        // The root stays invisible until the enter animation reveals it; with style NONE there is
        // no enter animation, so it is shown at once.
        if (style != AnimationType.NONE) {
            rootView.setVisibility(View.INVISIBLE);
        }

        initViews();
        initFooter();
    }


    private void initViews() {
        // 点击区域
        clickArea = new TemplateBaseView(context);
        // A generated id is needed because initFooter aligns the footer to clickArea by id. That
        // is why initViews must run before initFooter in the constructor.
        clickArea.setId(View.generateViewId());
        RelativeLayout.LayoutParams btnAreaParam = new RelativeLayout.LayoutParams(
                DisplayUtil.dip2px(context, 312.0F), DisplayUtil.dip2px(context, 60.0F));
        btnAreaParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        Drawable drawable = context.getResources().getDrawable(R.drawable.opos_mobad_drawable_splash_click);
        clickArea.setBackground(drawable);
        contentLayout.addView(clickArea, btnAreaParam);

        // 标题
        titleText = TextViewFactory.createButtonText(context);
        RelativeLayout.LayoutParams btnTxtParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        btnTxtParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        clickArea.addView(titleText, btnTxtParam);

        // The glow image exists only for BREATH. startBreathAnimation is reached only when style
        // is BREATH, so it never receives a null fadingImage from that path. The image is added
        // after clickArea, so it is drawn above it.
        if (style == AnimationType.BREATH) {
            // 发光色块
            fadingImage = new CircleImageView(context);
            RelativeLayout.LayoutParams fadingImageParam = new RelativeLayout.LayoutParams(
                    DisplayUtil.dip2px(context, 334.0F), DisplayUtil.dip2px(context, 80.0F));
            fadingImageParam.addRule(RelativeLayout.CENTER_IN_PARENT);
            fadingImage.setImageResource(R.drawable.opos_mobad_btn_fading);
            fadingImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // The shape height matches the 80dp layout height set above.
            fadingImage.setShapeHeight(DisplayUtil.dip2px(context, 80.0F));
            fadingImage.setCornerRadius(DisplayUtil.dip2px(context, 30.0F));
            contentLayout.addView(fadingImage, fadingImageParam);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initFooter() {
        footerView = new RadiusLayout(context);
        RelativeLayout.LayoutParams footParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The four align rules give the footer exactly the click area's 312x60dp bounds. Being
        // added last, it is drawn on top of the other children of contentLayout.
        footParam.addRule(RelativeLayout.ALIGN_LEFT, clickArea.getId());
        footParam.addRule(RelativeLayout.ALIGN_RIGHT, clickArea.getId());
        footParam.addRule(RelativeLayout.ALIGN_TOP, clickArea.getId());
        footParam.addRule(RelativeLayout.ALIGN_BOTTOM, clickArea.getId());
        footParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        footerView.setBackgroundColor(Color.TRANSPARENT);
        // The 60dp radius is more than half of the 60dp height, so both ends of the footer are
        // fully rounded, if RadiusLayout clips to this radius.
        footerView.setRadius(DisplayUtil.dip2px(context, 60.0F));

        contentLayout.addView(footerView, footParam);
    }

    private void startBreathAnimation() {
        // The null check means each follow-up animator is created and started only once, even if
        // the enter-end callback fires again.
        if (breathAnimator == null) {
            breathAnimator = AnimatorUtils.createBreathAnimator(fadingImage);
            breathAnimator.start();
        }
    }

    private void startSplashAnimation() {
        if (splashAnimator == null) {
            splashAnimator = AnimatorUtils.createSplashAnimator(footerView);
            splashAnimator.start();
        }
    }

    @Override
    public void pause() {
        // enterAnimator is not paused here, so an enter animation in progress keeps running. Its
        // end callback can then create and start a follow-up animator after this pause.
        if (breathAnimator != null) {
            breathAnimator.pause();
        }

        if (splashAnimator != null) {
            splashAnimator.pause();
        }

        if (clickAnimator != null) {
            clickAnimator.pause();
        }
    }

    @Override
    public void resume() {
        if (breathAnimator != null) {
            breathAnimator.resume();
        }

        if (splashAnimator != null) {
            splashAnimator.resume();
        }

        if (clickAnimator != null) {
            clickAnimator.resume();
        }
    }

    @Override
    public void end() {
        // The enter animator is ended first. Ending a started Animator runs its onAnimationEnd,
        // which can create and start the breath or splash animator. The checks below then see it
        // as non-null and end it in the same call.
        if (enterAnimator != null) {
            enterAnimator.end();
        }

        if (breathAnimator != null) {
            breathAnimator.end();
        }

        if (splashAnimator != null) {
            splashAnimator.end();
        }

        if (clickAnimator != null) {
            clickAnimator.end();
        }
    }
}
