/*
 * Parcelable that carries a result receiver as a binder. Writing it creates a LocalReceiverStub on
 * first use and writes that stub's binder. Reading it back uses the local interface when the
 * binder is in the same process, and otherwise wraps the binder in a proxy. Results that reach the
 * stub are forwarded to onResult, which does nothing unless a subclass overrides it.
 */
package app.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ParcelableReceiver implements Parcelable {

    /**
     * Rebuilds an instance from a parcel through the parcel constructor.
     */
    public static final Creator<ParcelableReceiver> CREATOR = new Creator<ParcelableReceiver>() {
        public ParcelableReceiver createFromParcel(Parcel parcel) {
            return new ParcelableReceiver(parcel);
        }

        public ParcelableReceiver[] newArray(int size) {
            return new ParcelableReceiver[size];
        }
    };  // end static field CREATOR

    @Override
    public final int describeContents() {
        return 0;
    }


    public IResultReceiver receiver;

    public ParcelableReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        // This returns non-null only when the binder lives in this process with the descriptor
        // attached.
        IInterface localInterface = binder == null ? null : binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
        // A null binder leaves receiver null, so a later write creates a new local stub.
        this.receiver = binder == null ? null : (localInterface != null && localInterface instanceof IResultReceiver ? (IResultReceiver) localInterface : new IResultReceiver.ResultReceiverStub.ResultReceiverProxy(binder));
    }

    /**
     * This is a no-op by default; subclasses override it to handle results.
     */
    public void onResult(int resultCode, Bundle resultData) {}

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Locking ensures that concurrent writes create only one stub, so every parcel carries the
        // same binder.
        synchronized(this) {
            if (this.receiver == null) {
                this.receiver = new LocalReceiverStub();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    /* This class is tightly coupled with the parent Parcelable class */
    public final class LocalReceiverStub extends IResultReceiver.ResultReceiverStub {

        public LocalReceiverStub() {}

        // Forwards a received result to the enclosing receiver
        void onResult(int resultCode, Bundle resultData) {
            // Forwards the result to the enclosing instance's onResult.
            ParcelableReceiver.this.onResult(resultCode, resultData);
        }

    } // end class LocalReceiverStub

} // end class ParcelableReceiver
