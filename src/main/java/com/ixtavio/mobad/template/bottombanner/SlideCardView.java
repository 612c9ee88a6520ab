/*
 * Builds a bottom-anchored ad card in two stages that the caller moves through with the overridden
 * hooks. The constructor stacks two layers in this view. contentLayout is a dark-gradient overlay
 * with icon, title, download info, description and a sliding pill showing the call-to-action text.
 * bottomLayout holds a hidden white card with cover, compact title, a second info view,
 * description and a highlight-colored button, plus a footer link row. bindData, bindMaterial and
 * applyImage fill both layers from the same material; animateIn slides the first layer up,
 * fadeBackgroundIn recolors its pill and switchToButtons cross-fades to the white card.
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

import com.ixtavio.cmn.an.util.view.DisplayUtil;
import com.ixtavio.mobad.data.AdData;
import com.ixtavio.mobad.template.action.AdActionData;
import com.ixtavio.mobad.template.button.ActionButtonView;
import com.ixtavio.mobad.template.cmn.CardBinder;
import com.ixtavio.mobad.template.cmn.ColorCallback;
import com.ixtavio.mobad.template.cmn.CornerImageView;
import com.ixtavio.mobad.template.cmn.RadiusLayout;
import com.ixtavio.mobad.template.cmn.RoundCornerImageView;
import com.ixtavio.mobad.template.info.DownloadInfoView;
import com.ixtavio.mobad.template.model.AdMaterialInfo;

public class SlideCardView extends BaseCardView
{
    private CornerImageView iconView;
    private CornerImageView coverImage;
    private TextView titleText;
    private TextView descriptionText;
    private DownloadInfoView labelView;
    private DownloadInfoView tagView;
    private LinearLayout contentLayout;
    private LinearLayout infoLayout;
    private LinearLayout nameRow;

    private LinearLayout headerLayout;
    private LinearLayout titleRow;
    private LinearLayout infoColumn;
    private TextView compactTitle;
    private TextView descText;

    private TextView headlineText;
    private RadiusLayout titleContainer;

    private TextView buttonLabel;
    private RadiusLayout buttonContainer;
    private RadiusLayout buttonLayout;

    private ActionButtonView extraInfoView;
    private ActionButtonView footerView;
    private LinearLayout slideLayout;
    /**
     * Height in pixels of slideLayout, read by the runnable posted in initExtraInfo after the
     * first layout pass; it stays 0 until then, and animateIn then has no slide distance.
     */
    private int slideOffset;
    private LinearLayout bottomLayout;

    private Context appContext;
    private AdData adRequest;
    private ColorCallback callback;
    /**
     * Color whose alpha variants make up the background gradient; only the constructor reads it.
     */
    private int baseColor = Color.BLACK;
    /**
     * Shared 44 dp height of the two pill-shaped containers, titleContainer and buttonContainer.
     */
    private final int rowHeight;

    /**
     * Lookup table for getAnimationStep, indexed by tag, so only tags 0 to 2 are valid.
     */
    private final int[] animationSteps = new int[]{1, 4, 7};

    public SlideCardView(Context context, AdData adRequest)
    {
        super(context);
        appContext = context.getApplicationContext();
        rowHeight = DisplayUtil.dipToPx(appContext, (float) 44.0);
        this.adRequest = adRequest;

        // Full width and 280 dp high; rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM, which pins
        // the card to the bottom of a RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayUtil.dipToPx(this.appContext, (float) 280.0));
        layoutParams.addRule(12);
        setPadding(0, 0, 0, (int) DisplayUtil.dipToPx(this.appContext, (float) 30.0));
        setLayoutParams(layoutParams);

        // Alphas 255, 255, 200, 160 and 0 run from bottom to top, so the card is opaque black at
        // its base and fades to transparent at the top edge.
        int[] colors = new int[5];
        colors[0] = ColorUtils.setAlphaComponent(baseColor, 255);
        colors[1] = ColorUtils.setAlphaComponent(baseColor, 255);
        colors[2] = ColorUtils.setAlphaComponent(baseColor, 200);
        colors[3] = ColorUtils.setAlphaComponent(baseColor, 160);
        colors[4] = ColorUtils.setAlphaComponent(baseColor, 0);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);

        setBackground(drawable);

        // The order is required because each step adds its views to containers made by earlier
        // steps. initBody must precede initInfoLayout, and nameRow must exist before the icon,
        // name and tag. initTitle creates slideLayout for initExtraInfo. initContent and
        // initButton precede initHeader and initCover, and initSecondaryTag creates tagView before
        // initTitleRow adds it. initHeader assigns the id that initButtonText positions against.
        initBody();
        initInfoLayout();
        initIcon();
        initNameText();
        initTag();
        addDescriptionView(context);
        initTitle();
        initExtraInfo();
        initContent();
        initButton();
        initHeader();
        initCover();
        initSecondaryTag();
        initTitleRow();
        initDescription();
        initButtonText();
        initFooter();
    }

    @Override
    public int getAnimationStep(int tag)
    {
        // Returns the step stored for the given tag, for example tag 1 gives 4; any tag outside 0
        // to 2 throws ArrayIndexOutOfBoundsException.
        return animationSteps[tag];
    }

    @Override
    public void animateIn()
    {
        // Both translations share this set's 500 ms duration and ease-out curve and start together
        // through play().with().
        Interpolator interpolator = PathInterpolatorCompat.create((float) 0.3, (float) 0.0, (float) 0.1, (float) 1.0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(interpolator);
        // The posted runnable in initExtraInfo left slideLayout GONE, so it must be shown again
        // before it can slide into view.
        slideLayout.setVisibility(View.VISIBLE);

        int offset = (int) DisplayUtil.dipToPx(appContext, (float) 12.0);
        // infoLayout starts pushed down by its height less 12 dp and rises to 0. For example, with
        // a height of 100 px at density 2 it starts at 100 - 24 = 76 px; the height is read now,
        // so a layout that has not been measured yet starts from -offset.
        Animator contentAnimator = ObjectAnimator.ofFloat(infoLayout, "translationY",
                (float) (infoLayout.getHeight() - offset), (float) 0.0);
        // slideLayout starts one full measured height below its resting place and rises to it.
        Animator slideAnimator = ObjectAnimator.ofFloat(slideLayout, "translationY", (float) slideOffset, (float) 0.0);

        animatorSet.play(contentAnimator).with(slideAnimator);
        animatorSet.start();
    }

    /**
     * Adds the two-line description under nameRow in infoLayout, so infoLayout must already exist;
     * long text is cut with an ellipsis at the end.
     */
    private void addDescriptionView(Context context)
    {
        descriptionText = new TextView(context);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) DisplayUtil.dipToPx(appContext, (float) 8.0);

        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        descriptionText.setMaxLines(2);
        descriptionText.setEllipsize(TextUtils.TruncateAt.END);
        // Alpha 0xE5 (229 of 255) gives white at roughly 90% opacity.
        descriptionText.setTextColor(ColorUtils.setAlphaComponent(Color.WHITE, 0x00E5));

        infoLayout.addView(descriptionText, params);
    }

    @Override
    public void applyImage(Bitmap image)
    {
        // A bitmap shows the same image as the round icon in the overlay and as the cover in the
        // white card. The compact title is capped at 176 dp to leave room for the cover. Null
        // hides both image views and lets the title widen to 228 dp, its starting width.
        if (image != null)
        {
            iconView.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.VISIBLE);
            iconView.setImageBitmap(image);
            coverImage.setImageBitmap(image);
            compactTitle.setMaxWidth((int) DisplayUtil.dipToPx(appContext, (float) 176.0));
        } else
        {
            iconView.setVisibility(View.GONE);
            coverImage.setVisibility(View.GONE);
            compactTitle.setMaxWidth((int) DisplayUtil.dipToPx(appContext, (float) 228.0));
        }
    }

    @Override
    public void bindMaterial(AdActionData params)
    {
        // The same action data goes to both download info views and both link views, so the two
        // stages act alike.
        labelView.setActionData(params);
        tagView.setActionData(params);

        extraInfoView.setActionData(params);
        footerView.setActionData(params);
    }

    @Override
    public void setCallback(ColorCallback callback)
    {
        // A null callback is ignored and keeps any earlier one. When accepted, it is stored for
        // the color notifications in fadeBackgroundIn and switchToButtons and bound to both pill
        // containers.
        if (callback != null && titleContainer != null)
        {
            this.callback = callback;
            CardBinder.bind(titleContainer, callback);
            CardBinder.bind(buttonContainer, this.callback);
        }
    }

    @Override
    public void bindData(AdMaterialInfo data)
    {
        // Null data leaves every view untouched. Otherwise each text is written to its counterpart
        // in both stages, with the title, description and button text each set twice.
        if (data != null)
        {
            titleText.setText(data.title);
            compactTitle.setText(data.title);
            descriptionText.setText(data.description);
            descText.setText(data.description);
            // The length filters installed at creation cut the button text to 14 characters in the
            // overlay pill and 10 in the white card.
            headlineText.setText(data.buttonText);
            buttonLabel.setText(data.buttonText);

            labelView.setInfo(data.appInfo, data.developerName, data.privacyText, data.versionName);
            tagView.setDetailInfo(data.appInfo, data.developerName, data.privacyTitle, data.permissionText, data.versionName);

            // Without link info both link rows are hidden. With it, extraInfoView shows with
            // slideLayout, while footerView stays GONE until fadeBackgroundIn makes it visible.
            if (data.linkInfo != null)
            {
                extraInfoView.setLink(data.linkInfo.title, data.linkInfo.url);
                footerView.setLink(data.linkInfo.title, data.linkInfo.url);
            } else
            {
                extraInfoView.setVisibility(View.GONE);
                footerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Link row added to bottomLayout after buttonLayout, so it sits under the white card; it
     * starts GONE.
     */
    private void initFooter()
    {
        footerView = new ActionButtonView(this.getContext());
        footerView.setGravity(Gravity.LEFT);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomLayout.addView(footerView, layoutParams);
        footerView.setVisibility(View.GONE);
    }

    /**
     * White rounded card 140 dp high with an 8 dp bottom margin, hidden until switchToButtons; the
     * header and button are added to it later.
     */
    private void initButton()
    {
        buttonLayout = new RadiusLayout(appContext);
        buttonLayout.setRadius((int) DisplayUtil.dipToPx(appContext, (float) 16.0));
        buttonLayout.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                (int) DisplayUtil.dipToPx(appContext, (float) 140.0));
        params.bottomMargin = (int) DisplayUtil.dipToPx(appContext, (float) 8.0);

        buttonLayout.setLayoutParams(params);
        bottomLayout.addView(buttonLayout);
        buttonLayout.setVisibility(View.GONE);
    }

    /**
     * Second full-size layer over the card, with a top margin 10 dp larger than contentLayout's.
     * Gravity 0x0050 (Gravity.BOTTOM) stacks its children from the bottom up.
     */
    private void initContent()
    {
        bottomLayout = new LinearLayout(appContext);
        bottomLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.rightMargin = params.leftMargin = (int) DisplayUtil.dipToPx(appContext, (float) 16.0);
        params.topMargin = (int) DisplayUtil.dipToPx(appContext, (float) 84.0);
        bottomLayout.setGravity(0x0050);
        addView(bottomLayout, params);
    }

    private void initHeader()
    {
        headerLayout = new LinearLayout(appContext);
        // A generated id is required because initButtonText places buttonContainer below this view
        // by id.
        headerLayout.setId(View.generateViewId());
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Gravity 0x0010 is Gravity.CENTER_VERTICAL, so the cover and text column line up on their
        // centers.
        headerLayout.setGravity(0x0010);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int itemMargin = (int) DisplayUtil.dipToPx(appContext, (float) 16.0);
        layoutParams.topMargin = itemMargin;
        layoutParams.leftMargin = itemMargin;
        layoutParams.rightMargin = itemMargin;

        buttonLayout.addView(headerLayout, layoutParams);
    }

    /**
     * The 52 dp cover is rounded twice, by RoundCornerImageView and by a RadiusLayout wrapper,
     * both with a 12 dp radius, and then placed first in headerLayout.
     */
    private void initCover()
    {
        coverImage = new RoundCornerImageView(appContext, (int) DisplayUtil.dipToPx(appContext, (float) 12.0));
        coverImage.setLayoutParams(new ViewGroup.LayoutParams((int) DisplayUtil.dipToPx(appContext, (float) 52.0),
                (int) DisplayUtil.dipToPx(appContext, (float) 52.0)));
        coverImage.setScaleType(ImageView.ScaleType.FIT_XY);

        RadiusLayout imageWrapper = new RadiusLayout(appContext);
        imageWrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        imageWrapper.addView(coverImage);
        imageWrapper.setRadius((int) DisplayUtil.dipToPx(appContext, (float) 12.0));

        headerLayout.addView(imageWrapper);
    }

    /**
     * Builds the text column beside the cover, 52 dp high to match it, holding a row with the
     * compact title and tagView, followed later by descText. tagView must already exist from
     * initSecondaryTag.
     */
    private LinearLayout initTitleRow()
    {
        infoColumn = new LinearLayout(appContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                (int) DisplayUtil.dipToPx(appContext, (float) 52.0));
        layoutParams.leftMargin = (int) DisplayUtil.dipToPx(appContext, (float) 12.0);
        infoColumn.setGravity(0x0010);
        infoColumn.setLayoutParams(layoutParams);
        infoColumn.setOrientation(LinearLayout.VERTICAL);
        headerLayout.addView(infoColumn);

        titleRow = new LinearLayout(appContext);
        titleRow.setGravity(0x0010);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = 0x0010;
        titleRow.setLayoutParams(linearLayoutParams);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        infoColumn.addView(titleRow);

        compactTitle = new TextView(appContext);
        Paint paint = compactTitle.getPaint();
        // A 0.8 px stroke with FILL_AND_STROKE thickens the glyphs into a bold look without a bold
        // typeface; the same trick is used for titleText, headlineText and buttonLabel.
        paint.setStrokeWidth(0.8F);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Starts at 228 dp, the no-image width; applyImage narrows it to 176 dp when a bitmap
        // arrives.
        compactTitle.setMaxWidth((int) DisplayUtil.dipToPx(appContext, (float) 228.0));
        compactTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        compactTitle.setTextColor(Color.parseColor("#E6000000"));
        compactTitle.setLines(1);
        compactTitle.setSingleLine(true);
        compactTitle.setEllipsize(TextUtils.TruncateAt.END);

        titleRow.addView(compactTitle);
        titleRow.addView(tagView);

        return infoColumn;
    }

    /**
     * One-line description under the title row in infoColumn; its alpha is (int) (255 * 0.54) =
     * 137, a grey on the white card.
     */
    private void initDescription()
    {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) DisplayUtil.dipToPx(appContext, (float) 4.0);

        descText = new TextView(appContext);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        descText.setLines(1);
        descText.setGravity(0x0010);
        descText.setEllipsize(TextUtils.TruncateAt.END);
        descText.setTextColor(ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * 0.54)));

        infoColumn.addView(descText, layoutParams);
    }

    /**
     * First layer, filling the card below a 74 dp top margin with 16 dp side margins; bottom
     * gravity keeps infoLayout and slideLayout packed at the bottom.
     */
    private void initBody()
    {
        contentLayout = new LinearLayout(appContext);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.rightMargin = params.leftMargin = (int) DisplayUtil.dipToPx(appContext, (float) 16.0);
        params.topMargin = (int) DisplayUtil.dipToPx(appContext, (float) 74.0);
        contentLayout.setGravity(0x0050);
        addView(contentLayout, params);
    }

    /**
     * infoLayout is the part that animateIn slides; nameRow is its first row and holds the icon,
     * name and first tag.
     */
    private void initInfoLayout()
    {
        infoLayout = new LinearLayout(appContext);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        nameRow = new LinearLayout(appContext);
        nameRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nameRow.setGravity(Gravity.CENTER_VERTICAL);
        infoLayout.addView(nameRow, params);
        contentLayout.addView(infoLayout);
    }

    private void initIcon()
    {
        // A corner radius of half the 42 dp side rounds the icon fully; the 12 dp right margin
        // separates it from the name.
        iconView = new RoundCornerImageView(appContext, (int) DisplayUtil.dipToPx(appContext, (float) 21.0));
        int size = (int) DisplayUtil.dipToPx(appContext, (float) 42.0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = (int) DisplayUtil.dipToPx(appContext, (float) 12.0);
        nameRow.addView(iconView, params);
    }

    private void initNameText()
    {
        titleText = new TextView(appContext);
        Paint paint = titleText.getPaint();
        paint.setStrokeWidth(0.8F);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        titleText.setTextColor(Color.WHITE);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        // The name is limited to one line about 7 ems wide, with an ellipsis at the end.
        titleText.setMaxEms(7);
        titleText.setLines(1);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        nameRow.addView(titleText, params);
    }

    /**
     * Adds the link view to slideLayout and measures that layout before it is first shown.
     */
    private void initExtraInfo()
    {
        extraInfoView = new ActionButtonView(this.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        extraInfoView.setGravity(Gravity.LEFT);
        slideLayout.addView(extraInfoView, layoutParams);
        // INVISIBLE rather than GONE keeps slideLayout in the layout pass, so the posted runnable
        // can read a real height.
        slideLayout.setVisibility(View.INVISIBLE);
        // Measure the slide panel once laid out, then hide it until it animates in.
        slideLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                // If the card was destroyed before the layout pass ran, the height is not read and
                // the panel is left as it is.
                if (SlideCardView.this.destroyed)
                {
                    return;
                }
                // The measured height becomes the start offset for animateIn. Switching to GONE
                // then removes the panel from layout, so infoLayout sits alone at the bottom until
                // animateIn shows it.
                slideOffset = slideLayout.getHeight();
                slideLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Creates slideLayout and its first child, a pill 44 dp high with 8 dp margins above and
     * below. The pill starts in the default color that fadeBackgroundIn animates away from.
     */
    private void initTitle()
    {
        slideLayout = new LinearLayout(appContext);
        slideLayout.setOrientation(LinearLayout.VERTICAL);
        titleContainer = new RadiusLayout(appContext);
        titleContainer.setBackgroundColor(defaultColor);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
        params.topMargin = params.bottomMargin = (int) DisplayUtil.dipToPx(appContext, (float) 8.0);
        titleContainer.setLayoutParams(params);
        // A 90 radius is at least half the 44 dp height on common densities, so the corners form
        // full semicircles.
        titleContainer.setRoundRadius(90.0F);

        headlineText = new TextView(appContext);
        headlineText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        headlineText.setTextColor(Color.WHITE);
        headlineText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        Paint paint = headlineText.getPaint();
        paint.setStrokeWidth(0.8F);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centers the text in the pill.
        layoutParams.addRule(13);
        titleContainer.addView(headlineText, layoutParams);
        slideLayout.addView(titleContainer);
        contentLayout.addView(slideLayout);
    }

    private void initTag()
    {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) DisplayUtil.dipToPx(getContext(), (float) 14.0));
        params.leftMargin = (int) DisplayUtil.dipToPx(getContext(), (float) 4.0);
        // First download info view, placed after the name in nameRow with a height of 14 dp and a
        // 4 dp gap.
        labelView = DownloadInfoView.create(getContext(), 0, 0, this.adRequest);
        nameRow.addView(labelView, params);
    }

    private void initSecondaryTag()
    {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) DisplayUtil.dipToPx(getContext(), (float) 14.0));
        params.leftMargin = (int) DisplayUtil.dipToPx(getContext(), (float) 4.0);
        // Only created and given layout params here; initTitleRow adds it to titleRow, so this
        // call must come first.
        tagView = DownloadInfoView.create(getContext(), 2, 0, this.adRequest);
        tagView.setLayoutParams(params);
    }

    private void initButtonText()
    {
        buttonContainer = new RadiusLayout(appContext);
        // Unlike the overlay pill, this button starts in the highlight color, since it only
        // appears after the switch.
        buttonContainer.setBackgroundColor(highlightColor);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
        // Rule 3 is RelativeLayout.BELOW, which places the button 12 dp under headerLayout using
        // the id from initHeader.
        params.addRule(3, headerLayout.getId());
        int margin = (int) DisplayUtil.dipToPx(appContext, (float) 16.0);
        int topMargin = (int) DisplayUtil.dipToPx(appContext, (float) 12.0);
        params.topMargin = topMargin;
        params.leftMargin = margin;
        params.rightMargin = margin;

        buttonContainer.setLayoutParams(params);
        buttonContainer.setRoundRadius(90.0F);

        buttonLabel = new TextView(appContext);
        // Button text is cut to 10 characters, four fewer than the overlay pill allows.
        buttonLabel.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        buttonLabel.setTextColor(Color.WHITE);
        buttonLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        Paint paint = buttonLabel.getPaint();
        paint.setStrokeWidth(0.8F);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(13);
        buttonContainer.addView(buttonLabel, layoutParams);
        buttonLayout.addView(buttonContainer);
    }

    @Override
    public void fadeBackgroundIn()
    {
        // Listeners are told about the highlight color before the animation starts, not when it
        // ends.
        if (callback != null)
        {
            callback.onColorChanged(highlightColor);
        }
        // The footer is shown here even when bindData hid it for missing link info.
        footerView.setVisibility(View.VISIBLE);
        int[] colors = new int[]{defaultColor, highlightColor};
        ObjectAnimator animator = ObjectAnimator.ofInt(titleContainer, "backgroundColor", colors);
        animator.setDuration(350);
        // ArgbEvaluator blends each color channel separately; without it ofInt would interpolate
        // the packed integer and pass through unrelated colors.
        animator.setEvaluator(new ArgbEvaluator());

        animator.start();
    }

    @Override
    public void switchToButtons()
    {
        if (callback != null)
        {
            callback.onColorChanged(highlightColor);
        }
        Interpolator interpolator = PathInterpolatorCompat.create((float) 0.3, (float) 0.0, (float) 0.2, (float) 1.0);

        // contentLayout only fades to alpha 0 over 500 ms; its visibility is not changed.
        Animator contentAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", (float) 1.0, (float) 0.0);
        contentAnimator.setDuration(500);
        contentAnimator.setInterpolator(interpolator);
        contentAnimator.start();

        // buttonLayout must be VISIBLE before its fade-in, since initButton left it GONE.
        buttonLayout.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        Animator alphaAnimator = ObjectAnimator.ofFloat(buttonLayout, "alpha", (float) 0.0, (float) 1.0);
        alphaAnimator.setInterpolator(interpolator);
        // The start offset equals the card's 140 dp height, so the white card rises from a full
        // height below while it fades in.
        int offset = (int) DisplayUtil.dipToPx(appContext, (float) 140.0);
        Animator translateAnimator = ObjectAnimator.ofFloat(buttonLayout, "translationY", offset, (float) 0.0);
        translateAnimator.setInterpolator(interpolator);

        animatorSet.play(alphaAnimator).with(translateAnimator);
        animatorSet.start();
    }

    @Override
    public void onDetachedFromWindow()
    {
        // Animations on the five animated containers are cleared before the base class handles the
        // detach.
        contentLayout.clearAnimation();
        slideLayout.clearAnimation();
        infoLayout.clearAnimation();
        titleContainer.clearAnimation();
        buttonLayout.clearAnimation();
        super.onDetachedFromWindow();
    }

}
