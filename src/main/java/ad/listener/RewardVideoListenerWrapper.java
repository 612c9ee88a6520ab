/*
 * Wraps a reward video listener, calling s0 with the placement id and the constant 8 on load, show
 * and click before forwarding. All other callbacks, including the reward map and errors, are only
 * forwarded.
 */
package ad.listener;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.util.s0;

import java.util.Map;

/**
 * 激励广告监听包装
 */
public class RewardVideoListenerWrapper implements RewardVideoADListener {

    /**
     * May be null; forwarding is skipped then, but the s0 calls still run.
     */
    public final RewardVideoADListener listener;
    public final String placementId;

    public RewardVideoListenerWrapper(RewardVideoADListener listener,
                                      String placementId) {
        this.listener = listener;
        this.placementId = placementId;
    }

    @Override
    public void onADLoad() {
        s0.d(placementId, 8);
        if (listener != null) listener.onADLoad();
    }

    @Override
    public void onVideoCached() {
        if (listener != null) listener.onVideoCached();
    }

    /**
     * Exposure is reported to s0 from onADShow, not from onADExpose, which only forwards.
     */
    @Override
    public void onADShow() {
        // 广告曝光
        s0.b(placementId, 8);
        if (listener != null) listener.onADShow();
    }

    @Override
    public void onADExpose() {
        if (listener != null) listener.onADExpose();
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // The reward map is passed through as is; nothing here reads it.
        if (listener != null) listener.onReward(map);
    }

    @Override
    public void onADClick() {
        s0.a(placementId, 8);
        if (listener != null) listener.onADClick();
    }

    @Override
    public void onVideoComplete() {
        if (listener != null) listener.onVideoComplete();
    }

    @Override
    public void onADClose() {
        if (listener != null) listener.onADClose();
    }

    @Override
    public void onError(AdError adError) {
        if (listener != null) listener.onError(adError);
    }
}
