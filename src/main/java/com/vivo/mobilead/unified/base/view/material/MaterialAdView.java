/*
 * Builds a card-style ad view: a media area with either a video (material type 4) or an image,
 * overlaid with an ad logo and an optional bottom bar, followed by an app-info row and a
 * full-width action button in the root layout. bindAd must run before onBitmapLoaded, because it
 * creates contentLayout and, for images, materialImage, which the loaded bitmap then fills. When
 * the bitmap arrives, a blurred copy at one third of the container size is inserted behind the
 * content, and each path through onBitmapLoaded calls setImageReady. Sizes come from dip values
 * multiplied by the inherited scale factor.
 */
package com.vivo.mobilead.unified.base.view.material;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.unified.base.view.widget.ActionButton;
import com.vivo.mobilead.unified.base.view.widget.IconView;
import com.vivo.mobilead.util.AdCheckUtils;
import com.vivo.mobilead.util.AdInfoUtils;
import com.vivo.mobilead.util.AdLayoutUtils;
import com.vivo.mobilead.util.AdTextUtils;
import com.vivo.mobilead.util.BitmapBlur;
import com.vivo.mobilead.util.DensityUtils;
import com.vivo.mobilead.util.ViewHelper;

public class MaterialAdView extends BaseAdView {

    /**
     * Set only on the image path of bindAd, so it stays null for video material.
     */
    private ImageView materialImage;

    public MaterialAdView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindAd(AdModel adModel, AdParams adParams) {
        // The base binding runs before any of this class's views are built.
        super.bindAd(adModel, adParams);
        // Falls back to an empty string when adParams is null.
        String sourceAppend = adParams == null ? "" : adParams.getSourceAppend();


        // Material type 4 selects the video path; any other type gets an image container.
        if (AdInfoUtils.getMaterialType(adModel) == 4) {
            contentLayout = createContainer();
            mainView = createVideoView();
            // Stays null when adParams is absent, and that null is passed on to setVideoData.
            Boolean audioFocus = null;
            if (adParams != null) {
                audioFocus = adParams.getAudioFocus();
            }
            mainView.setVideoData(adModel, adParams != null ? adParams.getSourceAppend() : "", "4", audioFocus);
            contentLayout.addView(mainView, new LinearLayout.LayoutParams(mainView.getLayoutParams()));
            contentLayout.setOnADWidgetClickListener(clickListener);
            // In the video path the click area is the video view itself, while the image path
            // binds the whole container.
            bindClickArea(mainView, adModel);
        } else {
            contentLayout = createImageContainer();
            materialImage = createImageView();
            contentLayout.addView(materialImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            contentLayout.setOnADWidgetClickListener(clickListener);
            bindClickArea(contentLayout, adModel);
        }

        // The media area is 333.33 by 187.5 dp times scale, a 16:9 ratio; at scale 1 on a
        // density-2 screen that is roughly 667 by 375 pixels.
        LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(getMaterialContainerWidth(), getMaterialContainerHeight());
        rootLayout.addView(contentLayout, contentLayoutParams);
        initTitle(adModel);
        // The result replaces adLayout; the logo size argument is 18 when scale is at least 1 and
        // 16 below that.
        adLayout = AdLayoutUtils.createAdLogoView(context, contentLayout, adModel,
                10 * scale, 11 * scale, 11 * scale,
                scale >= 1 ? 18 : 16, adLayout, clickListener);

        RelativeLayout.LayoutParams adLogoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adLogoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        adLogoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adLogoLayoutParams.topMargin = LOGO_TOP_MARGIN;
        contentLayout.addView(createAdLogo(adModel, adParams, true), adLogoLayoutParams);

        // The bottom bar is added only when the ad carries app info, and its video flag is
        // recomputed from the material type.
        if (AdCheckUtils.hasAppInfo(adModel)) {

            RelativeLayout.LayoutParams actionLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            actionLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            actionLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            actionLayoutParams.bottomMargin = LOGO_BOTTOM_MARGIN;

            contentLayout.addView(createBottomBar(adModel, AdInfoUtils.getMaterialType(adModel) == 4, sourceAppend, ACTION_WIDTH, ACTION_HEIGHT, Color.WHITE, true), actionLayoutParams);
        }

        LinearLayout.LayoutParams appLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        appLayoutParams.topMargin = DensityUtils.dip2px(context, 18 * scale);
        appLayoutParams.bottomMargin = APP_INFO_BOTTOM_MARGIN;
        // The app-info row sits below the media area with a top margin of 18 dp times scale.
        rootLayout.addView(createAppInfoLayout(sourceAppend), appLayoutParams);


        // A new action button is created on each bind, with its text and style taken from the ad
        // model.
        actionButton = new ActionButton(getContext());
        actionButton.init();
        actionButton.setText(adModel);
        actionButton.setOnAWClickListener(clickListener);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 * scale);
        ViewHelper.setActionStyle(getContext(), 5, adModel, actionButton);
        LinearLayout.LayoutParams actionButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ACTION_BUTTON_HEIGHT);
        rootLayout.addView(actionButton, actionButtonParams);

