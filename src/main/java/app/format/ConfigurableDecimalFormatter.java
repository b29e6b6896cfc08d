package app.format;

import java.text.DecimalFormat;

/**
 * Simple class that formats float to a string which shows a fixed number of decimals
 */
public final class ConfigurableDecimalFormatter extends ValueFormatter {
    public DecimalFormat format;

    /**
     * Create a decimal formatter with digit grouping
     * @param decimals number of decimals
     */
    public ConfigurableDecimalFormatter(int decimals) {
        setDecimalPlaces(decimals);
    }

    /**
     * Replaces the pattern on each call, so later format calls use the new count. Example: 3
     * prints 1.5 as "1.500"; 0 or less drops decimals.
     */
    public final void setDecimalPlaces(int decimals) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < decimals; i++) {
            if (i == 0) {
                buffer.append(".");
            }
            buffer.append("0");
        }
        format = new DecimalFormat("###,###,###,##0" + buffer.toString());
    }

    @Override
    public final String format(float value) {
        return format.format(value);
    }

}
