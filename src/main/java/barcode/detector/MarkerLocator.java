package barcode.detector;

import h5.g_2;
import h5.m_2;

import l5.b_2;

import v4.d;

public final class MarkerLocator {
    public final int bottom;
    public final int height;
    public final b_2 matrix;
    public final int left;
    public final int right;
    public final int top;
    public final int width;

    public MarkerLocator(b_2 image) throws g_2 {
        this(image, 10, image.c / 2, image.d / 2);
    }

    // walks from (aX, aY) towards (bX, bY) and returns the first dark pixel, or null
    public final m_2 findPointOnLine(float aX, float aY, float bX, float bY) {
        float deltaX = aX - bX;
        float deltaY = aY - bY;
        int distance = d.g0((float) Math.sqrt((deltaY * deltaY) + (deltaX * deltaX)));
        float stepX = (bX - aX) / distance;
        float stepY = (bY - aY) / distance;
        for (int i = 0; i < distance; i++) {
            float step = i;
            int x = d.g0((step * stepX) + aX);
            int y = d.g0((step * stepY) + aY);
            if (this.matrix.e(x, y)) {
                return new m_2(x, y);
            }
        }
        return null;
    }

    public final m_2[] locateCorners() throws g_2 {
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
        boolean foundOnBorder = true;
        boolean sizeExceeded = true;
        while (true) {
            if (!foundOnBorder) {
                sizeExceeded = false;
                break;
            }
            foundOnBorder = false;
            boolean rightDark = true;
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
            if (foundOnBorder) {
                foundAny = true;
            }
        }
        if (sizeExceeded || !foundAny) {
            throw g_2.e;
        }
        int maxSize = right - left;
        m_2 bottomRight = null;
        m_2 bottomLeft = null;
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findPointOnLine(left, bottom - i, left + i, bottom);
        }
        if (bottomLeft == null) {
            throw g_2.e;
        }
        m_2 topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findPointOnLine(left, top + i, left + i, top);
        }
        if (topLeft == null) {
            throw g_2.e;
        }
        m_2 topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findPointOnLine(right, top + i, right - i, top);
        }
        if (topRight == null) {
            throw g_2.e;
        }
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findPointOnLine(right, bottom - i, right - i, bottom);
        }
        if (bottomRight == null) {
            throw g_2.e;
        }
        float bottomRightX = bottomRight.a;
        float bottomRightY = bottomRight.b;
        float bottomLeftX = bottomLeft.a;
        float bottomLeftY = bottomLeft.b;
        float topRightX = topRight.a;
        float topRightY = topRight.b;
        float topLeftX = topLeft.a;
        float topLeftY = topLeft.b;
        return bottomRightX < this.height / 2.0f ? new m_2[]{new m_2(topLeftX - 1.0f, topLeftY + 1.0f), new m_2(bottomLeftX + 1.0f, bottomLeftY + 1.0f), new m_2(topRightX - 1.0f, topRightY - 1.0f), new m_2(bottomRightX + 1.0f, bottomRightY - 1.0f)} : new m_2[]{new m_2(topLeftX + 1.0f, topLeftY + 1.0f), new m_2(bottomLeftX + 1.0f, bottomLeftY - 1.0f), new m_2(topRightX - 1.0f, topRightY + 1.0f), new m_2(bottomRightX - 1.0f, bottomRightY - 1.0f)};
    }

    public final boolean scanLineForDark(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            while (start <= end) {
                if (this.matrix.e(start, fixed)) {
                    return true;
                }
                start++;
            }
        } else {
            while (start <= end) {
                if (this.matrix.e(fixed, start)) {
                    return true;
                }
                start++;
            }
        }
        return false;
    }

    public MarkerLocator(b_2 image, int initSize, int x, int y) throws g_2 {
        this.matrix = image;
        this.width = image.d;
        this.height = image.c;
        int halfSize = initSize / 2;
        int leftInit = x - halfSize;
        this.left = leftInit;
        int rightInit = x + halfSize;
        this.right = rightInit;
        int topInit = y - halfSize;
        this.top = topInit;
        int bottomInit = y + halfSize;
        this.bottom = bottomInit;
        if (topInit < 0 || leftInit < 0 || bottomInit >= this.width || rightInit >= this.height) {
            throw g_2.e;
        }
    }
}
