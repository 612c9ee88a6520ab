package callback;

import android.view.View;

/**
 * Passes a click on a row of the mine screen to the binding, with the source id fixed at
 * construction.
 */
public final class MineClickListener implements View.OnClickListener {
    public final ClickHandler mHandler;
    public final int mSourceId;

    public MineClickListener(ClickHandler handler, int sourceId) {
        this.mHandler = handler;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mHandler.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
