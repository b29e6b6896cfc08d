/*
 * Immutable holder of a count and a copied list of items, compared by its items and selected flag.
 */
package app.model.common;

import java.util.ArrayList;

public final class ItemGroup {
    public final int count;
    public final ArrayList items;
    /**
     * Always false, because it is final and only the constructor sets it.
     */
    public final boolean selected;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemGroup)) {
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) obj;
        // count takes no part in equality, so groups with equal items but different counts are
        // equal. hashCode also leaves count out, which keeps the two consistent.
        return this.items.equals(itemGroup.items) && this.selected == itemGroup.selected;
    }

    public ItemGroup(int i, ArrayList arrayList) {
        // Copies the given list, so later changes to the caller's list do not reach this group. A
        // null list throws NullPointerException.
        this.items = new ArrayList(arrayList);
        this.count = i;
        this.selected = false;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.selected).hashCode() ^ this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{ ");
        sb.append(this.items);
        sb.append(" }");
        return sb.toString();
    }
}
