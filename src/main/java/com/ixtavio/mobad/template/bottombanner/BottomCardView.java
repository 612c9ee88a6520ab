/*
 * Builds a bottom-anchored ad card with two stacked layers and animates between them in stages.
 * The constructor draws a dark gradient background and builds the view tree in a fixed order,
 * because each init method attaches views to containers made by an earlier one. The first layer is
 * contentLayout: an icon row, a description, and a hidden action button with a summary line. The
 * second is overlayLayout: a white rounded panel with icon, title, tag, subtitle and button, plus
 * a second summary line below it. The setters write the same image, action data, callback and text
 * into both layers, and the three stage callbacks slide, recolour and swap the layers.
 */
package com.ixtavio.mobad.template.bottombanner;

import android.animation.Animator;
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

import com.ixtavio.cmn.an.ui.display.DisplayUtil;
import com.ixtavio.mobad.model.AdData;
import com.ixtavio.mobad.template.action.AdActionData;
import com.ixtavio.mobad.template.cmn.CardBinder;
import com.ixtavio.mobad.template.cmn.ColorCallback;
import com.ixtavio.mobad.template.cmn.CornerImageView;
import com.ixtavio.mobad.template.cmn.RadiusImageView;
import com.ixtavio.mobad.template.cmn.RadiusLayout;
import com.ixtavio.mobad.template.download.DownloadInfoView;
import com.ixtavio.mobad.template.model.AdMaterialInfo;
import com.ixtavio.mobad.template.widget.ActionButtonView;

public class BottomCardView extends BaseCardView {

    private Context appContext;
    private LinearLayout infoRow;
    private DownloadInfoView badgeView;
    private CornerImageView iconView;
    private TextView nameView;
    private TextView titleView;
    private TextView descView;
    private TextView actionView;
    private LinearLayout contentLayout;
    private LinearLayout bottomLayout;
    private LinearLayout infoLayout;
    private RadiusLayout actionPanel;
    private ColorCallback listener;
    private ActionButtonView summaryView;
    private ActionButtonView overlaySummaryView;
    private RadiusLayout overlayPanel;
    private LinearLayout overlayRow;
    private LinearLayout overlayLayout;
    private DownloadInfoView tagView;
    private LinearLayout textRow;
    private LinearLayout textColumn;
    private TextView subtitleView;
    private CornerImageView overlayIcon;
    private RadiusLayout bottomPanel;
    private TextView bottomTitleView;
    /**
     * Only used as the RGB source for the gradient stops in the constructor; the alpha of each
     * stop is set separately.
     */
    private int baseColor = Color.BLACK;
    /**
     * Shared height of both action buttons, 44dp, so the first-layer and overlay buttons match.
     */
    private final int buttonHeight;
    /**
     * Measured height of bottomLayout, written by the runnable posted in initSummary; until it
     * runs it stays 0, and onFirstCheckpoint would then animate bottomLayout from 0 with no slide.
     */
    private int slideOffset;
    private AdData adInfo;

    public BottomCardView(Context context, AdData adData) {
        super(context);
        this.appContext = context.getApplicationContext();
        this.buttonHeight = DisplayUtil.dipToPx(this.appContext, 44f);
        this.adInfo = adData;

        // The card is 280dp tall and aligned to the parent's bottom, with 30dp of bottom padding
        // under both layers.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dipToPx(appContext, 280f));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setPadding(0, 0, 0, DisplayUtil.dipToPx(appContext, 30f));
        setLayoutParams(params);
        // With BOTTOM_TOP the first colour is at the bottom: alphas 255, 255, 200, 160, 0 give an
        // opaque base that fades to clear at the top.
        int[] colors = new int[5];
        colors[0] = ColorUtils.setAlphaComponent(baseColor, 255);
        colors[1] = ColorUtils.setAlphaComponent(baseColor, 255);
        colors[2] = ColorUtils.setAlphaComponent(baseColor, 200);
        colors[3] = ColorUtils.setAlphaComponent(baseColor, 160);
        colors[4] = ColorUtils.setAlphaComponent(baseColor, 0);
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        gradient.setShape(GradientDrawable.RECTANGLE);
        setBackground(gradient);

        // Order matters: contentLayout must exist before infoLayout and bottomLayout are added to
        // it, and infoRow before the icon, name and badge join it.
        initContentLayout();
        initInfoLayout();
        initIcon(); // 下方图标
        initNameView(); // 推广名称
        initBadge(); // 简介底标

        initDescView(context);

        initBottomLayout();
        initSummary(); // 摘要说明

        // The overlay layer is added after contentLayout, so it draws above it; overlayPanel must
        // exist before overlayRow and bottomPanel are added to it.
        initOverlayLayout();
        initOverlayPanel();

        initOverlayRow();
        {
            initOverlayIcon(); // 上方图标
        }
        // initTitleView adds tagView to textRow right after the title, so tagView must be created
        // first or a null view would be added.
        initTagView(); // 标签，需在标题行添加前创建
        initTextColumn();
        {
            initTitleView(); // 标题
        }
        initSubtitle(); // 摘要说明

        // initBottomPanel places itself BELOW overlayRow by id, so it must run after
        // initOverlayRow.
        initBottomPanel(); // 跳转动作栏

        // Added last, so it sits below overlayPanel inside overlayLayout.
        initOverlaySummary(); // 二级摘要
    }


