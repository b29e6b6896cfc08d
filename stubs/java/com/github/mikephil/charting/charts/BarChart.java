// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart; no registry serves it): a view that draws the entries it is given as bars on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

/**
 * Draws each entry of its data in the slot of its x position (0, 1, 2, ...), the data sets side by
 * side, with value labels from the y axes' formatters, slot labels from the x axis's formatter, a
 * legend and a description. A tap on a slot tells the listener which bar it picked.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Object[]> bars = new ArrayList<>();
    private BarData data;
    private OnChartValueSelectedListener listener;
    private boolean drawBarShadow = false;
    private boolean drawGridBackground = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Drops the data; the chart shows that it has none.
     */
    public void clear() {
        setData(null);
    }

    /**
     * This chart never zooms, so pinch zoom is always off.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Where the parent lets the view choose its height, it asks for 250dp, while
        // MPAndroidChart's charts ask for 50dp in each direction.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(Utils.convertDpToPixel(250f)), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bars.clear();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF757575);
        paint.setTextSize(Utils.convertDpToPixel(12f));
        if (data == null || data.dataSets.isEmpty()) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // value range: from the custom minimum or the lowest value (0 at most) up to the highest
        // value plus spaceTop percent
        int slots = 0;
        float dataMin = 0f;
        float dataMax = 0f;
        for (BarDataSet set : data.dataSets) {
            for (Entry e : set.getEntries()) {
                slots = Math.max(slots, Math.round(e.getX()) + 1);
                dataMin = Math.min(dataMin, e.getY());
                dataMax = Math.max(dataMax, e.getY());
            }
        }
        float min = axisLeft.customAxisMin ? axisLeft.axisMinimum : dataMin;
        float max = dataMax + (dataMax - min) * axisLeft.spaceTop / 100f;
        if (max <= min) {
            max = min + 1f;
        }
        // about five labels, a step of 1, 2 or 5 times a power of ten
        float raw = (max - min) / 5f;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float step = raw <= magnitude ? magnitude : raw <= 2 * magnitude ? 2 * magnitude : raw <= 5 * magnitude ? 5 * magnitude : 10 * magnitude;
        if (axisLeft.granularityEnabled) {
            step = (float) Math.ceil(step / axisLeft.granularity) * axisLeft.granularity;
        }
        max = min + (float) Math.ceil((max - min) / step) * step;
        float[] values = new float[Math.round((max - min) / step) + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = min + i * step;
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            axis.axisMinimum = min;
            axis.axisMaximum = max;
            axis.axisRange = Math.abs(max - min);
            axis.entries = values;
        }
        xAxis.entries = new float[slots];
        for (int i = 0; i < slots; i++) {
            xAxis.entries[i] = i;
        }

        // the bar area, leaving room for the labels and an outside legend
        float legendRoom = legend.enabled && !legend.drawInside ? legend.textSize * 2f + legend.yOffset : 0f;
        boolean xBottom = xAxis.enabled && xAxis.position != XAxis.TOP;
        boolean xTop = xAxis.enabled && xAxis.position != XAxis.BOTTOM;
        RectF area = new RectF(getPaddingLeft() + labelWidth(axisLeft),
                getPaddingTop() + Utils.convertDpToPixel(12f) + (xTop ? xAxis.textSize + xAxis.yOffset : 0f)
                        + (legend.verticalAlignment == Legend.TOP ? legendRoom : 0f),
                getWidth() - getPaddingRight() - Math.max(labelWidth(axisRight), Utils.convertDpToPixel(8f)),
                getHeight() - getPaddingBottom() - (xBottom ? xAxis.textSize * 1.3f + xAxis.yOffset : 0f)
                        - (legend.verticalAlignment == Legend.TOP ? 0f : legendRoom));
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(area, paint);
        }

        // value labels and grid lines
        for (float v : values) {
            float y = area.bottom - (v - min) / (max - min) * area.height();
            if (axisLeft.drawGridLines) {
                paint.setColor(0xFFE0E0E0);
                canvas.drawLine(area.left, y, area.right, y, paint);
            }
            drawAxisLabel(canvas, axisLeft, v, area.left - axisLeft.xOffset, y, Paint.Align.RIGHT);
            drawAxisLabel(canvas, axisRight, v, area.right + axisRight.xOffset, y, Paint.Align.LEFT);
        }

        // the bars, then each bar's value above it
        float slotWidth = area.width() / slots;
        float barWidth = slotWidth * data.barWidth / data.dataSets.size();
        float base = area.bottom - (Math.max(min, Math.min(0f, max)) - min) / (max - min) * area.height();
        for (int k = 0; k < data.dataSets.size(); k++) {
            BarDataSet set = data.dataSets.get(k);
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                // Data sets are placed side by side in each slot on their own, with set k shifted
                // k bar widths right; MPAndroidChart draws sets with the same x over one another
                // unless groupBars is called, and this stub has no groupBars.
                float left = area.left + Math.round(e.getX()) * slotWidth + slotWidth * (1f - data.barWidth) / 2f + k * barWidth;
                RectF slot = new RectF(left, area.top, left + barWidth, area.bottom);
                if (drawBarShadow) {
                    paint.setColor(0xFFEEEEEE);
                    canvas.drawRect(slot, paint);
                }
                float top = area.bottom - (Math.max(min, Math.min(e.getY(), max)) - min) / (max - min) * area.height();
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), left + barWidth, Math.max(top, base), paint);
                if (set.drawValues) {
                    paint.setColor(0xFF424242);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(Utils.convertDpToPixel(9f));
                    canvas.drawText(set.valueFormatter.format(e.getY()), left + barWidth / 2f, Math.min(top, base) - Utils.convertDpToPixel(3f), paint);
                }
                bars.add(new Object[]{slot, k, e});
            }
        }

        // slot labels, one per granularity step
        if (xAxis.drawAxisLine) {
            paint.setColor(0xFF9E9E9E);
            canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
        }
        int labelStep = xAxis.granularityEnabled ? Math.max(1, Math.round(xAxis.granularity)) : 1;
        paint.setColor(xAxis.textColor);
        paint.setTextSize(xAxis.textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < slots; i += labelStep) {
            // Label i sits at the left edge of slot i unless centerAxisLabels is set, so by
            // default it falls between bars; MPAndroidChart pads the x range by half a bar width
            // so each whole-number label sits under its bar.
            float x = area.left + (i + (xAxis.centerAxisLabels ? 0.5f : 0f)) * slotWidth;
            if (xBottom) {
                canvas.drawText(xAxis.getFormattedLabel(i), x, area.bottom + xAxis.yOffset + xAxis.textSize, paint);
            }
            if (xTop) {
                canvas.drawText(xAxis.getFormattedLabel(i), x, area.top - xAxis.yOffset, paint);
            }
        }
        drawLegend(canvas, area);
        if (description.enabled && description.text != null && !description.text.isEmpty()) {
            paint.setColor(description.textColor);
            paint.setTextSize(description.textSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - description.xOffset, getHeight() - description.yOffset, paint);
        }
    }

    private float labelWidth(YAxis axis) {
        if (!axis.enabled) {
            return 0f;
        }
        paint.setTextSize(axis.textSize);
        float width = 0f;
        for (float value : axis.entries) {
            width = Math.max(width, paint.measureText(axis.valueFormatter.format(value)));
        }
        return width + 2f * axis.xOffset;
    }

    private void drawAxisLabel(Canvas canvas, YAxis axis, float value, float x, float y, Paint.Align align) {
        if (axis.enabled) {
            paint.setColor(axis.textColor);
            paint.setTextSize(axis.textSize);
            paint.setTextAlign(align);
            canvas.drawText(axis.valueFormatter.format(value), x, y + axis.textSize / 3f, paint);
        }
    }

    /**
     * A colour square and the label of each data set, in a row or a column, placed by the
     * legend's alignments inside the bar area or in the room kept for it.
     */
    private void drawLegend(Canvas canvas, RectF area) {
        if (!legend.enabled) {
            return;
        }
        paint.setTextSize(legend.textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float box = legend.textSize;
        boolean row = legend.orientation == Legend.HORIZONTAL;
        float width = 0f;
        float height = 0f;
        for (BarDataSet set : data.dataSets) {
            float entryWidth = box * 1.5f + paint.measureText(set.getLabel() == null ? "" : set.getLabel());
            width = row ? width + entryWidth + legend.xEntrySpace : Math.max(width, entryWidth);
            height = row ? box * 1.5f : height + box * 1.5f;
        }
        RectF bounds = legend.drawInside ? area : new RectF(0f, 0f, getWidth(), getHeight());
        float x = legend.horizontalAlignment == Legend.LEFT ? bounds.left + legend.xOffset
                : legend.horizontalAlignment == Legend.RIGHT ? bounds.right - width - legend.xOffset
                : bounds.centerX() - width / 2f;
        float y = legend.verticalAlignment == Legend.TOP ? bounds.top + legend.yOffset
                : legend.verticalAlignment == Legend.BOTTOM ? bounds.bottom - height - legend.yOffset
                : bounds.centerY() - height / 2f;
        for (BarDataSet set : data.dataSets) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(set.getColor(0));
            canvas.drawRect(x, y + box * 0.25f, x + box, y + box * 1.25f, paint);
            paint.setColor(legend.textColor);
            canvas.drawText(label, x + box * 1.5f, y + box, paint);
            if (row) {
                x += box * 1.5f + paint.measureText(label) + legend.xEntrySpace;
            } else {
                y += box * 1.5f + legend.yEntrySpace;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap is handled, and drags, double taps and pinches do nothing, whereas
        // MPAndroidChart by default drags, scales and double-tap zooms on them.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            select(event.getX(), event.getY());
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Tells the listener the bar whose slot holds the point, or that there is none.
     */
    private void select(float x, float y) {
        if (listener == null) {
            return;
        }
        for (Object[] bar : bars) {
            // A tap counts only inside the full-height column of a bar's own width, as drawn at
            // the last onDraw; a tap between bars or before any draw reports nothing, where
            // MPAndroidChart picks the bar nearest on x.
            if (((RectF) bar[0]).contains(x, y)) {
                Entry e = (Entry) bar[2];
                // No highlight is drawn, and tapping the same bar again reports it again, while
                // MPAndroidChart draws the highlight and a second tap on it clears it through
                // onNothingSelected.
                listener.onValueSelected(e, new Highlight(e.getX(), e.getY(), (Integer) bar[1]));
                return;
            }
        }
        listener.onNothingSelected();
    }
}
