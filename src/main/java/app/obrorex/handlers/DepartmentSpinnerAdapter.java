/*
 * Feeds a spinner from a list of strings held by reference, so later changes to that list appear
 * once the adapter is refreshed. Each row is built from item_spinner, with its text coloured
 * primary for position 0 and black for the rest, and the activity is used both to inflate rows and
 * to resolve colours.
 */
package app.obrorex.handlers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

public final class DepartmentSpinnerAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList<String> items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so an id stays tied to an item only while the list order
        // does not change.
        return (long) i;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call and the recycled view argument is ignored, so every
        // item gets a fresh layout.
        View inflate = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.item_spinner, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.tvSpinner);
        textView.setText(this.items.get(i));
        Activity activity;
        int i2;
        // The first entry is the prompt and is shown in the primary colour.
        if (i == 0) {
            activity = this.activity;
            i2 = R.color.colorPrimary;
        } else {
            activity = this.activity;
            i2 = R.color.black;
        }
        textView.setTextColor(ContextCompat.getColor(activity, i2));
        return inflate;
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    public DepartmentSpinnerAdapter(Activity activity2, ArrayList<String> arrayList) {
        this.activity = activity2;
        this.items = arrayList;
    }
}
