// Stand-in for com.zues.searchable_spinner.SearchableSpinner (no registry serves it): a spinner field whose list opens in a searchable dialog.
package com.zues.searchable_spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import app.search.SearchableDialog;
import app.search2.Titled;

/**
 * Shows the selected item, or its hint while nothing is selected. A tap lists the items in the
 * project's SearchableDialog, titled with the hint; picking one selects it and tells the listener.
 */
public class SearchableSpinner extends AppCompatTextView implements View.OnClickListener {
    public static final int NO_ITEM_SELECTED = -1;

    /**
     * Told the position of a picked item, or that the items changed and nothing is selected.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position);

        void onNothingSelected();
    }

    private final ArrayList<Item> items = new ArrayList<>();
    private int selectedPosition = NO_ITEM_SELECTED;
    private OnItemSelectListener listener;

    public SearchableSpinner(Context context) {
        this(context, null);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /**
     * Replaces the items; the first one is shown selected, as in a plain spinner.
     */
    public void setItems(List<String> titles) {
        items.clear();
        for (String title : titles) {
            items.add(new Item(title));
        }
        setSelectedItem(items.isEmpty() ? NO_ITEM_SELECTED : 0, false);
        if (items.isEmpty() && listener != null) {
            listener.onNothingSelected();
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    /**
     * Selects the item at position (NO_ITEM_SELECTED clears the selection); notify also tells the
     * listener.
     */
    public void setSelectedItem(int position, boolean notify) {
        selectedPosition = position >= 0 && position < items.size() ? position : NO_ITEM_SELECTED;
        setText(selectedPosition == NO_ITEM_SELECTED ? "" : items.get(selectedPosition).title);
        if (notify && listener != null && selectedPosition != NO_ITEM_SELECTED) {
            listener.onItemSelected(selectedPosition);
        }
    }

    /**
     * Selects the first item with this title; an unknown title clears the selection.
     */
    public void setSelectedItem(String title, boolean notify) {
        int position = NO_ITEM_SELECTED;
        for (int i = 0; i < items.size() && position == NO_ITEM_SELECTED; i++) {
            if (items.get(i).title.equals(title)) {
                position = i;
            }
        }
        setSelectedItem(position, notify);
    }

    @Override
    public void onClick(View view) {
        CharSequence hint = getHint();
        new SearchableDialog<Item>(getContext(), hint == null ? "" : hint.toString(), new ArrayList<>(items),
                (dialog, picked) -> {
                    dialog.dismiss();
                    setSelectedItem(items.indexOf(picked), true);
                }).show();
    }

    private static final class Item implements Titled {
        final String title;

        Item(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }
}
