/*
 * Builds an interstitial ad card: a background-coloured view holding a rounded image, a title and
 * description column, and a click-guide control, arranged one of two ways by the layout type in
 * its LayoutConfig. The constructor hides the card, then initView applies the background and runs
 * createImage, createTextViews, createGuide and layoutViews in that order, because layoutViews
 * positions the views the other three create. Callers then fill it through setImage and bindData.
 * bindData reveals the card at once or fades it in after a delay.
 */
package com.ixtavio.mobad.template.interstitial;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.mobad.core.thread.UiThread;
import com.ixtavio.mobad.template.TextViewHelper;
import com.ixtavio.mobad.template.cmn.CornerImageView;
import com.ixtavio.mobad.template.cmn.baseview.TemplateBaseView;
import com.ixtavio.mobad.template.interstitial.guide.ClickGuideView;
import com.ixtavio.mobad.template.interstitial.guide.ClickGuideView.ClickGuideStyle;

/**
 * A RelativeLayout-style card whose children are all built in the constructor, so no child field
 * is null once construction returns.
 */
public class InterstitialCardView extends TemplateBaseView {

    protected CornerImageView image;
    protected TextView titleView;
    protected TextView descView;
    protected ClickGuideView guideView;
    protected LinearLayout textLayout;

    /**
     * Read by every build step, so it must be set before initView runs.
     */
    protected LayoutConfig config;
    /**
     * Set once a delayed fade-in has been scheduled, so later bindData calls do not post a second
     * reveal.
     */
    private boolean animationStarted = false;

    /**
     * Size, colour and guide settings for one card; the factory methods below fill it in.
     */
    public static class LayoutConfig {

        public static final int TRANSPARENT_BG_COLOR = R.color.opos_mobad_interstitial_video_transparent_bg_color;
        public static final int VERTICAL_BG_COLOR = R.color.opos_mobad_interstitial_video_vertical_bg_color;
        public static final int HORIZONTAL_BG_COLOR = R.color.opos_mobad_interstitial_video_horizontal_bg_color;

        /**
         * Sizes in this class are dp or text dp values; layoutViews and createTextViews convert or
         * apply them.
         */
        public final int  imageSize;
        public final int  titleTextSize;
        public final int  descTextSize;
        /**
         * 12 when large, otherwise 8; layoutViews also uses it in dp as the image and guide side
         * margin.
         */
        public final int cornerRadius;
        public final int  sideMargin;
        public ClickGuideStyle clickGuideStyle = ClickGuideStyle.NONE;

        /**
         * 1 gives the stacked layout that isHorizontal reports as true; any other value gives the
         * single-row layout.
         */
        public final int layoutType;
        /** Background color resource of the card. */
        public final int style;
        public final boolean large;

        /**
         * Colour resource ids, resolved to colours in createTextViews.
         */
        public int titleColor;
        public int descColor;

        /**
         * The width depends only on whether layoutType is 1: for example layoutType 1 with large
         * true gives 210, with large false 160, and any other layoutType gives 72 whatever large
         * is.
         */
        public int getGuideWidth() {
            int type = layoutType == 1 ? 1 : 0;
            int width = large ? 210 : 160;
            return (type == 0) ? 72: width;
        }

        /**
         * Returns this so a call can follow the constructor in one expression, as the factory
         * methods do.
         */
        public LayoutConfig setClickGuideStyle(ClickGuideStyle clickGuideStyle) {
            this.clickGuideStyle = clickGuideStyle;
            return this;
        }

        public LayoutConfig(int imageSize, int titleTextSize, int descTextSize, int layoutType, int style, boolean large) {
            this.imageSize = imageSize;
            this.titleTextSize = titleTextSize;
            this.descTextSize = descTextSize;
            this.large = large;
            this.cornerRadius = large ? 12 : 8;
            sideMargin = cornerRadius;
            this.layoutType = layoutType;
            this.style = style;
            // The transparent and horizontal backgrounds take the horizontal title and description
            // colours; every other background resource takes the vertical ones.
            if(style == TRANSPARENT_BG_COLOR || style == HORIZONTAL_BG_COLOR) {
                titleColor = R.color.opos_mobad_interstitial_video_horizontal_title_color;
                descColor = R.color.opos_mobad_interstitial_video_horizontal_desc_color;
            } else {
                titleColor = R.color.opos_mobad_interstitial_video_vertical_title_color;
                descColor = R.color.opos_mobad_interstitial_video_vertical_desc_color;
            }
        }
    }

