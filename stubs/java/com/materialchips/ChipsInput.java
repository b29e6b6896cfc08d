// Stand-in for com.materialchips.ChipsInput (no registry serves it): a field that collects chips picked from a filterable list.
package com.materialchips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of chips above a text field. Typing offers the matching entries of the filterable list;
 * picking one, or addChip, adds its chip, and tapping a chip removes it. chipsListeners hear of
 * every chip added or removed, textListener of the typed text.
 */
public class ChipsInput extends LinearLayout {

    public interface ChipsListener {
        void onTextChanged(CharSequence text);

        void onChipAdded(ChipInterface chip);

        void onChipRemoved(ChipInterface chip);
    }

    public final List<ChipsListener> chipsListeners = new ArrayList<>();
    public ChipsListener textListener;
    private final ArrayList<ChipInterface> selected = new ArrayList<>();
    private final LinearLayout chipRow;
    private final AutoCompleteTextView editText;

    public ChipsInput(Context context) {
        this(context, null);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        chipRow = new LinearLayout(context);
        scroll.addView(chipRow);
        addView(scroll);
        editText = new AutoCompleteTextView(context);
        editText.setSingleLine(true);
        editText.setThreshold(1);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textListener != null) {
                    textListener.onTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnItemClickListener((parent, view, position, id) -> {
            editText.setText("");
            addChip(((Suggestion) parent.getItemAtPosition(position)).chip);
        });
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The entries that typing can offer, matched by the start of a word of their search text.
     */
    public void setFilterableList(List<? extends ChipInterface> chips) {
        ArrayList<Suggestion> suggestions = new ArrayList<>();
        for (ChipInterface chip : chips) {
            suggestions.add(new Suggestion(chip));
        }
        editText.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, suggestions));
    }

    /**
     * Adds the chip unless it is already selected.
     */
    public void addChip(ChipInterface chip) {
        if (selected.contains(chip)) {
            return;
        }
        selected.add(chip);
        TextView chipView = new TextView(getContext());
        chipView.setText(chip.getUserDisplayName() + "  \u2715");
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        chipView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(2 * padding);
        background.setColor(0xFFE0E0E0);
        chipView.setBackground(background);
        chipView.setOnClickListener(view -> {
            chipRow.removeView(view);
            selected.remove(chip);
            for (ChipsListener listener : new ArrayList<>(chipsListeners)) {
                listener.onChipRemoved(chip);
            }
        });
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(padding / 2);
        chipRow.addView(chipView, params);
        for (ChipsListener listener : new ArrayList<>(chipsListeners)) {
            listener.onChipAdded(chip);
        }
    }

    public List<ChipInterface> getSelectedChipList() {
        return new ArrayList<>(selected);
    }

    private static final class Suggestion {
        final ChipInterface chip;

        Suggestion(ChipInterface chip) {
            this.chip = chip;
        }

        @Override
        public String toString() {
            return chip.getSearchUser();
        }
    }
}