    @Override
    public void setImage(Bitmap icon) {
        // With an icon the overlay title is capped at 176dp; without one it gets 228dp. The 52dp
        // difference equals the width of the overlay icon that is hidden.
        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            overlayIcon.setVisibility(VISIBLE);
            iconView.setImageBitmap(icon);
            overlayIcon.setImageBitmap(icon);
            titleView.setMaxWidth(DisplayUtil.dipToPx(appContext, 176));
        } else {
            iconView.setVisibility(GONE);
            overlayIcon.setVisibility(GONE);
            titleView.setMaxWidth(DisplayUtil.dipToPx(appContext, 228));
        }
    }

    @Override
    public void setMaterial(AdActionData data) {
        // Each of the four views gets the same action data, so both layers react to the same
        // action.
        badgeView.setActionData(data);
        tagView.setActionData(data);
        summaryView.setActionData(data);
        overlaySummaryView.setActionData(data);
    }

    @Override
    public void setResource(ColorCallback cb) {
        // A null callback is ignored and any earlier listener is kept; listener is stored only
        // when the panels are bound, and both buttons share it.
        if (cb == null) {
            return;
        }
        if (actionPanel != null) {
            listener = cb;
            CardBinder.bind(actionPanel, listener);
            CardBinder.bind(bottomPanel, listener);
        }
    }

    @Override
    public void setEvent(AdMaterialInfo material) {
        // With no material the views keep whatever text they had before.
        if (material == null) { // 无有效数据
            return;
        }
        // The name fills both nameView and the overlay title, and the description fills both
        // descView and subtitleView, so the two layers show the same ad.
        nameView.setText(material.name);

        titleView.setText(material.name);
        descView.setText(material.description);
        subtitleView.setText(material.description);

        // Both button labels carry a LengthFilter of 4, so a six-character button text shows only
        // its first four characters.
        actionView.setText(material.buttonText);

        bottomTitleView.setText(material.buttonText);

        // The badge gets the short developer/version/info set, while the overlay tag gets the
        // detailed set with privacy and permission URLs.
        badgeView.setCompactInfo(material.developerName, material.versionName, material.infoText, material.extraData);
        tagView.setDetailInfo(material.developerName, material.versionName, material.privacyUrl, material.permissionUrl, material.extraData);

        // Without linkInfo both summary lines are hidden; with it both receive the same text and
        // URL.
        if (material.linkInfo != null) {
            summaryView.setLink(material.linkInfo.text, material.linkInfo.url);
            overlaySummaryView.setLink(material.linkInfo.text, material.linkInfo.url);
        } else {
            summaryView.setVisibility(View.GONE);
            overlaySummaryView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts GONE and is shown only in onSecondCheckpoint.
     */
    private void initOverlaySummary() {
        overlaySummaryView = new ActionButtonView(getContext());
        overlaySummaryView.setGravity(Gravity.LEFT);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        overlayLayout.addView(overlaySummaryView, params);
        overlaySummaryView.setVisibility(GONE);
    }

    /**
     * A 140dp white panel with 16dp corners and 8dp below it; it stays GONE until onComplete
     * reveals it.
     */
    private void initOverlayPanel() {
        overlayPanel = new RadiusLayout(appContext);
        overlayPanel.setRadius(DisplayUtil.dipToPx(appContext, 16f));
        overlayPanel.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dipToPx(appContext, 140f));
        params.bottomMargin = DisplayUtil.dipToPx(appContext, 8f);
        overlayPanel.setLayoutParams(params);
        overlayLayout.addView(overlayPanel);
        overlayPanel.setVisibility(GONE);
    }

    /**
     * Fills the card minus 16dp on each side and 84dp at the top; bottom gravity stacks the panel
     * and summary against the card's bottom.
     */
    private void initOverlayLayout() {
        overlayLayout = new LinearLayout(appContext);
        overlayLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.leftMargin = params.rightMargin = DisplayUtil.dipToPx(appContext, 16f);
        params.topMargin = DisplayUtil.dipToPx(appContext, 84f);
        overlayLayout.setGravity(Gravity.BOTTOM);
        addView(overlayLayout, params);
    }

    /**
     * The generated id is what lets bottomPanel anchor itself below this row.
     */
    private void initOverlayRow() {
        overlayRow = new LinearLayout(appContext);
        overlayRow.setId(View.generateViewId());
        overlayRow.setOrientation(LinearLayout.HORIZONTAL);
        overlayRow.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int margin = DisplayUtil.dipToPx(appContext, 16f);
        params.topMargin = margin;
        params.leftMargin = margin;
        params.rightMargin = margin;
        overlayPanel.addView(overlayRow, params);
    }

    /**
     * A 52dp square icon with 12dp corners, wrapped in a RadiusLayout with the same radius; FIT_XY
     * stretches any bitmap to the full square.
     */
    private void initOverlayIcon() {
        overlayIcon = new RadiusImageView(appContext, DisplayUtil.dipToPx(appContext, 12f));
        overlayIcon.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dipToPx(appContext, 52f), DisplayUtil.dipToPx(appContext, 52f)));
        overlayIcon.setScaleType(ImageView.ScaleType.FIT_XY); // 默认拉伸
        RadiusLayout container = new RadiusLayout(appContext);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(overlayIcon);
        container.setRadius(DisplayUtil.dipToPx(appContext, 12f));
        overlayRow.addView(container);
    }

    /**
     * The column is 52dp tall to match the overlay icon, with a 12dp gap after it; textRow holds
     * the title and tag side by side, and the subtitle goes under it.
     */
    private LinearLayout initTextColumn() {
        textColumn = new LinearLayout(appContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dipToPx(appContext, 52f));
        params.leftMargin = DisplayUtil.dipToPx(appContext, 12f);
        textColumn.setGravity(Gravity.CENTER_VERTICAL);
        textColumn.setLayoutParams(params);
        textColumn.setOrientation(LinearLayout.VERTICAL);
        overlayRow.addView(textColumn);

        textRow = new LinearLayout(appContext);
        textRow.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER_VERTICAL;
        textRow.setLayoutParams(params2);
        textRow.setOrientation(LinearLayout.HORIZONTAL);
        textColumn.addView(textRow);
        return textColumn;
    }

    /**
     * A single ellipsized line in black at alpha 137 of 255 (about 54%), 4dp under the title row.
     */
    private void initSubtitle() {
        subtitleView = new TextView(appContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = DisplayUtil.dipToPx(appContext, 4f);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        subtitleView.setLines(1);
        subtitleView.setGravity(Gravity.CENTER_VERTICAL);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView.setTextColor(ColorUtils.setAlphaComponent(Color.BLACK, 137));
        textColumn.addView(subtitleView, params);
    }

    /**
     * Fills the card minus 16dp sides and 74dp at the top; bottom gravity keeps infoLayout and
     * bottomLayout pinned to the bottom edge.
     */
    private void initContentLayout() {
        contentLayout = new LinearLayout(appContext);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.leftMargin = params.rightMargin = DisplayUtil.dipToPx(appContext, 16f);
        params.topMargin = DisplayUtil.dipToPx(appContext, 74f);
        contentLayout.setGravity(Gravity.BOTTOM);
        addView(contentLayout, params);
    }

    /**
     * infoLayout holds infoRow and then descView, and it is the unit that slides up in
     * onFirstCheckpoint.
     */
    private void initInfoLayout() {
        infoLayout = new LinearLayout(appContext);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoRow = new LinearLayout(appContext);
        infoRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        infoRow.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.addView(infoRow, params);
        contentLayout.addView(infoLayout);
    }

    /**
     * A 42dp square with a 21dp radius, half its side, so the icon draws as a circle; 12dp
     * separates it from the name.
     */
    private void initIcon() {
        iconView = new RadiusImageView(appContext, DisplayUtil.dipToPx(appContext, 21));
        int size = DisplayUtil.dipToPx(appContext, 42f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = DisplayUtil.dipToPx(appContext, 12f);
        infoRow.addView(iconView, params);
    }

    /**
     * A 0.8 stroke with FILL_AND_STROKE thickens the glyphs to look bold; the name is limited to 7
     * ems on one line and cut with an ellipsis.
     */
    private void initNameView() {
        nameView = new TextView(appContext);
        TextPaint paint = nameView.getPaint();
        paint.setStrokeWidth(0.8f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        nameView.setMaxEms(7);
        nameView.setLines(1);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        infoRow.addView(nameView, params);
    }

    /**
     * The badge is 14dp tall with a 4dp gap after the name, and it is built from the ad data given
     * to the constructor.
     */
    private void initBadge() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dipToPx(getContext(), 14));
        params.leftMargin = DisplayUtil.dipToPx(getContext(), 4);
        badgeView = DownloadInfoView.create(getContext(), 0, 0, adInfo);
        infoRow.addView(badgeView, params);
    }

    /**
     * Up to two lines of white text at alpha 229, 8dp below the icon row.
     */
    private void initDescView(Context context) {
        descView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = DisplayUtil.dipToPx(appContext, 8f);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        descView.setMaxLines(2);
        descView.setEllipsize(TextUtils.TruncateAt.END);
        descView.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 229));
        infoLayout.addView(descView, params);
    }

    /**
     * The starting 228dp cap is the no-icon width; setImage overwrites it to 176dp or 228dp.
     */
    private final void initTitleView() {
        titleView = new TextView(appContext);
        TextPaint paint = titleView.getPaint();
        paint.setStrokeWidth(0.8f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        titleView.setMaxWidth(DisplayUtil.dipToPx(appContext, 228));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleView.setTextColor(Color.parseColor("#E6000000"));
        titleView.setLines(1);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        textRow.addView(titleView);
        textRow.addView(tagView);
    }

    /**
     * Only configured here; it joins the view tree in initTitleView.
     */
    private void initTagView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dipToPx(getContext(), 14));
        params.leftMargin = DisplayUtil.dipToPx(getContext(), 4);
        tagView = DownloadInfoView.create(getContext(), 2, 0, adInfo);
        tagView.setLayoutParams(params);
    }

    /**
     * bottomLayout is made INVISIBLE, not GONE, so it still gets laid out and measured. The posted
     * runnable runs after layout, stores the height in slideOffset, then sets GONE so the button
     * takes no space until the first checkpoint.
     */
    private void initSummary() {
        summaryView = new ActionButtonView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        summaryView.setGravity(Gravity.LEFT);
        bottomLayout.addView(summaryView, params);
        bottomLayout.setVisibility(INVISIBLE);
        bottomLayout.post(new Runnable() {
            @Override
            public void run() {
                // If the card was detached before the post ran, measuring is skipped and
                // slideOffset stays 0.
                if (detached) {
                    return;
                }
                slideOffset = bottomLayout.getHeight();
                bottomLayout.setVisibility(GONE);
            }
        });
    }

    /**
     * The first-layer button starts in maskColor and only turns accentColor in onSecondCheckpoint;
     * 8dp margins above and below its 44dp height.
     */
    private void initBottomLayout() {
        bottomLayout = new LinearLayout(appContext);
        bottomLayout.setOrientation(LinearLayout.VERTICAL);
        actionPanel = new RadiusLayout(appContext);
        actionPanel.setBackgroundColor(maskColor);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight);
        params.topMargin = params.bottomMargin = DisplayUtil.dipToPx(appContext, 8f);
        actionPanel.setLayoutParams(params);
        // A radius of 90 is well above half of the 44dp height.
        actionPanel.setRadius(90f);
        actionView = new TextView(appContext);
        actionView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        actionView.setTextColor(Color.WHITE);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        TextPaint paint = actionView.getPaint();
        paint.setStrokeWidth(0.8f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        actionPanel.addView(actionView, params2);
        bottomLayout.addView(actionPanel);
        contentLayout.addView(bottomLayout);
    }


    /**
     * The overlay button is accentColor from the start, 12dp below overlayRow with 16dp side
     * margins; it shows the same four-character label as actionView.
     */
    private void initBottomPanel() {
        bottomPanel = new RadiusLayout(appContext);
        bottomPanel.setBackgroundColor(accentColor);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, buttonHeight);
        params.addRule(RelativeLayout.BELOW, overlayRow.getId());
        int margin = DisplayUtil.dipToPx(appContext, 16f);
        params.topMargin = DisplayUtil.dipToPx(appContext, 12f);
        params.leftMargin = margin;
        params.rightMargin = margin;
        bottomPanel.setLayoutParams(params);
        bottomPanel.setRadius(90f);
        bottomTitleView = new TextView(appContext);
        bottomTitleView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        bottomTitleView.setTextColor(Color.WHITE);
        bottomTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        TextPaint paint = bottomTitleView.getPaint();
        paint.setStrokeWidth(0.8f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        bottomPanel.addView(bottomTitleView, params2);
        overlayPanel.addView(bottomPanel);
    }

    @Override
    public void onFirstCheckpoint() {
        // Both moves share a 500ms duration and one ease-out curve, and play(a1).with(a2) starts
        // them together.
        Interpolator motion = PathInterpolatorCompat.create(0.3f, 0f, 0.1f, 1f);
        AnimatorSet s = new AnimatorSet();
        s.setDuration(500);
        s.setInterpolator(motion);
        // Making bottomLayout visible lets it take space again, pushing infoLayout up; the
        // translations start each view at about its old position and ease it to its new one.
        bottomLayout.setVisibility(VISIBLE);
        int offset = DisplayUtil.dipToPx(appContext, 12f);
        // infoLayout starts below its place by its height minus 12dp. At density 3, 12dp is 36px,
        // so a 100px-tall infoLayout starts 64px lower.
        Animator a1 = ObjectAnimator.ofFloat(infoLayout, "translationY", new float[]{infoLayout.getHeight() - offset, 0});
        // bottomLayout starts shifted down by its own measured height, so it rises into view from
        // the bottom edge.
        Animator a2 = ObjectAnimator.ofFloat(bottomLayout, "translationY", new float[]{slideOffset, 0});
        s.play(a1).with(a2);
        s.start();
    }

    @Override
    public void onSecondCheckpoint() {
        // The callback learns the new colour at the same moment the button starts to change.
        if (listener != null) {
            listener.onColorChanged(accentColor);
        }
        overlaySummaryView.setVisibility(VISIBLE);
        // ArgbEvaluator blends each colour channel; without it ofInt would step through raw
        // integers and flash unrelated colours between maskColor and accentColor.
        final ObjectAnimator anim = ObjectAnimator.ofInt(actionPanel, "backgroundColor", maskColor, accentColor);
        anim.setDuration(350);
        anim.setEvaluator(new ArgbEvaluator());
        anim.start();
    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.onColorChanged(accentColor);
        }
        Interpolator motion = PathInterpolatorCompat.create(0.3f, 0f, 0.2f, 1f);
        // contentLayout fades from 1 to 0 over 500ms while the overlay fades in, so the two layers
        // cross-fade.
        final Animator anim = ObjectAnimator.ofFloat(contentLayout, "alpha", 1f, 0f);
        anim.setDuration(500);
        anim.setInterpolator(motion);
        anim.start();

        // The panel must be VISIBLE before its alpha and translation animations can show anything.
        overlayPanel.setVisibility(VISIBLE);
        AnimatorSet s = new AnimatorSet();
        s.setDuration(500);
        Animator a1 = ObjectAnimator.ofFloat(overlayPanel, "alpha", new float[]{0, 1});
        a1.setInterpolator(motion);
        // The slide starts one contentLayout width minus 200dp to the left. At density 3, a
        // 1000px-wide layout and 600px (200dp) give a start of -400px.
        int width = contentLayout.getWidth() - DisplayUtil.dipToPx(appContext, 200f);
        Animator a2 = ObjectAnimator.ofFloat(overlayPanel, "translationX", new float[]{-width, 0});
        a2.setInterpolator(motion);
        s.play(a1).with(a2);
        s.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears the view animations on each container this class animates before the base class
        // handles the detach.
        contentLayout.clearAnimation();
        bottomLayout.clearAnimation();
        infoLayout.clearAnimation();
        actionPanel.clearAnimation();
        overlayPanel.clearAnimation();
        super.onDetachedFromWindow();
    }

}
