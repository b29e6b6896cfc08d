/*
 * Orders (item, score) pairs for ItemFilter by their Integer score.
 */
package app.search;

import androidx.core.util.Pair;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    // higher scores first
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Pair scoredItem = (Pair) obj;
        Pair scoredItem2 = (Pair) obj2;
        int i = 0;
        if (scoredItem != null && scoredItem2 != null) {
            Object obj3 = scoredItem.second;
            if (obj3 != null) {
                Object obj4 = scoredItem2.second;
                if (obj4 != null) {
                    // Example: scores 3 and 5 give 5 - 3 = 2, so the 5 sorts first; a null pair or
                    // null score compares as equal.
                    i = ((Integer) obj4).intValue() - ((Integer) obj3).intValue();
                }
            }
        }
        return i;
    }
}
