/*
 * Adapts View.OnClickListener so one IndexedClickCallback can serve many views, each listener
 * keeping a fixed index to report.
 */
package app.ui.listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexedClickCallback listener;
    public final int index;

    public IndexClickListener(IndexedClickCallback callback, int index) {
        this.listener = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // A null callback is stored without checks and fails here with NullPointerException on
        // click.
        this.listener.onIndexClick(this.index, view);
    }

    public interface IndexedClickCallback {
        void onIndexClick(int index, View view);
    }
}
