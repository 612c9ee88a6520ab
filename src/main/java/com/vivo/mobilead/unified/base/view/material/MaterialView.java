/*
 * Lays out a native ad card. The top row has the copy on the left (title, source, ad layout and an
 * optional description) and a fixed-size media box on the right. That box holds a video widget
 * when the material type is 4, and an image view for any other type. A bar with the action button
 * and the ad icon sits below that row. bindAd builds this whole tree into the inherited rootLayout
 * and requests the image last. onImageLoaded then fills the image, adds a blurred copy behind the
 * box's other children and calls showContent. It relies on bindAd having already set
 * materialContainer and, for image ads, backgroundImage.
 */
package com.vivo.mobilead.unified.base.view.material;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.unified.base.annotation.Nullable;
import com.vivo.mobilead.unified.base.view.widget.ActionButton;
import com.vivo.mobilead.util.AdCheckUtils;
import com.vivo.mobilead.util.AdInfoUtils;
import com.vivo.mobilead.util.AdLayoutUtils;
import com.vivo.mobilead.util.BitmapBlur;
import com.vivo.mobilead.util.DensityUtils;
import com.vivo.mobilead.util.ViewHelper;
import com.vivo.mobilead.util.ViewIdUtils;

public class MaterialView extends BaseAdView {
    /**
     * Set only on the non-video path of bindAd, so it stays null for video ads and onImageLoaded
     * then skips setImageBitmap.
     */
    private ImageView backgroundImage;

    public MaterialView(@NonNull Context context) {
        this(context, null);
    }

    public MaterialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getMaterialContainerHeight() {
        // Height is 82dp times scale, converted to pixels. With the 109.33dp width below this
        // keeps roughly a 4:3 box, for example 109.33x82dp at scale 1 or 164x123dp at scale 1.5.
        return DensityUtils.dip2px(getContext(), scale * 82.0F);
    }

    @Override
    public int getMaterialContainerWidth() {
        return DensityUtils.dip2px(getContext(), scale * 109.33F);
    }

    @Override
    public int[] getMinSize() {
        return new int[]{240, 100};
    }

    /**
     * 构建底部按钮+底边广告标志整条
     */
    private RelativeLayout buildActionBar() {
        RelativeLayout bottomLayout = new RelativeLayout(context);
        bottomLayout.setGravity(Gravity.CENTER_VERTICAL);

        int adIconSize = DensityUtils.dp2px(getContext(), 20);

        int adIconMarginLeft = iconMarginLeft;
        View adIconView = buildIconView(false);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams
                (adIconSize, adIconSize);
        // The icon is pinned to the right and added before the button, so the button's LEFT_OF
        // rule can refer to it.
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The left margin spaces the icon away from the button that ends at its left edge.
        relativeParams.setMargins(adIconMarginLeft, 0, 0, 0);
        // The id is needed because relativeParamsBtn refers to it through LEFT_OF.
        adIconView.setId(ViewIdUtils.generateViewId());
        bottomLayout.addView(adIconView, relativeParams);

        // Assigns the inherited actionButton field, so each call replaces the button that field
        // refers to.
        actionButton = new ActionButton(getContext());
        actionButton.initStyle();
        actionButton.setText(adModel);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        actionButton.setOnAWClickListener(clickListener);
        ViewHelper.applyButtonStyle(getContext(), 5, adModel, actionButton);
        // MATCH_PARENT width combined with LEFT_OF makes the button fill all the space up to the
        // icon.
        RelativeLayout.LayoutParams relativeParamsBtn = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(context, 28));
        relativeParamsBtn.addRule(RelativeLayout.LEFT_OF, adIconView.getId());
        bottomLayout.addView(actionButton, relativeParamsBtn);

