package com.cytalia.iwdms.utility.segmentttab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.cytalia.iwdms.R;

import java.util.HashMap;

import ui.listener.RadioChangeListener;

/**
 * A RadioGroup drawn as a row of segments: each radio button gets a background that fades from the
 * plain segment to the lightly filled one when it is checked; its text keeps the tint, which reads on
 * both and on every step of the fade between them. The fade runs in RadioChangeListener case 0,
 * which then passes the change on to the listener set with setOnCheckedChangeListener.
 */
public class SegmentedGroup extends RadioGroup {
    /** Each button's background, by button id: layer 0 plain, layer 1 filled. */
    public HashMap<Integer, TransitionDrawable> transitionDrawables;
    /** The id checked before the current one; 0 while none was. */
    public int lastCheckedId;
    public RadioGroup.OnCheckedChangeListener checkedChangeListener;

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateBackground();
        // Set after the buttons have their backgrounds: a button checked in the layout is checked
        // while it is added, before any background exists.
        super.setOnCheckedChangeListener(new RadioChangeListener(this, 0));
    }

    /** Gives every radio button its segment background and text colour. */
    public void updateBackground() {
        int tint = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int white = ContextCompat.getColor(getContext(), R.color.white);
        int filled = ContextCompat.getColor(getContext(), R.color.white_blue_primary);
        transitionDrawables = new HashMap<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton)) {
                continue;
            }
            RadioButton button = (RadioButton) child;
            button.setButtonDrawable(null);
            button.setTextColor(tint);
            TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{segment(tint, white), segment(tint, filled)});
            drawable.setCrossFadeEnabled(true);
            if (button.isChecked()) {
                drawable.startTransition(0);
                lastCheckedId = button.getId();
            }
            button.setBackground(drawable);
            transitionDrawables.put(button.getId(), drawable);
        }
    }

    private static GradientDrawable segment(int stroke, int fill) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fill);
        shape.setStroke(2, stroke);
        return shape;
    }
}