    /**
     * Single-row card, not large, with a flashing guide.
     */
    public static InterstitialCardView createFlash(Context context, int imageSize, int title, int desc, int bg) {
        LayoutConfig config = new LayoutConfig(imageSize, title, desc, 0, bg, false).setClickGuideStyle(ClickGuideStyle.FLASH);
        return new InterstitialCardView(context, config);
    }
    /**
     * Stacked card, not large, with a finger guide.
     */
    public static InterstitialCardView createFinger(Context context, int imageSize, int title, int desc, int bg) {
        LayoutConfig config = new LayoutConfig(imageSize, title, desc, 1, bg, false).setClickGuideStyle(ClickGuideStyle.FINGER);
        return new InterstitialCardView(context, config);
    }
    /**
     * Single-row large card (12 dp corners and margins) with a flashing guide.
     */
    public static InterstitialCardView createFlashBordered(Context context, int imageSize, int title, int desc, int bg) {
        LayoutConfig config = new LayoutConfig(imageSize, title, desc, 0, bg, true).setClickGuideStyle(ClickGuideStyle.FLASH);
        return new InterstitialCardView(context, config);
    }
    /**
     * Stacked large card with a finger guide, so the guide is 210 dp wide.
     */
    public static InterstitialCardView createFingerBordered(Context context, int imageSize, int title, int desc, int bg) {
        LayoutConfig config = new LayoutConfig(imageSize, title, desc, 1, bg, true).setClickGuideStyle(ClickGuideStyle.FINGER);
        return new InterstitialCardView(context, config);
    }
    /**
     * Builds the same configuration as createFlashBordered.
     */
    public static InterstitialCardView createFlashBorderedAlt(Context context, int imageSize, int title, int desc, int bg) {
        LayoutConfig config = new LayoutConfig(imageSize, title, desc, 0, bg, true).setClickGuideStyle(ClickGuideStyle.FLASH);
        return new InterstitialCardView(context, config);
    }

    public boolean isHorizontal() {
        return config.layoutType == 1;
    }

