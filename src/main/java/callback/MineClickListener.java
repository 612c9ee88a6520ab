package callback;

import android.view.View;

/**
 * Generated-binding click callback: a click on the view calls the binding's onClick with the source id
 * fixed at construction, so one binding method serves all of its views.
 */
public final class MineClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }

    public final ClickHandler mListener;

    public final int mSourceId;

    public MineClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }
}
