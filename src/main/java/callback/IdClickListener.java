package callback;

import android.view.View;

/**
 * Passes a click on to the binding together with the id fixed at construction, so one callback
 * method of the binding serves many views.
 */
public final class IdClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public IdClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
