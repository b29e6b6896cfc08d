package app.format;

import java.text.DecimalFormat;

/**
 * Simple class that formats float to a string using k, m, b, t for large numbers.
 */
public final class CompactNumberFormatter extends ValueFormatter {
    public String[] SUFFIX = new String[] { "", "k", "m", "b", "t" };

    /**
     * Maximum length of the formatted number
     */
    public int MAX_LENGTH = 5;
    public String suffix = "";

    /**
     * Exponents come out as multiples of 3 with two digits, which the suffix lookup depends on.
     */
    public DecimalFormat format = new DecimalFormat("###E00");

    @Override
    public final String format(float value) {
        StringBuilder builder = new StringBuilder();
        String formatted = format.format(value);
        // The last two characters are the exponent digits: "E06" gives 6, and 6 / 3 selects "m".
        int modulus = Character.getNumericValue(formatted.charAt(formatted.length()-1));
        modulus += 10 * Character.getNumericValue(formatted.charAt(formatted.length()-2));
        String suffix = SUFFIX[modulus / 3]; // would blow if we go beyond 10^15...

        // Swaps the exponent for the magnitude letter.
        String finalValue = formatted.replaceAll("E[0-9][0-9]", suffix);
        // Drop the character before the suffix until the text is short enough
        while (finalValue.length() > MAX_LENGTH || finalValue.matches("[0-9]+\\.[a-z]"))
            finalValue = finalValue.substring(0, finalValue.length() - 2)
                    + finalValue.substring(finalValue.length() - 1);

        // The field suffix is fixed trailing text, separate from the local magnitude letter above.
        return builder.append(finalValue).append(this.suffix).toString();
    }

} // end class CompactNumberFormatter
