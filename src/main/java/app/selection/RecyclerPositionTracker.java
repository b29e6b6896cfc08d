/*
 * Records the adapter positions of the first and last visible views into two sorted sets, with the
 * set sizes capped. trimFrom removes recorded first positions at or after a given position, and it
 * removes last positions from the nearest earlier first position onward. recordVisible expects a
 * list of pairs ordered by screen position, each with a View as its second element.
 */
package app.selection;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.NavigableSet;
import java.util.TreeSet;

/* Tracks the first and last visible adapter positions */
@SuppressWarnings("WeakerAccess")
public final class RecyclerPositionTracker implements ResultHandler {

    public NavigableSet<Integer> firstPositions = new TreeSet<>();
    public NavigableSet<Integer> lastPositions = new TreeSet<>();
    /**
     * Eviction runs before insertion, so a set can hold capacity plus one entries; at size 1000,
     * adding one more gives 1001.
     */
    public int capacity = 1000;

    /**
     * When false, recordVisible ignores every call.
     */
    public boolean enabled;
    public RecyclerView.LayoutManager layoutManager;



    public RecyclerPositionTracker(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.enabled = true;
    }

    public final Integer getLastIndex() {
        // Returns null rather than throwing when nothing has been recorded.
        return lastPositions.isEmpty() ? null : lastPositions.last();
    }

    public final void trimFrom(int position) {
        // The method returns early only when lastPositions is empty, even if firstPositions still
        // has entries.
        if (lastPositions.isEmpty()) return;

        final Iterator<Integer> iterator1 = firstPositions.tailSet(position, true).iterator();

        while (iterator1.hasNext()) {
            iterator1.next();
            iterator1.remove();
        }

        // Last positions are dropped from the nearest remaining first position below the given one
        final Integer lower = firstPositions.lower(position);
        // For example, with first {0,10,20}, last {9,19,29} and trimFrom(15), first becomes
        // {0,10}, lower gives 10, and last is trimmed from 10 onward to {9}. With no lower entry,
        // trimming starts at position itself.
        final int bottomOfLowerBatch = lower != null ? lower : position;

        final Iterator<Integer> iterator2 = lastPositions.tailSet(bottomOfLowerBatch, true).iterator();

        while (iterator2.hasNext()) {
            iterator2.next();
            iterator2.remove();
        }
    }

    /* View recordings */

    public final void recordVisible(LinkedList sortedVisibleViews) {
        // The list's first and last elements are taken as the top and bottom visible views.
        if (!enabled || sortedVisibleViews.isEmpty()) return;

        final Pair firstAndLast[] = {(Pair) sortedVisibleViews.get(0), (Pair) sortedVisibleViews.get(sortedVisibleViews.size() - 1)};
        final int firstIndex = layoutManager.getPosition((View) firstAndLast[0].second);
        final int lastIndex = layoutManager.getPosition((View) firstAndLast[1].second);

        // The smallest position is evicted, not the oldest recording.
        if (firstPositions.size() > capacity) firstPositions.remove(firstPositions.first());
        if (lastPositions.size() > capacity) lastPositions.remove(lastPositions.first());
        // Sets ignore duplicates, so re-recording the same position leaves the size unchanged.
        firstPositions.add(firstIndex);
        lastPositions.add(lastIndex);
    }

} // end class RecyclerPositionTracker
