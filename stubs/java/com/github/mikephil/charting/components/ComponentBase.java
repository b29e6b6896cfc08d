// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart; no registry serves it): settings every chart part shares.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/**
 * A part of the chart that draws text: whether it is drawn, its offsets and its text size and
 * colour (offsets and size in pixels).
 */
public abstract class ComponentBase {
    public boolean enabled = true;
    public float xOffset = Utils.convertDpToPixel(5f);
    public float yOffset = Utils.convertDpToPixel(5f);
    public float textSize = Utils.convertDpToPixel(10f);
    public int textColor = 0xFF424242;
}
