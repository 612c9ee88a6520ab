package callback;

import android.view.View;

/**
 * Generated-binding click callback: a click on the view calls the binding's onCallbackClick with the source id
 * fixed at construction, so one binding method serves all of its views.
 */
public final class ClickCallback implements View.OnClickListener {

    public interface Listener {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }

    public final Listener mListener;

    public final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onCallbackClick(mSourceId, callbackArg_0);
    }
}
