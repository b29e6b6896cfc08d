package app.format;

/* Abstract base class for formatting floats to strings */
public abstract class ValueFormatter {
    /**
     * Returns the display text for one value; each subclass decides rounding and labels.
     */
    public abstract String format(float value);
}
