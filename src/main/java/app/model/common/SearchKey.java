/*
 * Key made of two IntPair endpoints and a Group bound. Equality and hashing tolerate nulls, so the
 * key works in hash maps and sets even when fields are missing.
 */
package app.model.common;

import app.histogram.Group;
import app.histogram.IntPair;

public final class SearchKey {
    public final IntPair from;
    public final Group bound;
    public final IntPair to;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SearchKey)) {
            return false;
        }
        SearchKey searchKey = (SearchKey) obj;
        // Each field is compared with null treated as equal only to null. The first mismatch
        // returns false.
        if (this.from == null ? searchKey.from != null : !this.from.equals(searchKey.from)) {
            return false;
        }
        if (this.to == null ? searchKey.to != null : !this.to.equals(searchKey.to)) {
            return false;
        }
        if (this.bound == null ? searchKey.bound != null : !this.bound.equals(searchKey.bound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        IntPair intPair = this.from;
        int i = 0;
        // The hash is the XOR of the three field hashes, with 0 for a null field. The "^ 0"
        // changes nothing. Because XOR ignores order, swapping from and to gives the same hash
        // even though equals then differs.
        int hashCode = (intPair != null ? intPair.hashCode() : 0) ^ 0;
        IntPair intPair2 = this.to;
        int hashCode2 = hashCode ^ (intPair2 != null ? intPair2.hashCode() : 0);
        Group group = this.bound;
        if (group != null) {
            i = group.hashCode();
        }
        return hashCode2 ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        sb.append(this.from);
        sb.append(" , ");
        sb.append(this.to);
        sb.append(" : ");
        Group group = this.bound;
        // Prints only the group's index, so a bound with index 2 ends the text as ": 2 ]". A null
        // bound prints "null".
        sb.append(group == null ? "null" : (Object) Integer.valueOf(group.index));
        sb.append(" ]");
        return sb.toString();
    }

    public SearchKey(IntPair intPair, IntPair intPair2, Group group) {
        this.from = intPair;
        this.to = intPair2;
        this.bound = group;
    }
}
