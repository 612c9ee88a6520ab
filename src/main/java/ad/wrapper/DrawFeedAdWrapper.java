/*
 * Extends the feed ad wrapper with the three draw-feed calls, each sent straight to the SDK ad.
 */
package ad.wrapper;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class DrawFeedAdWrapper extends FeedAdWrapper implements TTDrawFeedAd {

    /**
     * Same object as feedAd in the parent, kept at its narrower type so the draw-only methods need
     * no cast.
     */
    public final TTDrawFeedAd drawFeedAd;

    public DrawFeedAdWrapper(TTDrawFeedAd drawFeedAd, final String codeId, final int sourceType) {
        super(drawFeedAd, codeId, sourceType);
        this.drawFeedAd = drawFeedAd;
    }

    @Override
    public void setCanInterruptVideoPlay(boolean isPermission) {
        drawFeedAd.setCanInterruptVideoPlay(isPermission);
    }

    @Override
    public void setDrawVideoListener(DrawVideoListener listener) {
        drawFeedAd.setDrawVideoListener(listener);
    }

    @Override
    public void setPauseIcon(Bitmap iconBitmap, int params) {
        drawFeedAd.setPauseIcon(iconBitmap, params);
    }
}
