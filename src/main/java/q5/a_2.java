/*
 * Wraps a BitMatrix image with a MarkerLocator built from it. It adds helpers that count points in
 * a HashMap, test whether a point lies inside the image, and count colour changes along the line
 * between two points. c walks that line and returns an a_3 holding both end points and the change
 * count. b_2 orders a_3 values by that count, smallest first.
 */
package q5;

import barcode.detector.MarkerLocator;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

public final class a_2 {
    public final BitMatrix a;
    public final MarkerLocator b;

    public static final class a_3 {
        public final ResultPoint a;
        public final ResultPoint b;
        public final int c;

        public a_3(ResultPoint from, ResultPoint to, int transitions) {
            this.a = from;
            this.b = to;
            this.c = transitions;
        }

        @Override
        public final String toString() {
            return this.a + "/" + this.b + "/" + this.c;
        }
    }

    public static final class b_2 implements Serializable, Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // Negative when the first has fewer transitions, so sorting with this comparator puts
            // the lowest counts first.
            return ((a_3) first).c - ((a_3) second).c;
        }
    }

    /**
     * The MarkerLocator constructor may throw NotFoundException, which propagates out of this
     * constructor.
     */
    public a_2(BitMatrix image) throws NotFoundException {
        this.a = image;
        this.b = new MarkerLocator(image);
    }

    /**
     * Increments the count stored for point, starting at 1 when absent; lookup relies on
     * ResultPoint equality. Example: calling twice with the same point leaves 2.
     */
    public static void a(HashMap map, ResultPoint point) {
        Integer count = (Integer) map.get(point);
        map.put(point, count == null ? 1 : Integer.valueOf(count.intValue() + 1));
    }

    /**
     * Accepts x in [0, width) and y strictly between 0 and height of the image a.
     */
    public final boolean b(ResultPoint point) {
        float x = point.getX();
        if (x < 0.0f || x >= this.a.getWidth()) {
            return false;
        }
        float y = point.getY();
        return y > 0.0f && y < ((float) this.a.getHeight());
    }

    // Walks the line between both points (Bresenham) and counts the color changes on it.
    public final a_3 c(ResultPoint from, ResultPoint to) {
        boolean steep;
        // Coordinates are truncated to ints, so 3.9 becomes pixel 3.
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
        int absDy = Math.abs(toY - fromY);
        int absDx = Math.abs(toX - fromX);
        // For steep lines x and y are swapped so the loop always steps along the longer axis;
        // every matrix read swaps them back through steep.
        if (absDy > absDx) {
            int swapFrom = fromX;
            fromX = fromY;
            fromY = swapFrom;
            int swapTo = toX;
            toX = toY;
            toY = swapTo;
            steep = true;
        } else {
            steep = false;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // The error starts at -dx/2 so y steps near the midpoint. Example: (0,0) to (4,2) gives dx
        // 4, dy 2, error -2. At x=0 the error becomes 0 and y stays. At x=1 it becomes 2, so y
        // becomes 1 and the error drops to -2. At x=3 y becomes 2.
        int error = (-dx) / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        boolean inBlack = this.a.get(steep ? fromY : fromX, steep ? fromX : fromY);
        int x = fromX;
        int y = fromY;
        // The end pixel is never sampled, because the loop stops as soon as x reaches toX.
        while (x != toX) {
            boolean isBlack = this.a.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops early rather than stepping y past the end row.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
            x += xStep;
        }
        return new a_3(from, to, transitions);
    }
}
