/*
 * Builds a bottom-anchored ad card. A gradient strip holds a rounded banner row with an icon, a
 * name and description column, a short call-to-action button and a close icon. Below the banner
 * are a title and download-info row, a summary line and an extra action button. The constructor
 * must create the parts in a fixed order, because each banner step reads ids or layout params made
 * by the step before it. setData, setIconBitmap and setAdAction fill the views afterwards. The
 * banner starts invisible, is revealed by startEnterAnimation, can be faded out from the close
 * icon once setColorListener has run, and has its button color animated between the inherited
 * defaultColor and highlightColor.
 */
package com.ixtavio.mobad.template.bottombanner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.cmn.an.view.display.DisplayUtil;
import com.ixtavio.mobad.ad.AdData;
import com.ixtavio.mobad.template.action.AdActionData;
import com.ixtavio.mobad.template.cmn.CardBinder;
import com.ixtavio.mobad.template.cmn.ColorCallback;
import com.ixtavio.mobad.template.cmn.RadiusLayout;
import com.ixtavio.mobad.template.data.AdLinkInfo;
import com.ixtavio.mobad.template.data.AdMaterialInfo;
import com.ixtavio.mobad.template.download.DownloadInfoView;
import com.ixtavio.mobad.template.widget.ActionButtonView;

/**
 * 底部横幅模板的view
 */
public class BottomBannerView extends BaseCardView {

    /**
     * Application context, used for every dpToPx call and for some child views; the icon, text,
     * tag and summary helpers build their views with the constructor's context instead.
     */
    protected Context appContext;

    //代表整根底部横幅外边的container
    private RadiusLayout bannerContainer;
    //横幅内部放置内容的容器
    private RelativeLayout bottomLayout;
    /**
     * A 32dp square stretched with FIT_XY; setIconBitmap hides it with GONE when no bitmap is
     * given.
     */
    private ImageView iconView;
    //总容器
    protected LinearLayout contentLayout;
    //名字和描述文字的容器
    private LinearLayout textLayout;
    /**
     * One-line banner name, white at alpha 229 (about 90%), cut with an end ellipsis.
     */
    private TextView nameView;
    /**
     * One-line banner description, dimmer than the name at alpha 137 (about 54%).
     */
    private TextView descView;

    //底部右边的行动按钮
    private RadiusLayout buttonContainer;
    /**
     * Call-to-action text; its length filter keeps at most four characters of whatever setData
     * passes in.
     */
    private TextView tagView;

    //关闭按钮
    private ImageView closeView;



    /**
     * 得到tag的文本控件
     */
    public static TextView getTagView(BottomBannerView bottomBannerView) {
        // Read by the runnable posted in addTagView to derive the button's corner radius from the
        // measured height.
        return bottomBannerView.tagView;
    }

    /**
     * 行动按钮的容器控件
     */
    public static RadiusLayout getButtonContainer(BottomBannerView bottomBannerView) {
        // Used by the same posted runnable to apply that radius.
        return bottomBannerView.buttonContainer;
    }

    /**
     * 横幅外层的容器
     */
    public static RadiusLayout getBannerContainer(BottomBannerView bottomBannerView) {
        // Used by the close-click fade to animate the whole banner and then hide it.
        return bottomBannerView.bannerContainer;
    }

