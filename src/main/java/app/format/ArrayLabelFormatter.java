package app.format;

import java.util.ArrayList;

/**
 * Simple formatter that formats X-axis labels where the labels are
 * stored inside a simple String array
 */
public final class ArrayLabelFormatter extends ValueFormatter {

    public String[] labels = new String[0];
    public int labelCount = 0;


    /**
     * Default constructor
     * @param labels a list of String labels. These should be in order starting at x=0, ending at x=n
     */
    public ArrayLabelFormatter(ArrayList<String> labels) {
        this.labels = labels.toArray(new String[labels.size()]);
        if (this.labels == null) this.labels = new String[0];
        this.labelCount = this.labels.length;
    }

    @Override
    public final String format(float value) {
        // A label is returned only when rounding and truncation agree: 2.4 gives labels[2], while
        // 2.6 gives "". Indexes outside the array also give "".
        int index = Math.round(value);
        if (index < 0
                || index >= labelCount
                || index != (int) value) {
            return "";
        } else {
            return labels[index];
        }
    }

}
