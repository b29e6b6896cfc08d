/*
 * Saved view state that stores a map from string keys to Bundles next to the parent's super state,
 * so extra state can travel in one Parcel. writeToParcel writes the super state, the entry count,
 * all keys as a string array, then all Bundles as a typed array. The Parcel constructor reads them
 * back in the same order and rebuilds the map. The creator's two-argument form passes its class
 * loader through; the one-argument form passes null.
 */
package q4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.b_2;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class a_2 extends AbsSavedState {
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new a_2(parcel, classLoader);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new a_2(parcel, null);
        }

        @Override
        public final Object[] newArray(int i) {
            return new a_2[i];
        }
    };
    public final SimpleArrayMap<String, Bundle> e;

    public a_2(Parcelable parcelable) {
        super(parcelable);
        this.e = new SimpleArrayMap<>();
    }

    @Override
    public final String toString() {
        StringBuilder builder = b_2.j("ExtendableSavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=");
        builder.append(this.e);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Must come first: the AbsSavedState(Parcel, ClassLoader) constructor reads the super
        // state before this class reads the count.
        parcel.writeParcelable(getSuperState(), i);
        int size = this.e.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        // Keys and values are copied at matching indices, so keys[i] pairs with bundles[i] on
        // read. Example: two entries give count 2, a 2-element key array and a 2-element Bundle
        // array.
        for (int index = 0; index < size; index++) {
            keys[index] = this.e.keyAt(index);
            bundles[index] = this.e.valueAt(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public a_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        String[] keys;
        Bundle[] bundles;
        // The count must match what writeToParcel wrote, since it sizes both arrays before they
        // are read.
        int readInt = parcel.readInt();
        keys = new String[readInt];
        parcel.readStringArray(keys);
        bundles = new Bundle[readInt];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        // The map is presized to the count read; a repeated key would keep only the later Bundle.
        this.e = new SimpleArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.e.put(keys[i], bundles[i]);
        }
    }
}
