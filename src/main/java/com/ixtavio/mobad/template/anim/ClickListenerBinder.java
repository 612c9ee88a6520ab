/*
 * Wires every view in the given list to a per-view CardBinder that forwards both clicks and
 * touches to whatever listener is current. The listener can be set after construction. Clicks that
 * arrive before it is set are dropped, and a null or empty list binds nothing.
 */
package com.ixtavio.mobad.template.anim;

import android.view.View;

import com.ixtavio.mobad.template.Clickable;
import com.ixtavio.mobad.template.cmn.CardBinder;

import java.util.List;

/**
 * Base for Clickable implementations that forward clicks from a set of views
 */
public abstract class ClickListenerBinder implements Clickable {
    private ClickListener listener;

    @Override
    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public ClickListenerBinder(List<View> views) {
        if (views == null || views.isEmpty()) {
            return;
        }
        for (View view : views) {
            CardBinder binder = new CardBinder() {
                @Override
                public void onClick(View v, int[] data) {
                    // The listener field is read when each click happens, not when the binder is
                    // created, so a later setClickListener still takes effect for every bound
                    // view.
                    if (listener != null) {
                        listener.onClick(v, data);
                    }
                }
            };
            view.setOnClickListener(binder);
            view.setOnTouchListener(binder);
        }
    }
}
