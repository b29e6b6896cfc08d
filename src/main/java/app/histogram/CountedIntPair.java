/*
 * Adds a Group and a mutable count to an IntPair, while equality still uses only the two ints.
 */
package app.histogram;

public final class CountedIntPair extends IntPair {

    public final Group group;
    public int count;

    public CountedIntPair(int first, int second, Group group) {

        super(first, second);

        this.group = group;
    }
}
