/*
 * Holds one row segment from begin to end as two ZXing ResultPoints at the same y, along with its
 * values and an index.
 */
package app.histogram;

import com.google.zxing.ResultPoint;

public final class Group {

    public final int[] values;
    public final ResultPoint[] segments;
    public final int index;

    public Group(int index, int begin, int end, int row, int[] values) {

        this.index = index;
        this.values = values;

        // The row becomes the shared y coordinate of both end points.
        float y = row;

        segments = new ResultPoint[2];

        segments[0] = new ResultPoint(begin, y);
        segments[1] = new ResultPoint(end, y);
    }

    /**
     * Groups are equal whenever their indexes match, regardless of values and segments; hashCode
     * returns the index so that it agrees with this.
     */
    @Override
    public final boolean equals(Object object) {

        if (!(object instanceof Group)) {
            return false;
        } else {

            Group group = (Group) object;

            return index == group.index;
        }
    }

    @Override
    public final int hashCode() {

        return index;
    }
}
