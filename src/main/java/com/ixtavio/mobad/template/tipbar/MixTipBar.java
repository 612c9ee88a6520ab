/*
 * Builds a tip bar showing an icon, a title and a description from ad material. bindData lays out
 * the icon, binds the tip container, attaches and registers the root and container, and shows the
 * container. It then starts an asynchronous icon load and sets both texts straight away, without
 * waiting for the image. The load callback reports statuses to the action listener and posts the
 * bitmap to the UI thread. The released flag is checked at both stages, so a bar released in the
 * meantime is left untouched.
 */
package com.ixtavio.mobad.template.tipbar;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.ui.screen.DisplayUtils;
import com.ixtavio.mobad.core.AdData;
import com.ixtavio.mobad.core.util.UiThreads;
import com.ixtavio.mobad.template.cmn.CornerImageView;
import com.ixtavio.mobad.template.cmn.TipContainer;
import com.ixtavio.mobad.template.data.AdMaterialInfo;
import com.ixtavio.mobad.template.data.ImageInfo;

/**
 * 混合类型Tip
 */
public class MixTipBar extends BaseTipBar {

    private CornerImageView iconView;
    private TextView titleView;
    private TextView descView;
    private TipContainer container;

    private void layoutIcon() {
        RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(
                DisplayUtils.dpToPx(context, 58), DisplayUtils.dpToPx(context, 58));
        iconLp.addRule(RelativeLayout.CENTER_VERTICAL);
        // The left margin is 17dp on narrow screens and 35dp otherwise; the icon is a fixed 58dp
        // square.
        int leftMargin = DisplayUtils.isNarrowScreen(context) ? 17 : 35;
        iconLp.leftMargin = DisplayUtils.dpToPx(context, leftMargin);
        iconView.setLayoutParams(iconLp);
    }

    public void bindData(final AdMaterialInfo data) {
        // When data is null, the error is logged and nothing is laid out, attached or loaded.
        if (null == data) {
            LogTool.log("GraphicMixTipBar", "err data");
            return;
        }
        layoutIcon();
        bindView(container, data.tipInfo);
        addToParent(rootView);
        registerBindable(rootView);
        setupContainer(container);
        registerBindable(container);
        showContainer();
        final ImageInfo iconInfo = data.icon;
        // The icon is loaded only when icon info exists and has a non-empty URL; otherwise the
        // icon view keeps whatever it already shows.
        if (null != iconInfo && !TextUtils.isEmpty(iconInfo.url)) {
            adData.loadImage(iconInfo.url, iconInfo.key, DisplayUtils.dpToPx(context, 58),
                    DisplayUtils.dpToPx(context, 58), new AdData.ImageLoadListener() {
                        @Override
                        public void onLoaded(int status, final Bitmap loaded) {
                            // The callback can arrive after the bar has been released, so it
                            // returns before touching the listener or the views.
                            if (released) {
                                return;
                            }
                            // Statuses 0 and 1 both count as success and lead to setting the
                            // image, but only 1 is also reported. Any other status is reported,
                            // and no image is set.
                            if (status != 0 && status != 1) {
                                if (null != actionListener) {
                                    actionListener.onStatus(status);
                                }
                            } else {
                                if (status == 1 && null != actionListener) {
                                    actionListener.onStatus(status);
                                }
                                UiThreads.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The release state is checked again because the bar can
                                        // be released between posting this task and running it.
                                        if (released) {
                                            return;
                                        }
                                        // A null bitmap, or one that has already been recycled, is
                                        // skipped rather than shown.
                                        if (null != loaded && !loaded.isRecycled()) {
                                            iconView.setImageBitmap(loaded);
                                        }
                                    }
                                });
                            }
                        }
                    });
        }
        bindText(titleView, data.title);
        bindText(descView, data.description);
    }

    private void showContainer() {
        container.setVisibility(View.VISIBLE);
    }
}
