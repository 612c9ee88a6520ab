/*
 * A skip button: centred white 14dp text on a semi-transparent rounded background. setSkipCount
 * writes the count before a fixed label. setClickListener routes both the click and touch events
 * through one CardBinder that passes the view and its data array to the listener.
 */
package com.ixtavio.mobad.template.anim;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.cmn.an.ui.screen.DisplayUtils;
import com.ixtavio.mobad.core.util.ViewBackgrounds;
import com.ixtavio.mobad.template.Clickable;
import com.ixtavio.mobad.template.TextViewHelper;
import com.ixtavio.mobad.template.cmn.CardBinder;
import com.ixtavio.mobad.template.cmn.baseview.BaseTextView;

import java.util.Locale;

/**
 * Skip button widget
 */
public class SkipTextView extends BaseTextView implements Clickable {
    @Override
    public View asView() {
        return this;
    }

    public SkipTextView(@NonNull Context context) {
        this(context, null);
    }

    public SkipTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkipTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        int padding = DisplayUtils.dpToPx(getContext(), 4);
        // With a 4dp unit, the padding is 12dp on the left and right and 4dp on the top and
        // bottom.
        setPadding(padding * 3, padding, padding * 3, padding);
        TextViewHelper.applyDefaults(this);

        GradientDrawable shape = new GradientDrawable();
        // GradientDrawable takes this radius in pixels, not dp, so the visible rounding varies
        // with screen density.
        shape.setCornerRadius(60);
        // The colour is an ARGB literal with alpha 0x8A, so the background is partly transparent.
        shape.setColor(0x8A42464C);
        ViewBackgrounds.apply(this, shape);
    }

    @Override
    public void setSkipCount(int count) {
        // The count is formatted with the default locale, so a count of 5 shows as "5" followed by
        // a space and the label.
        setText(String.format(Locale.getDefault(), "%1$d 跳过", count));
    }

    @Override
    public void setClickListener(final ClickListener listener) {
        // A new binder replaces any click and touch listeners set earlier on this view.
        CardBinder binder = new CardBinder() {
            @Override
            public void onClick(View v, int[] data) {
                listener.onClick(v, data);
            }
        };
        setOnClickListener(binder);
        setOnTouchListener(binder);
    }
}
