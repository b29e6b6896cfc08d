/*
 * Finds the four corners of a dark mark in a binary image. It grows a rectangle outward from a
 * start box until every border has crossed dark pixels and come out onto light ones, then walks
 * short diagonals inward from each corner of that rectangle to the nearest dark pixel. The
 * constructor fixes the start box and the bounds; locateCorners does the growing with
 * scanLineForDark and the corner search with findPointOnLine. Any failure raises
 * NotFoundException.
 */
package barcode.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

public final class MarkerLocator {
    /**
     * Start box edges; locateCorners copies them into locals, so a call leaves them unchanged and
     * can be repeated.
     */
    public final int bottom;
    /**
     * Holds the image width, the x range that left and right are checked against, while width
     * holds the image height, the y range for top and bottom.
     */
    public final int height;
    public final BitMatrix matrix;
    public final int left;
    public final int right;
    public final int top;
    public final int width;

    public MarkerLocator(BitMatrix image) throws NotFoundException {
        // Starts from a 10-pixel box centred on the image: halfSize is 5, so a 100x80 image gives
        // x from 45 to 55 and y from 35 to 45.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    // walks from (aX, aY) towards (bX, bY) and returns the first dark pixel, or null
    public final ResultPoint findPointOnLine(float aX, float aY, float bX, float bY) {
        float deltaX = aX - bX;
        float deltaY = aY - bY;
        // Steps are one pixel long: from (0,0) to (3,4) the distance is 5 and each step moves 0.6
        // in x and 0.8 in y, and the end point is never tested because i stops at distance-1. When
        // both points round to the same spot, distance is 0 and null is returned at once.
        int distance = MathUtils.round((float) Math.sqrt((deltaY * deltaY) + (deltaX * deltaX)));
        float stepX = (bX - aX) / distance;
        float stepY = (bY - aY) / distance;
        for (int i = 0; i < distance; i++) {
            float step = i;
            int x = MathUtils.round((step * stepX) + aX);
            int y = MathUtils.round((step * stepY) + aY);
            if (this.matrix.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

    public final ResultPoint[] locateCorners() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        // each border grows until it has touched a dark pixel and then turned light again
        boolean rightTouched = false;
        boolean bottomTouched = false;
        boolean leftTouched = false;
        boolean topTouched = false;
        boolean foundAny = false;
        // foundOnBorder starts true so the first pass runs; a later pass in which no border meets
        // dark ends the loop normally.
        boolean foundOnBorder = true;
        // Stays true when the loop ends because a border ran off the image, which is then reported
        // as not found.
        boolean sizeExceeded = true;
        while (true) {
            if (!foundOnBorder) {
                sizeExceeded = false;
                break;
            }
            foundOnBorder = false;
            boolean rightDark = true;
            // Until the right edge first meets dark it keeps moving right, even over light
            // columns; after that it moves only while the column it scans stays dark, and it stops
            // on the first light one.
            while ((rightDark || !rightTouched) && right < this.height) {
                rightDark = scanLineForDark(top, bottom, right, false);
                if (rightDark) {
                    right++;
                    rightTouched = true;
                    foundOnBorder = true;
                } else if (!rightTouched) {
                    right++;
                }
            }
            // The right edge reaching the image width means the mark runs to the edge, so the
            // search stops and fails.
            if (right >= this.height) {
                break;
            }
            boolean bottomDark = true;
            while ((bottomDark || !bottomTouched) && bottom < this.width) {
                bottomDark = scanLineForDark(left, right, bottom, true);
                if (bottomDark) {
                    bottom++;
                    bottomTouched = true;
                    foundOnBorder = true;
                } else if (!bottomTouched) {
                    bottom++;
                }
            }
            if (bottom >= this.width) {
                break;
            }
            boolean leftDark = true;
            while ((leftDark || !leftTouched) && left >= 0) {
                leftDark = scanLineForDark(top, bottom, left, false);
                if (leftDark) {
                    left--;
                    leftTouched = true;
                    foundOnBorder = true;
                } else if (!leftTouched) {
                    left--;
                }
            }
            if (left < 0) {
                break;
            }
            boolean topDark = true;
            while ((topDark || !topTouched) && top >= 0) {
                topDark = scanLineForDark(left, right, top, true);
                if (topDark) {
                    top--;
                    foundOnBorder = true;
                    topTouched = true;
                } else if (!topTouched) {
                    top--;
                }
            }
            if (top < 0) {
                break;
            }
            // A pass that found dark on any border marks success so far; the next pass rechecks
            // all four borders.
            if (foundOnBorder) {
                foundAny = true;
            }
        }
        // Success needs both an exit through a pass with no new dark pixels and at least one
        // earlier pass that found some.
        if (sizeExceeded || !foundAny) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Caps the diagonal search at the width of the final rectangle.
        int maxSize = right - left;
        ResultPoint bottomRight = null;
        ResultPoint bottomLeft = null;
        // Diagonals of growing offset i run from (left, bottom-i) to (left+i, bottom), so the
        // first dark hit is the one nearest that corner; with i=1 only (left, bottom-1) is tested.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findPointOnLine(left, bottom - i, left + i, bottom);
        }
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findPointOnLine(left, top + i, left + i, top);
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findPointOnLine(right, top + i, right - i, top);
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findPointOnLine(right, bottom - i, right - i, bottom);
        }
        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        float bottomRightX = bottomRight.getX();
        float bottomRightY = bottomRight.getY();
        float bottomLeftX = bottomLeft.getX();
        float bottomLeftY = bottomLeft.getY();
        float topRightX = topRight.getX();
        float topRightY = topRight.getY();
        float topLeftX = topLeft.getX();
        float topLeftY = topLeft.getY();
        // Each corner is moved one pixel, and the signs depend on whether the bottom-right hit
        // lies left of the image's middle column. For a 200-pixel-wide image, an x of 90 picks the
        // first set. Both arrays list the corners in the same order: top-left, bottom-left,
        // top-right, bottom-right.
        return bottomRightX < this.height / 2.0f ? new ResultPoint[]{new ResultPoint(topLeftX - 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY + 1.0f), new ResultPoint(topRightX - 1.0f, topRightY - 1.0f), new ResultPoint(bottomRightX + 1.0f, bottomRightY - 1.0f)} : new ResultPoint[]{new ResultPoint(topLeftX + 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY - 1.0f), new ResultPoint(topRightX - 1.0f, topRightY + 1.0f), new ResultPoint(bottomRightX - 1.0f, bottomRightY - 1.0f)};
    }

    /**
     * Returns true on the first dark pixel from start to end inclusive; horizontal scans row fixed
     * across x, otherwise column fixed down y.
     */
    public final boolean scanLineForDark(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            while (start <= end) {
                if (this.matrix.get(start, fixed)) {
                    return true;
                }
                start++;
            }
        } else {
            while (start <= end) {
                if (this.matrix.get(fixed, start)) {
                    return true;
                }
                start++;
            }
        }
        return false;
    }

    public MarkerLocator(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.matrix = image;
        this.width = image.getHeight();
        this.height = image.getWidth();
        // Integer division drops one pixel from an odd size: 11 gives halfSize 5 and a box 10
        // pixels wide.
        int halfSize = initSize / 2;
        int leftInit = x - halfSize;
        this.left = leftInit;
        int rightInit = x + halfSize;
        this.right = rightInit;
        int topInit = y - halfSize;
        this.top = topInit;
        int bottomInit = y + halfSize;
        this.bottom = bottomInit;
        // A start box that pokes outside the image fails at once, before any scanning.
        if (topInit < 0 || leftInit < 0 || bottomInit >= this.width || rightInit >= this.height) {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
