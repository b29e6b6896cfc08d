/*
 * Gives every RecyclerView item the same gap on all four sides, sized from the grid_space
 * dimension resource, which is read once at construction.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration
{
    public final int spacing;

    ////////////////////////////////////////////////////////////////////////

    public GridSpacingDecoration(FragmentActivity context)
    {
        super();

        // The dimension is converted to whole pixels. Two neighbouring items each add it, so the
        // gap between them is twice spacing, while the list edges get it once.
        spacing = context.getResources().getDimensionPixelSize(R.dimen.grid_space);
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public void getItemOffsets
    (
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    )
    {
        super.getItemOffsets(outRect, view, parent, state);
        // set overwrites whatever super wrote, so only spacing applies.
        outRect.set(spacing, spacing, spacing, spacing);
    }

    ////////////////////////////////////////////////////////////////////////
}
