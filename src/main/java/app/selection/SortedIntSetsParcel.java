/*
 * Parcelable holder for two sorted integer sets. The sets are written as two lists, primary then
 * secondary, and read back in the same order into new TreeSets. The read order in the parcel
 * constructor must match the write order in writeToParcel.
 */
package app.selection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.NavigableSet;
import java.util.TreeSet;

@SuppressWarnings("WeakerAccess")
public final class SortedIntSetsParcel implements Parcelable {
    public NavigableSet<Integer> primarySet = new TreeSet<>();
    public NavigableSet<Integer> secondarySet = new TreeSet<>();

    public SortedIntSetsParcel(Parcel in) {
        final LinkedList<Integer> primarySetAsList = new LinkedList<>();
        final LinkedList<Integer> secondarySetAsList = new LinkedList<>();

        // Integer's class loader is used to unmarshal the boxed list elements.
        in.readList(primarySetAsList, Integer.class.getClassLoader());
        in.readList(secondarySetAsList, Integer.class.getClassLoader());

        // The TreeSet restores sorting and drops any duplicates in the incoming list.
        this.primarySet = new TreeSet<>(primarySetAsList);
        this.secondarySet = new TreeSet<>(secondarySetAsList);
    }

    public static final Creator<SortedIntSetsParcel> CREATOR = new Creator<SortedIntSetsParcel>() {
        @Override
        public SortedIntSetsParcel createFromParcel(Parcel in) {
            return new SortedIntSetsParcel(in);
        }

        @Override
        public SortedIntSetsParcel[] newArray(int size) {
            return new SortedIntSetsParcel[size];
        }
    };


    public SortedIntSetsParcel(NavigableSet<Integer> primarySet,
                               NavigableSet<Integer> secondarySet) {
        // The given sets are stored as they are, so later changes by the caller show up here.
        this.primarySet = primarySet;
        this.secondarySet = secondarySet;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeList needs a List; copying a TreeSet writes its values in ascending order.
        final LinkedList<Integer> primarySetAsList = new LinkedList<>(primarySet);
        final LinkedList<Integer> secondarySetAsList = new LinkedList<>(secondarySet);

        dest.writeList(primarySetAsList);
        dest.writeList(secondarySetAsList);
    }

} // end final class SortedIntSetsParcel
