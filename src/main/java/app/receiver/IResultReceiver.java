/*
 * Binder contract for passing a result code and an optional Bundle across processes. The stub
 * registers itself under DESCRIPTOR and unpacks incoming transactions in onTransact. The proxy
 * wraps a remote binder. Both sides must use the same descriptor string, or enforceInterface
 * rejects the call.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    /**
     * The dollar signs are swapped for dots at class load, so the actual descriptor is the dotted
     * form.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');


    public static abstract class ResultReceiverStub extends Binder implements IResultReceiver {

        public ResultReceiverStub() {
            // attachInterface makes queryLocalInterface return this same object when the binder is
            // used inside the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        public static final class ResultReceiverProxy implements IResultReceiver {
            public IBinder remote;

            public ResultReceiverProxy(IBinder remote) {
                this.remote = remote;
            } // end constructor

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }

        public static final int RESULT_TRANSACTION = (IBinder.FIRST_CALL_TRANSACTION + 0);

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only codes in the user call range carry the interface token; INTERFACE_TRANSACTION
            // lies outside it, so the token is not checked for it.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            if (code == 1598968902) {  // IBinder.INTERFACE_TRANSACTION
                // Answers the interface query with the descriptor string.
                reply.writeString(descriptor);
                return true;
            } else if (code == RESULT_TRANSACTION) {
                // The result layout is an int code, then an int flag, and a Bundle follows only
                // when the flag is non-zero. Delivery casts this to LocalReceiverStub, so any
                // other subclass would fail with ClassCastException.
                int resultCode = data.readInt();
                Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                ((ParcelableReceiver.LocalReceiverStub) this).onResult(resultCode, resultData);
                return true;
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

    } // end static class ResultReceiverStub

} // public interface IResultReceiver extends IInterface {
