// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart; no registry serves it): the chart's caption.
package com.github.mikephil.charting.components;

/**
 * Text drawn in the chart's bottom right corner; an empty text draws nothing.
 */
public class Description extends ComponentBase {
    public String text = "";
}
