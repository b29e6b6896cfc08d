package app.format;

import java.text.DecimalFormat;

/**
 * Simple class that formats float to a string showing a fixed number of decimals
 */
public final class FixedDecimalFormatter extends ValueFormatter {
    public DecimalFormat format;
    public int decimalPlaces;


    /**
     * Create a decimal formatter with digit grouping
     * @param digits number of decimals
     */
    public FixedDecimalFormatter(int digits) {
        // Only records the count; the pattern is fixed below at construction.
        this.decimalPlaces = digits;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                buffer.append(".");
            }
            buffer.append("0");
        }
        // Example: digits 2 gives "###,###,###,##0.00", so 1234.5 prints as "1,234.50". Zero or
        // fewer digits gives whole numbers.
        format = new DecimalFormat("###,###,###,##0" + buffer.toString());
    }

    @Override
    public final String format(float value) {
        return format.format(value);
    }

}
