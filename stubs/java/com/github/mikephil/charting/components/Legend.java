// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart; no registry serves it): the key of colours to data set labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/**
 * Where the key of the data sets is drawn: inside the bar area (drawInside) or in room kept for
 * it above or below, lined up by its alignments, its entries side by side or one under another.
 */
public class Legend extends ComponentBase {
    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    public static final int MIDDLE = 0;
    public static final int TOP = 1;
    public static final int BOTTOM = 2;
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public int horizontalAlignment = LEFT;
    public int verticalAlignment = BOTTOM;
    public int orientation = HORIZONTAL;
    public boolean drawInside = false;
    public float xEntrySpace = Utils.convertDpToPixel(6f);
    public float yEntrySpace = 0f;
}
