/*
 * An immutable pair of ints whose equality compares both values.
 */
package app.histogram;

public class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {

        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {

        if (!(object instanceof IntPair)) {
            return false;
        } else {

            IntPair pair = (IntPair) object;

            return first == pair.first && second == pair.second;
        }
    }

    @Override
    public final int hashCode() {

        // The XOR hash makes swapped pairs such as (1,2) and (2,1) collide, while equals still
        // tells them apart.
        return first ^ second;
    }

    @Override
    public final String toString() {

        // Prints first followed by second in parentheses, for example 3(7).
        return first + "(" + second + ')';
    }
}
