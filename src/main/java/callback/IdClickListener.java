package callback;

import android.view.View;

/**
 * Generated-binding click callback: a click on the view calls the binding's _internalCallbackOnClick with the source id
 * fixed at construction, so one binding method serves all of its views.
 */
public final class IdClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public final Listener mListener;

    public final int mSourceId;

    public IdClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
