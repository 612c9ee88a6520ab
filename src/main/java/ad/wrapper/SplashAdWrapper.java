/*
 * Wraps an SDK splash ad so that clicks and shows pass through an inner listener before reaching
 * the app. The constructor registers that inner SplashAdListenerWrapper on the SDK ad at once. A
 * later setSplashAdListener only changes where the inner wrapper forwards to, so the registration
 * on the SDK ad stays the inner wrapper. Click and show events call s0.i and s0.j with the stored
 * codeId and sourceType, while close events only forward. All other methods delegate directly to
 * the SDK ad.
 */
package ad.wrapper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.vivo.mobilead.util.s0;

import java.util.Map;

public class SplashAdWrapper extends ClientBiddingWrapper<CSJSplashAd> implements CSJSplashAd {
    public final SplashAdListenerWrapper splashAdListener;

    public SplashAdWrapper(CSJSplashAd ad, final String codeId, final int sourceType) {
        super(ad, codeId, sourceType);
        splashAdListener = new SplashAdListenerWrapper(codeId, sourceType);
        // Registered before any caller listener exists. Callbacks that arrive before
        // setSplashAdListener still make the s0 calls, and forwarding is skipped while the inner
        // listener is null.
        bidding.setSplashAdListener(splashAdListener);
    }

    @Override
    public int getInteractionType() {
        return bidding.getInteractionType();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return bidding.getMediaExtraInfo();
    }

    @Override
    public View getSplashCardView() {
        return bidding.getSplashCardView();
    }

    @Override
    public View getSplashView() {
        return bidding.getSplashView();
    }

    @Override
    public void hideSkipButton() {
        bidding.hideSkipButton();
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        bidding.setDownloadListener(downloadListener);
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        // Does not reach the SDK ad. Replacing the registration there would bypass the wrapper's
        // click and show calls.
        splashAdListener.setListener(listener);
    }

    @Override
    public void setSplashCardListener(SplashCardListener listener) {
        bidding.setSplashCardListener(listener);
    }

    @Override
    public void showSplashCardView(ViewGroup container, Activity activity) {
        bidding.showSplashCardView(container, activity);
    }

    @Override
    public void showSplashView(ViewGroup container) {
        bidding.showSplashView(container);
    }

    public int[] getSplashClickEyeSize(){
        return bidding.getSplashClickEyeSizeToDp();
    }

    public View getSplashClickEyeView2(){
        return bidding.getSplashClickEyeView();
    }

    public void setSplashClickEyeListener2(CSJSplashAd.SplashClickEyeListener splashClickEyeListener){
        bidding.setSplashClickEyeListener(splashClickEyeListener);
    }

    public void showSplashClickEyeView2(ViewGroup clickEyeContainer){
        bidding.showSplashClickEyeView(clickEyeContainer);
    }

    public void startClickEye2(){
        bidding.startClickEye();
    }

    /**
     * Inherits codeId, sourceType and the forwarding listener field from
     * SplashListenerWrapperBase.
     */
    public static class SplashAdListenerWrapper extends SplashListenerWrapperBase<SplashAdListener> implements SplashAdListener {

        public SplashAdListenerWrapper(String codeId, int sourceType) {
            super(codeId, sourceType);
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            // Called before the null check, so it runs even when no app listener is set.
            s0.i(this.codeId, this.sourceType);
            if (this.listener != null) {
                this.listener.onSplashAdClick(csjSplashAd);
            }
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
            if (this.listener != null) {
                this.listener.onSplashAdClose(csjSplashAd, i);
            }
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            s0.j(codeId, sourceType);
            if (listener != null) {
                listener.onSplashAdShow(csjSplashAd);
            }
        }
    }
}
