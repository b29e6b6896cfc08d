/*
 * An abstract ZXing one-dimensional reader that owns fixed-size scratch arrays and provides static
 * helpers that nudge counts according to scores and test a four-count ratio. Filling and reusing
 * the arrays is left to subclasses.
 */
package app.histogram;

import com.google.zxing.oned.OneDReader;

public abstract class HistogramBase extends OneDReader {

    public final int[] windowCounts;
    public final int[] binCounts;
    public final float[] windowScores;
    public final float[] windowWeights;
    public final int[] leftCounts;
    public final int[] rightCounts;

    public HistogramBase() {

        super();

        windowCounts = new int[4];
        binCounts = new int[8];
        windowScores = new float[4];
        windowWeights = new float[4];
        // Each half array gets binCounts.length / 2 = 4 slots.
        leftCounts = new int[binCounts.length / 2];
        rightCounts = new int[binCounts.length / 2];
    }

    /**
     * Finds the first smallest score and lowers the matching count by one, with ties keeping the
     * lowest index; the loop runs to counts.length, so scores needs at least that many entries.
     */
    public static void decrementMin(final float[] scores, final int[] counts) {

        int argmin = 0;
        float min = scores[0];

        for (int i = 1; i < counts.length; ++i) {

            float score = scores[i];

            if (score < min) {
                argmin = i;
                min = score;
            }
        }

        --counts[argmin];
    }

    /**
     * Uses the same scan for the first largest score and raises its count by one.
     */
    public static void incrementMax(final float[] scores, final int[] counts) {

        int argmax = 0;
        float max = scores[0];

        for (int i = 1; i < counts.length; ++i) {

            float score = scores[i];

            if (score > max) {
                argmax = i;
                max = score;
            }
        }

        ++counts[argmax];
    }

    // The first two counts must make up between 19/24 and 25/28 of the total,
    // and the largest count must stay below ten times the smallest one.
    public static boolean isBalancedRatio(final int[] counts) {

        int leftCount = counts[0] + counts[1];
        int rightCount = counts[2] + counts[3];

        int leftOffset = leftCount;
        int rightOffset = leftOffset + rightCount;

        int maxBinWidth = Integer.MIN_VALUE;
        int minBinWidth = Integer.MAX_VALUE;

        for (int width : counts) {

            if (width > maxBinWidth) {
                maxBinWidth = width;
            }

            if (width < minBinWidth) {
                minBinWidth = width;
            }
        }

        // For example, counts 8, 12, 3, 2 give 20 of 25 = 0.8, which lies between 0.7917 and
        // 0.8929, and 12 < 2 * 10, so the result is true; all-zero counts give NaN, which fails
        // both bounds.
        float frac = (float) leftOffset / rightOffset;

        return frac >= (19.0f / 24.0f) &&
                frac <= (25.0f / 28.0f) &&
                maxBinWidth < (minBinWidth * 10);
    }
}