        return bottomLayout;
    }

    /**
     * 构建标题条
     */
    private LinearLayout buildTitleBar() {
        // 行布局，上方标题
        LinearLayout fistLayout = new LinearLayout(context);
        fistLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams flp;
        // 标题
        TextView adTitle = new TextView(context);
        adTitle.setTextColor(0xff333333);
        adTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * scale);
        adTitle.setSingleLine();
        // Uses the narrower titleMaxWidthWithButton under the same condition that appends the tag
        // at 113, leaving room beside the title.
        adTitle.setMaxWidth((adModel.hasTitleTag() && adModel
                .getTitleTag() != null) ? titleMaxWidthWithButton : titleMaxWidth);
        adTitle.setEllipsize(TextUtils.TruncateAt.END);
        // buildTitleBar reads the adModel field, not the model passed to bindAd.
        adTitle.setText(getTitle(adModel));
        fistLayout.addView(adTitle);

        if (adModel.hasTitleTag() && adModel.getTitleTag() != null) {
            flp = new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            flp.leftMargin = buttonMarginLeft;
            flp.gravity = Gravity.CENTER_VERTICAL;
            fistLayout.addView(buildIcon(adModel.getTitleTag()), flp);
        }
        return fistLayout;
    }

    @Override
    public void bindAd(AdModel model, AdParams adParams) {
        super.bindAd(model, adParams);
        LinearLayout.LayoutParams flp;
        // Falls back to an empty suffix when no params are given. It is handed on to
        // buildDescription.
        String sourceAppend = adParams == null ? "" : adParams.getSourceAppend();
        RelativeLayout adContentContainer = new RelativeLayout(getContext());
        rootLayout.addView(adContentContainer, new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        //视频布局
        final boolean isVideo = AdInfoUtils.getMaterialType(model) == 4;
        if (isVideo) {
            materialContainer = buildMaterialContainer();
            videoWidget = buildVideoWidget();
            // Wraps a copy of the widget's own layout params so it keeps the size buildVideoWidget
            // gave it.
            materialContainer.addView(videoWidget, new LinearLayout.LayoutParams(videoWidget.getLayoutParams()));

            Boolean staticAd;
            if (adParams != null) {
                // The audio focus value from the params is passed as the last bindVideo argument.
                // It stays null when there are no params.
                staticAd = adParams.getAudioFocus();
            } else {
                staticAd = null;
            }
            videoWidget.bindVideo(model, adParams != null ? adParams.getSourceAppend() : "",
                    "4", staticAd);
            materialContainer.setOnADWidgetClickListener(clickListener);
        } else {
            materialContainer = buildImageContainer();
            backgroundImage = buildImageView();
            materialContainer.addView(backgroundImage, new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            materialContainer.setOnADWidgetClickListener(clickListener);
        }
        // An id is required because the copy column is placed LEFT_OF this container at 164.
        materialContainer.setId(ViewIdUtils.generateViewId());
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams
                (getMaterialContainerWidth(), getMaterialContainerHeight());
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        adContentContainer.addView(materialContainer, relativeParams);

        LinearLayout adCopywritingContainer = new LinearLayout(getContext());
        adCopywritingContainer.setOrientation(LinearLayout.VERTICAL);
        relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.LEFT_OF, materialContainer.getId());
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The copy column fills the space left of the media box, with a right gap of 13.33dp times
        // scale.
        relativeParams.setMargins(0, 0, DensityUtils.dip2px(getContext(), 13.33f * scale), 0);
        adContentContainer.addView(adCopywritingContainer, relativeParams);

        LinearLayout titleBar = buildTitleBar();
        adCopywritingContainer.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView adSource = new TextView(context);
        adSource.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10 * scale);
        adSource.setTextColor(Color.GRAY);
        adSource.setGravity(Gravity.LEFT);
        adSource.setText(AdInfoUtils.getSourceText(model));
        adSource.setIncludeFontPadding(false);
        adSource.setMaxWidth(sourceMaxWidth);
        adSource.setSingleLine();
        adSource.setEllipsize(TextUtils.TruncateAt.END);
        flp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        flp.topMargin = verticalMargin;
        adCopywritingContainer.addView(adSource, flp);
        // The current adLayout is passed in and the result stored back in the same field.
        adLayout = AdLayoutUtils.buildAdLayout(context, adCopywritingContainer, model, 3 * scale,
                (int) (9 * scale), adLayout, clickListener);
        // The description row is added only when AdCheckUtils allows it, and it always sits below
        // the ad layout.
        if (AdCheckUtils.shouldShowDescription(model)) {
            flp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            flp.topMargin = verticalMargin;
            adCopywritingContainer.addView(buildDescription(model, false, sourceAppend, descTextSize, descMargin,
                    0xff888888, false), flp);
        }

        float rightTop = DensityUtils.dip2px(getContext(), 4);
        float leftTop = DensityUtils.dip2px(getContext(), 10);
        // In the usual Android order of four x/y pairs going clockwise from top-left, this gives
        // 10dp to the top-left corner, 0 to top-right, 4dp to bottom-right and 0 to bottom-left.
        float[] radii = {leftTop, leftTop, 0f, 0f, rightTop, rightTop, 0f, 0f};
        // Added after the image or video, so the media view draws above them.
        materialContainer.addView(buildMediaView(model, adParams, false, radii));

        LinearLayout.LayoutParams actionBarLayoutParam = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), (float) 28 * scale));
        actionBarLayoutParam.setMargins(0, DensityUtils.dip2px(getContext(), 12.67f * scale), 0, 0);
        rootLayout.addView(buildActionBar(), actionBarLayoutParam);

        //图片加载
        loadImage(AdInfoUtils.getImageUrl(model));
    }


    @Override
    public void onImageLoaded(String key, final Bitmap originalBitmap) {
        // Null or recycled bitmaps skip drawing and go to the fallback at the end.
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            if (backgroundImage != null) {
                backgroundImage.setImageBitmap(originalBitmap);
            }
            // The source is first shrunk to a third of the box, using integer division, then
            // blurred. For example, a 330x246px box gives a 110x82 bitmap.
            BitmapBlur.blur(BitmapBlur.scaleBitmap(originalBitmap,
                    getMaterialContainerWidth() / 3, getMaterialContainerHeight() / 3), 3.0f, 50, new BitmapBlur.BlurCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // The callback may run after the view's state has changed, so it adds the blur
                    // layer only while a container exists.
                    if (materialContainer != null) {
                        ImageView blurImageView = new ImageView(getContext());
                        blurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        blurImageView.setImageBitmap(bitmap);
                        // Index 0 places the blurred layer beneath the image or video and the
                        // media view, as a filled background.
                        materialContainer.addView(blurImageView, 0,
                                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT));
                    }
                    // Content is shown whether or not the blur succeeds. A failed blur only loses
                    // the background layer.
                    showContent(true);
                }

                @Override
                public void onFail() {
                    showContent(true);
                }
            });
            return;
        }
        // 视频兼容只有视频素材，没有兜底图片
        showContent(AdInfoUtils.getMaterialType(adModel) == 4);
    }
}
