package app.text;

/**
 * Matching of search text against item titles.
 */
public final class StringMatching {

    /**
     * The longest common subsequence of a and b: the longest text whose characters occur in both,
     * in the same order but not necessarily side by side. "hall a" and "ha" give "ha"; the match is
     * case-sensitive.
     */
    public static String commonSubsequence(String a, String b) {
        // lengths[i][j] is the length of the longest common subsequence of a from i and b from j
        int[][] lengths = new int[a.length() + 1][b.length() + 1];
        for (int i = a.length() - 1; i >= 0; i--) {
            for (int j = b.length() - 1; j >= 0; j--) {
                lengths[i][j] = a.charAt(i) == b.charAt(j)
                        ? lengths[i + 1][j + 1] + 1
                        : Math.max(lengths[i + 1][j], lengths[i][j + 1]);
            }
        }
        StringBuilder common = new StringBuilder();
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            if (a.charAt(i) == b.charAt(j)) {
                common.append(a.charAt(i));
                i++;
                j++;
            } else if (lengths[i + 1][j] >= lengths[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return common.toString();
    }
}
