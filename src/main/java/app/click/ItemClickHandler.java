package app.click;

import android.view.View;

/**
 * Adapts a click on a view into a callback that also receives the int fixed at construction, so
 * one callback can serve many views.
 */
public final class ItemClickHandler implements View.OnClickListener {

    public interface ItemClickCallback {
        /**
         * This method can be invoked when the view is clicked.
         *
         * @param position Int additional value.
         * @param view : Click view.
         */
        void onItemClick(int position, View view);
    }

    /**
     * Set once and never null-checked; a null callback fails only when a click happens.
     */
    public final ItemClickCallback callback;

    public final int position;

    /**
     * Constructor.
     *
     * @param callback Callback invoked when the view is clicked.
     * @param position Value passed back to the callback on click.
     */
    public ItemClickHandler(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the stored position, not anything read from the view, so the value is whatever
        // the constructor was given.
        callback.onItemClick(position, v);
    }
}
