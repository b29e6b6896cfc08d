/*
 * ArrayAdapter that shows items with the platform's spinner dropdown row layout. It strips the top
 * and bottom padding from each view that getView returns and keeps the start and end padding.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class PaddedArrayAdapter<T>
        extends ArrayAdapter<T>
{
    ////////////////////////////////////////////////////////////////////////

    public PaddedArrayAdapter
    (
            final Context context,
            ArrayList<T> items
    )
    {
        // The same layout serves getView and, since getDropDownView is not overridden, the
        // dropdown rows too, which keep their padding.
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
    }

    @NonNull
    @Override
    public View getView
    (
            final int position,
            @Nullable View convertView,
            @NonNull ViewGroup parent
    )
    {
        View view = super.getView(position, convertView, parent);
        // Padding is reset on every call, recycled convertViews included, so it stays zero
        // whatever the view held before.
        view.setPadding
                (
                        view.getPaddingStart(),
                        0,
                        view.getPaddingEnd(),
                        0
                );
        return view;
    }

    ////////////////////////////////////////////////////////////////////////
}