        // Layout type is applied last, once every child view has been added.
        applyLayoutType(AdInfoUtils.getLayoutType(adModel));
    }

    @Override
    public void onBitmapLoaded(String url, final Bitmap bitmap) {

        // A null or recycled bitmap skips the blur; readiness is reported as true only for video
        // material and false otherwise.
        if (bitmap == null || bitmap.isRecycled()) {
            setImageReady(AdInfoUtils.getMaterialType(adModel) == 4);
            return;
        }
        // For video material materialImage is null, so neither image view is set, but the blurred
        // backdrop is still built.
        if (materialImage != null) {
            materialImage.setImageBitmap(bitmap);
            if (backgroundImage != null) {
                backgroundImage.setImageBitmap(bitmap);
            }
        }
        // A downscaled, blurred copy of the material is placed behind the content
        BitmapBlur.blur(BitmapBlur.scaleBitmap(bitmap, getMaterialContainerWidth() / 3, getMaterialContainerHeight() / 3), 3, 50, new BitmapBlur.BlurCallback() {
            @Override
            public void onBlurred(Bitmap blurredBitmap) {
                if (contentLayout != null) {
                    ImageView backImage = new ImageView(getContext());
                    backImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    backImage.setImageBitmap(blurredBitmap);
                    // Index 0 puts the blurred image beneath the media and overlays that were
                    // added earlier.
                    contentLayout.addView(backImage, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                // Readiness is reported even when contentLayout is null.
                setImageReady(true);
            }

            @Override
            public void onBlurFailed() {
                // A failed blur still reports readiness, and no backdrop is added.
                setImageReady(true);
            }
        });
    }

    @Override
    public int getMaterialContainerHeight() {
        return DensityUtils.dip2px(getContext(), 187.5f * scale);
    }

    @Override
    public int getMaterialContainerWidth() {
        return DensityUtils.dip2px(getContext(), 333.33f * scale);
    }

    @Override
    public int[] getMinSize() {
        // A fixed pair that does not change with scale.
        return new int[]{240, 235};
    }

    /**
     * Builds a horizontal row with the app icon on the left and a vertical column holding the
     * title, an optional ad mark and a one-line description.
     */
    private LinearLayout createAppInfoLayout(String sourceAppend) {
        LinearLayout infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(LinearLayout.HORIZONTAL);

        IconView iconView = new IconView(context, DensityUtils.dip2px(context, 14 * scale));
        LinearLayout.LayoutParams paramsIcon = new LinearLayout.LayoutParams(BaseAdView.ICON_SIZE, BaseAdView.ICON_SIZE);
        paramsIcon.rightMargin = BaseAdView.ICON_RIGHT_MARGIN;
        iconView.setLayoutParams(paramsIcon);
        iconView.setOnADWidgetClickListener(clickListener);
        loadIcon(iconView, AdInfoUtils.getAppIcon(adModel));
        infoLayout.addView(iconView);

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setTextColor(Color.rgb(51, 51, 51));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * scale);
        titleView.setSingleLine();
        AdTextUtils.applyText(context, adModel, titleView, getTitleText(adModel), scale);
        // Title and description are capped at the same width and end in an ellipsis on a single
        // line.
        titleView.setMaxWidth(TEXT_MAX_WIDTH);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        textLayout.addView(titleView);

        // The ad mark appears only when the shown flag is set and a mark is present.
        if (adModel.isAdMarkShown() && adModel.getAdMark() != null) {
            LinearLayout.LayoutParams adMarkViewParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
            adMarkViewParams.topMargin = BaseAdView.TEXT_TOP_MARGIN;
            adMarkViewParams.gravity = Gravity.CENTER_VERTICAL;
            textLayout.addView(createIconView(adModel.getAdMark()), adMarkViewParams);
        }

        TextView detailView = new TextView(context);
        detailView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10 * scale);
        detailView.setTextColor(Color.GRAY);
        detailView.setMaxWidth(BaseAdView.TEXT_MAX_WIDTH);
        detailView.setSingleLine();
        detailView.setEllipsize(TextUtils.TruncateAt.END);
        detailView.setText(AdInfoUtils.getAppDesc(adModel));
        LinearLayout.LayoutParams detailViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        detailViewParams.topMargin = BaseAdView.TEXT_TOP_MARGIN;
        textLayout.addView(detailView, detailViewParams);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        infoLayout.addView(textLayout, linearLayoutParams);
        return infoLayout;
    }
}