    /**
     * Only adds children and layout params; the views must already exist, so it runs after the
     * three create methods.
     */
    public void layoutViews() {
        int btnWidth = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), config.getGuideWidth());
        // The guide is 44 dp tall in the stacked layout and 28 dp in the row layout.
        int btnHeight = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), isHorizontal() ? 44 :28);
        final View guideView = this.guideView.getView();

        // Stacked layout: guide centred 24 dp above the bottom edge, with a top bar above it
        // holding the image and, 8 dp below it, the text column, all centred horizontally.
        if(isHorizontal()) {
            LayoutParams lp = new LayoutParams(btnWidth, btnHeight);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.bottomMargin = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), 24);
            addView(guideView, lp);

            RelativeLayout barLayout = new RelativeLayout(getContext());
            lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Placing the bar above the guide's id keeps the image and text from overlapping the
            // guide.
            lp.addRule(RelativeLayout.ABOVE, guideView.getId());
            lp.setMarginStart(com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), 12));
            lp.setMarginEnd(com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), 12));
            addView(barLayout, lp);

            RelativeLayout center = new RelativeLayout(getContext());
            lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            barLayout.addView(center, lp);

            int imageSize = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), config.imageSize);
            lp = new LayoutParams(imageSize, imageSize);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            center.addView(image, lp);

            lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.topMargin = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), 8);
            lp.addRule(RelativeLayout.BELOW, image.getId());
            center.addView(textLayout, lp);



        } else {
            // Row layout: image at the left, guide at the right, both vertically centred and inset
            // by sideMargin, with the text filling the space between.
            int imageSize = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), config.imageSize);
            LayoutParams lp = new LayoutParams( imageSize, imageSize);
            lp.leftMargin = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), config.sideMargin);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            addView(image,lp);

            lp = new LayoutParams(btnWidth, btnHeight);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.rightMargin = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), config.sideMargin);
            addView(guideView, lp);

            lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.leftMargin = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), 8);
            lp.rightMargin = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), 8);
            // Anchoring the text between the image and guide ids lets its width shrink, so long
            // text ellipsizes instead of running under the guide.
            lp.addRule(RelativeLayout.RIGHT_OF, image.getId());
            lp.addRule(RelativeLayout.LEFT_OF, guideView.getId());
            addView(textLayout, lp);


        }

    }

    public void createImage() {

        // Images of 60 dp or more get 12 dp corners and smaller ones 8 dp; for example imageSize
        // 48 gives 8.
        int cornerRadius = config.imageSize >= 60 ? 12 : 8;
        image = new CornerImageView(getContext(), com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), cornerRadius));
        // A generated id is needed because layoutViews anchors the text column below or right of
        // the image by id.
        image.setId(View.generateViewId());

    }

    /**
     * Builds a vertical column with a single-line title over a single-line description, both
     * ellipsized at the end.
     */
    public void createTextViews() {
        textLayout = new LinearLayout(getContext());
        textLayout.setId(View.generateViewId());
        textLayout.setOrientation(LinearLayout.VERTICAL);

        titleView = new TextView(getContext());
        TextViewHelper.applyStyle(titleView);
        titleView.setTextColor(getContext().getResources().getColor(config.titleColor));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.titleTextSize);
        titleView.setGravity(Gravity.LEFT);
        // The title is capped at 5 ems only for a small single-row card and at 6 ems otherwise.
        if (config.layoutType == 0 && !config.large) {
            titleView.setMaxEms(5);
        } else {
            titleView.setMaxEms(6);
        }
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setSingleLine();
        titleView.setMaxLines(1);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        // The stacked layout centres each line under the image; the row layout aligns it left.
        if (this.config.layoutType == 1) {
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            lp.gravity = Gravity.LEFT;
        }

        textLayout.addView(titleView, lp);

        descView = new TextView(getContext());
        descView.setTextColor(getContext().getResources().getColor(config.descColor));
        descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.descTextSize);
        descView.setGravity(Gravity.LEFT);
        descView.setSingleLine();
        descView.setEllipsize(TextUtils.TruncateAt.END);

        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        if (this.config.layoutType == 1) {
            lp.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            lp.gravity = Gravity.LEFT;
        }

        // Keeps a 4 dp gap between title and description.
        lp.topMargin = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), 4);
        textLayout.addView(descView, lp);
    }
    


    /**
     * The stacked layout gets larger guide text and spacing (16 and 8) than the row layout (12 and
     * 4).
     */
    public void createGuide() {
        guideView = new ClickGuideView(getContext(), config.clickGuideStyle);
        guideView.setTextSize(isHorizontal() ? 16 : 12);
        guideView.setSpacing(isHorizontal() ? 8 : 4);
    }

    /**
     * Must be called after construction, since it hides the image and then casts the text column's
     * params, which layoutViews set as RelativeLayout params.
     */
    public void applyNoImageLayout() {
        image.setVisibility(View.GONE);
        if(!isHorizontal()) {
            // In the row layout the text drops its image anchor and moves to the start edge with a
            // 12 dp margin, so no gap is left where the image was.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)textLayout.getLayoutParams();
            lp.leftMargin = com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), 12);
            lp.removeRule(RelativeLayout.RIGHT_OF);
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else {
            // In the stacked layout the title is enlarged to 20 and the text gets 30 dp more
            // bottom margin instead.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)textLayout.getLayoutParams();
            lp.bottomMargin += com.ixtavio.cmn.an.view.display.DisplayTool.dp2px(getContext(), 30);
        }
    }

    /**
     * A delay of zero or less shows the card at once; a positive delay posts a reveal to the UI
     * thread that makes it visible and fades alpha from 0 to 1 over 180 ms.
     */
    private void showWithDelay(int delayMs) {
        if (animationStarted) {
            return;
        }

        if (delayMs <= 0) {
            this.setVisibility(View.VISIBLE);
        } else {

            final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
            int duration = 180;
            animator.setDuration(duration);
            // A cubic-bezier ease-in-out curve with control points (0.33, 0) and (0.67, 1).
            animator.setInterpolator(PathInterpolatorCompat.create(0.33f,0f, 0.67f, 1f));

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    InterstitialCardView.this.setVisibility(View.VISIBLE);
                    animator.start();
                }
            };

            UiThread.postDelayed(runnable, delayMs);

            animationStarted = true;
        }
    }

    /**
     * A null bitmap leaves the current image unchanged.
     */
    public void setImage(Bitmap bitmap) {

        if (bitmap == null) {
            return;
        }

        image.setImageBitmap(bitmap);
    }

    /**
     * Empty or null title or description hides that line rather than showing blank text; the guide
     * always receives btnTxt.
     */
    public void bindData(String title, String desc, String btnTxt, int delay) {

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setText(title);
        }

        if (TextUtils.isEmpty(desc)) {
            descView.setVisibility(GONE);
        } else {
            descView.setText(desc);
        }
        guideView.setText(btnTxt);

        // Runs last so the card becomes visible only after its text is set.
        showWithDelay(delay);
    }

    public InterstitialCardView (Context context, LayoutConfig config) {
        super(context);
        this.config = config;
        // Starts invisible so nothing shows until bindData calls showWithDelay.
        this.setVisibility(INVISIBLE);
        initView();

    }

    private void initView() {

        // config.style is a colour resource id, resolved against this context.
        this.setBackgroundColor(getContext().getResources().getColor(config.style));
        createImage();
        createTextViews();
        createGuide();
        layoutViews();

    }

    /**
     * Returns the guide's underlying view, or null if the guide has not been created.
     */
    public TemplateBaseView getGuideView() {
        if(guideView != null) {
            return guideView.getView();
        }
        return null;
    }


}