    /**
     * 返回一个name和一串代表简介的文字构成的列表布局
     */
    private RelativeLayout.LayoutParams buildTextLayout(Context context) {
        textLayout = new LinearLayout(context);
        textLayout.setId(View.generateViewId());
        textLayout.setOrientation(LinearLayout.VERTICAL);

        // Fixed 112dp width at the full 56dp row height, placed right of the icon container, so
        // addIconView must run first; addTagView later adds a LEFT_OF rule to these same params.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(appContext, 112), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, iconContainer.getId());
        layoutParams.setMarginStart(DisplayUtil.dpToPx(context, 8));
        layoutParams.setMarginEnd(DisplayUtil.dpToPx(context, 8));
        textLayout.setLayoutParams(layoutParams);

        textLayout.setGravity(Gravity.CENTER_VERTICAL);

        nameView = new TextView(context);
        nameView.setGravity(Gravity.LEFT);
        nameView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nameView.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 229));
        TextPaint textPaint = nameView.getPaint();
        // A 0.8px stroke drawn with FILL_AND_STROKE thickens the glyphs into a faux-bold look; the
        // tag and title views use the same setting.
        textPaint.setStrokeWidth((float) 0.8);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        nameView.setLines(1);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textLayout.addView(nameView);

        descView = new TextView(context);
        descView.setGravity(Gravity.LEFT);
        RelativeLayout.LayoutParams descParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParam.topMargin = DisplayUtil.dpToPx(appContext, 2);
        descView.setLayoutParams(descParam);
        descView.setLines(1);
        descView.setEllipsize(TextUtils.TruncateAt.END);
        descView.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 137));
        descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        textLayout.addView(descView);

        bottomLayout.addView(textLayout);
        return layoutParams;
    }

    /**
     * 启动进入的动画
     */
    @Override
    public void startEnterAnimation() {
        // Cubic curve (0.30, 0, 0.20, 1) starts fast and settles gently; the close fade uses the
        // same curve and the same 500ms.
        Interpolator pathInterpolator = PathInterpolatorCompat.create(0.30f, 0.00f, 0.20f, 1.00f);
        // The alpha animator writes 0 as soon as the set starts, so making the banner visible here
        // does not show it at full opacity first.
        bannerContainer.setVisibility(VISIBLE);

        //下面做个横幅滑入动画
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.setInterpolator(pathInterpolator);
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(bannerContainer, "alpha", 0.0f, 1.0f);
        // The start offset depends on the measured width. A laid-out banner about 260dp wide gives
        // about 60dp, so it slides in from 60dp to the left. If this runs before layout,
        // getWidth() is 0, the value becomes -200dp, and the banner starts 200dp to the right and
        // slides left.
        int mTranslateWidth = bannerContainer.getWidth() - DisplayUtil.dpToPx(appContext, 200);
        ObjectAnimator translateXAnimation = ObjectAnimator.ofFloat(bannerContainer, "translationX", -mTranslateWidth, 0.0f);
        // play().with() runs both animators together, and both take the set's 500ms duration and
        // interpolator.
        set.play(alphaAnimation).with(translateXAnimation);
        set.start();
    }

    /**
     * Notifies any listener of highlightColor, then animates the button container from
     * defaultColor to highlightColor over 350ms. ArgbEvaluator blends each color channel
     * separately; plain int evaluation would step through the packed integers and show unrelated
     * colors on the way.
     */
    @Override
    public void changeBackgroundColor() {
        if (colorListener != null) {
            colorListener.onColorChanged(highlightColor);
        }
        buttonContainer.setBackgroundColor(highlightColor);

        ObjectAnimator colorAnimator = ObjectAnimator
                .ofInt(buttonContainer, "backgroundColor", defaultColor, highlightColor)
                .setDuration(350);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.start();
    }

    /**
     * Reports highlightColor to the listener and replays the color animation only when
     * colorChanged is set. In that case the listener hears the same color twice, because
     * changeBackgroundColor notifies it again; otherwise the button keeps its current background.
     */
    @Override
    public void resetBackground() {
        if (colorListener != null) {
            colorListener.onColorChanged(highlightColor);
        }
        if (colorChanged) {
            changeBackgroundColor();
        }
    }

    /**
     * 最下面一层的透明遮罩
     */
    public void initViews() {
        // Nesting is contentLayout (vertical column), then bannerContainer (outlined, clipped),
        // then bannerAlphaContainer (dark layer), then bottomLayout (the row). This must run
        // before the add helpers, which attach their views to bottomLayout and contentLayout.
        contentLayout = new LinearLayout(appContext);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        //外层遮罩
        bannerContainer = new RadiusLayout(appContext);
        // One 12dp radius drives both containers' clipping and the outline drawable, so the 1dp
        // stroke at alpha 51 follows the rounded corners.
        int mEndImgRadius = DisplayUtil.dpToPx(appContext, 12);
        bannerContainer.setRadius(mEndImgRadius);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(DisplayUtil.dpToPx(getContext(), 1), ColorUtils.setAlphaComponent(Color.WHITE, 51));
        drawable.setCornerRadius(mEndImgRadius);
        bannerContainer.setBackground(drawable);
        //内层遮罩容器
        RadiusLayout bannerAlphaContainer = new RadiusLayout(appContext);
        bannerAlphaContainer.setRadius(mEndImgRadius);
        // Black at alpha 137 makes a translucent dark panel behind the row contents.
        bannerAlphaContainer.setBackgroundColor(ColorUtils.setAlphaComponent(Color.BLACK, 137));
        RelativeLayout.LayoutParams bannerAlphaLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A one-pixel inset on each side keeps the dark layer inside the outer outline.
        bannerAlphaLayoutParams.setMargins(1, 1, 1, 1);
        //最终放置内容的容器
        bottomLayout = new RelativeLayout(appContext);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(appContext, 260), DisplayUtil.dpToPx(appContext, 56));
        bottomLayout.setLayoutParams(bottomParams);
        // Left padding is 12dp and right padding is 4dp; the bottom value of 12 is in raw pixels
        // because it is not passed through dpToPx.
        bottomLayout.setPadding(DisplayUtil.dpToPx(appContext, 12), 0, DisplayUtil.dpToPx(appContext, 4), 12);
        bannerAlphaContainer.addView(bottomLayout);

        //添加透明遮罩容器
        bannerContainer.addView(bannerAlphaContainer, bannerAlphaLayoutParams);
        //添加整个横幅内容(包括背景)
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.addView(bannerContainer, bannerParams);
        // The column is pinned to this view's bottom with a 30dp gap, so rows added later extend
        // it upward.
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootParams.bottomMargin = DisplayUtil.dpToPx(appContext, 30);
        this.addView(contentLayout, rootParams);
        // INVISIBLE rather than GONE keeps the banner measured and laid out, so
        // startEnterAnimation can read its real width; only that method makes it visible.
        bannerContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * 横幅下方的描述文字
     */
    private void addSummaryView(Context context) {
        // Two-line summary that setData fills with the banner's description text. LinearLayout
        // stacks children in the order they are added, so this must run after addDownloadView to
        // sit below the title row.
        summaryView = new TextView(context);
        LinearLayout.LayoutParams summaryLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        summaryLayoutParam.topMargin = DisplayUtil.dpToPx(appContext, 8);
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        summaryView.setMaxLines(2);
        summaryView.setEllipsize(TextUtils.TruncateAt.END);
        summaryView.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 229));
        contentLayout.addView(summaryView, summaryLayoutParam);
    }

    /**
     * 横幅上的icon
     */
    private void addIconView(Context context) {
        iconContainer = new RadiusLayout(context);
        // The generated id is what buildTextLayout uses to place the text column RIGHT_OF the
        // icon.
        iconContainer.setId(View.generateViewId());
        RelativeLayout.LayoutParams iconContainerLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconContainer.setLayoutParams(iconContainerLP);
        // The rule still applies even though it is added after setLayoutParams, because the view
        // keeps this same params object and reads it at layout time.
        iconContainerLP.addRule(RelativeLayout.CENTER_VERTICAL);

        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        int mIcoWidth = DisplayUtil.dpToPx(context, 32);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mIcoWidth, mIcoWidth);
        iconView.setLayoutParams(layoutParams);
        iconContainer.addView(iconView);
        bottomLayout.addView(iconContainer);
        // An 8dp corner radius rounds the icon inside its container.
        iconContainer.setRadius(DisplayUtil.dpToPx(context, 8));
    }

    /**
     * 横幅右侧的行动按钮，高度确定后按高度的一半设置圆角
     */
    private void addTagView(Context context) {
        // Starts at defaultColor; changeBackgroundColor later animates it toward highlightColor.
        buttonContainer = new RadiusLayout(context);
        final RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        buttonContainer.setLayoutParams(buttonLayoutParams);
        buttonContainer.setId(View.generateViewId());
        buttonContainer.setBackgroundColor(defaultColor);
        buttonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        tagView = new TextView(context);
        // Input filters also apply to setText, so a six-character label keeps only its first four
        // characters.
        tagView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        // Fixed 28dp height with 10dp side padding; the width follows the text.
        RelativeLayout.LayoutParams downloadParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPx(context, 28));
        tagView.setLayoutParams(downloadParams);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tagView.setGravity(Gravity.CENTER);
        int textSidePadding = DisplayUtil.dpToPx(context, 10);
        tagView.setPadding(textSidePadding, 0, textSidePadding, 0);
        TextPaint textPaint = tagView.getPaint();
        textPaint.setStrokeWidth((float) 0.8);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        tagView.setTextColor(Color.WHITE);

        buttonContainer.addView(tagView);

        // Needs buildTextLayout to have run. It ends the text column at the button's left edge by
        // adding LEFT_OF to the column's existing params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.LEFT_OF, buttonContainer.getId());
        textLayout.setLayoutParams(layoutParams);

        // The height is only known after layout, so the radius is set in a posted runnable, which
        // returns early if released was set in the meantime. For example, 28dp at density 3 is
        // 84px, giving a 42px radius and a pill shape. If the height is still 0, it falls back to
        // 16dp.
        tagView.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                int roundRadius = getTagView(BottomBannerView.this).getHeight() > 0
                        ? getTagView(BottomBannerView.this).getHeight() / 2
                        : DisplayUtil.dpToPx(context, 16);
                getButtonContainer(BottomBannerView.this).setRadius(roundRadius);
            }
        });
        // addCloseView later adds LEFT_OF to this container's params, so the container must exist
        // before that call.
        bottomLayout.addView(buttonContainer);
    }

    /**
     * 给icon控件设置图片
     */
    @Override
    public void setIconBitmap(Bitmap bitmap) {
        // A null bitmap hides only the image; the icon container stays in the row as the anchor
        // for the text column.
        if (bitmap != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageBitmap(bitmap);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    /**
     * 把数据给到download和行动的view
     */
    @Override
    public void setAdAction(AdActionData adActionData) {
        // The same action data goes to both views; they are created in the constructor, so this is
        // valid on any fully constructed instance.
        downloadView.setActionData(adActionData);
        actionView.setActionData(adActionData);
    }

    /**
     * A null listener leaves any earlier listener and its binding in place. The close icon gets a
     * binder whose click fades the banner out, and this method is the only place it is wired.
     */
    @Override
    public void setColorListener(ColorCallback colorListener) {
        if (colorListener != null) {
            this.colorListener = colorListener;
            CardBinder.bind(buttonContainer, colorListener);
        }
        if (closeView != null) {
            CardBinder cardBinder = createExposureHelper();
            CardBinder.bind(closeView, cardBinder);
        }
    }

    /**
     * 把素材数据填充到各个控件
     */
    @Override
    public void setData(AdMaterialInfo materialInfo) {
        // The title fills both the banner name and the title row, and the description fills both
        // the banner description and the summary. materialInfo must not be null.
        nameView.setText(materialInfo.title);
        titleView.setText(materialInfo.title);
        descView.setText(materialInfo.description);
        tagView.setText(materialInfo.buttonText);
        summaryView.setText(materialInfo.description);
        downloadView.setInfo(materialInfo.appVersion, materialInfo.developer, materialInfo.privacyUrl, materialInfo.permissionUrl);
        // Without link info, the action button is set to GONE, so it leaves no gap at the bottom
        // of the column.
        if (materialInfo.linkInfo != null) {
            actionView.setVisibility(VISIBLE);
            AdLinkInfo linkInfo = materialInfo.linkInfo;
            actionView.setLink(linkInfo.text, linkInfo.url);
        } else {
            actionView.setVisibility(GONE);
        }
    }

    /**
     * Full width and 280dp tall, aligned to the bottom of a RelativeLayout parent, with 16dp
     * padding at each side; this replaces any params set earlier.
     */
    public void initLayout() {
        //整体处于底部，高280dp
        RelativeLayout.LayoutParams selfParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(appContext, 280));
        int mOffset = DisplayUtil.dpToPx(appContext, 16);
        //左右各自预留16dp
        this.setPadding(mOffset, 0, mOffset, 0);
        selfParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.setLayoutParams(selfParams);
    }

    /**
     * 给整个控件设置从下到上逐渐透明的渐变背景
     */
    public void initBackground() {
        // GradientDrawable spreads the five colors evenly from bottom (index 0) to top. With alpha
        // 255, 255, 200, 160 and 0, the strip is solid through its bottom quarter and fully clear
        // at its top edge. backgroundColor is already black here, because field initializers run
        // before the constructor body.
        int[] colors = new int[5];
        colors[0] = ColorUtils.setAlphaComponent(backgroundColor, 255);
        colors[1] = ColorUtils.setAlphaComponent(backgroundColor, 255);
        colors[2] = ColorUtils.setAlphaComponent(backgroundColor, 200);
        colors[3] = ColorUtils.setAlphaComponent(backgroundColor, 160);
        colors[4] = ColorUtils.setAlphaComponent(backgroundColor, 0);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        setBackground(drawable);
    }

    /**
     * 应用名一行的上边距，子类可重写
     */
    public int getTopMargin() {
        // This is called during construction through addDownloadView, so an override runs before a
        // subclass's own fields are initialized and must not rely on them.
        return DisplayUtil.dpToPx(appContext, 16);
    }

    /**
     * 底部横幅的布局，有单独的文案和logo
     */
    public BottomBannerView(Context context, AdData adData) {
        // initLayout and initBackground style this view, and initViews creates the containers.
        // Icon, text, tag and close then build the banner row in dependency order. Download,
        // summary and action append rows under the banner in that order.
        super(context);
        // Set before any helper runs, since every dpToPx call below uses it.
        appContext = context.getApplicationContext();
        // Must be set before addDownloadView, which passes it to DownloadInfoView.create.
        adParams = adData;
        initLayout();
        initBackground();
        initViews();
        addIconView(context);
        buildTextLayout(context);
        addTagView(context);
        addCloseView();
        addDownloadView();
        addSummaryView(context);
        addActionView();
    }

    /**
     * 应用名
     */
    protected TextView titleView;

    /**
     * 关闭按钮
     */
    private void addCloseView() {
        // A 14dp icon at image alpha 63 (about 25%), pinned to the row's right edge and centered
        // vertically.
        closeView = new ImageView(appContext);

        closeView.setId(View.generateViewId());
        closeView.setImageResource(R.drawable.opos_mobad_drawable_block_close);
        closeView.setImageAlpha(63);
        int closeSize = DisplayUtil.dpToPx(appContext, 14);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(closeSize, closeSize);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // 关闭按钮跟tag标签左右间隔8dp
        closeParams.leftMargin = DisplayUtil.dpToPx(appContext, 8);
        bottomLayout.addView(closeView, closeParams);
        // Needs addTagView to have run. Placing the button left of the close icon completes the
        // icon, text, button, close order.
        RelativeLayout.LayoutParams textParam = (RelativeLayout.LayoutParams) buttonContainer.getLayoutParams();
        textParam.addRule(RelativeLayout.LEFT_OF, closeView.getId());
        buttonContainer.setLayoutParams(textParam);
    }

    /**
     * 点击关闭按钮时横幅淡出的动画
     */
    private CardBinder createExposureHelper() {
        return new CardBinder() {

            @Override
            public void onClick(View view, int[] pos) {
                // Same curve and duration as the entry animation, with alpha reversed from 1 to 0.
                Interpolator pathInterpolator = PathInterpolatorCompat.create(0.30f, 0.00f, 0.20f, 1.00f);
                // The alpha is animated, and the banner is set to GONE once the fade ends.
                ObjectAnimator colorAnimator = ObjectAnimator
                        .ofFloat(getBannerContainer(BottomBannerView.this), "alpha", 1.0f, 0.0f)
                        .setDuration(500);
                colorAnimator.setInterpolator(pathInterpolator);
                colorAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE removes the banner from the column. Because the column is
                        // bottom-aligned, the rows below it stay in place and the column shrinks
                        // from the top.
                        getBannerContainer(BottomBannerView.this).setVisibility(View.GONE);
                    }
                });
                colorAnimator.start();
            }
        };
    }

    /**
     * 应用名加下载信息
     */
    public void addDownloadView() {
        // A horizontal row with the title first and download info 4dp to its right; getTopMargin
        // spaces it below the banner.
        LinearLayout linearLayout = new LinearLayout(appContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = getTopMargin();
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(appContext);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // setMaxEms(7) caps the title at about seven ems on one ellipsized line, leaving room for
        // the download info.
        titleView.setMaxEms(7);
        titleView.setLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        TextPaint textPaint = titleView.getPaint();
        textPaint.setStrokeWidth((float) 0.8);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linearLayout.addView(titleView);
        LinearLayout.LayoutParams downSizeParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DisplayUtil.dpToPx(getContext(), 14));
        downSizeParam.leftMargin = DisplayUtil.dpToPx(getContext(), 4);
        // Created with the ad data; setData later supplies the version, developer, privacy and
        // permission details.
        downloadView = DownloadInfoView.create(getContext(), 0, 0, adParams);
        linearLayout.addView(downloadView, downSizeParam);
        contentLayout.addView(linearLayout, layoutParams);
    }

    /**
     * 在这个地方实现了多一个的按钮
     */
    private void addActionView() {
        // Full-width last row; setData hides it whenever the material has no link info.
        actionView = new ActionButtonView(getContext());
        actionView.setGravity(Gravity.LEFT);
        LinearLayout.LayoutParams actionParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        actionParam.topMargin = DisplayUtil.dpToPx(appContext, 8);
        contentLayout.addView(actionView, actionParam);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears view animations on the button, banner and close icon before the base class
        // handles detachment.
        buttonContainer.clearAnimation();
        bannerContainer.clearAnimation();
        closeView.clearAnimation();
        super.onDetachedFromWindow();
    }

    /**
     * 渐变背景的颜色
     */
    private int backgroundColor = Color.BLACK;

    /**
     * 描述文字
     */
    private TextView summaryView;
    /**
     * 左侧图标的容器
     */
    private RadiusLayout iconContainer;
    /**
     * 行动按钮
     */
    private ActionButtonView actionView;
    /**
     * 底部按钮的颜色回调监听器
     */
    private ColorCallback colorListener;
    /**
     * 广告需要的数据
     */
    private AdData adParams;
    /**
     * 下载信息
     */
    private DownloadInfoView downloadView;

}
