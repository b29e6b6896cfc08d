/*
 * Runs one of two deferred actions, chosen by mode. Mode 0 tells the booking screen's adapter that
 * a range of items changed. Any other mode passes a stored Throwable to a Retrofit callback's
 * onFailure. The three Object fields are reinterpreted per mode, so the constructor arguments must
 * match the chosen mode's types.
 */
package app.draderia;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.view.jalvanor.ActivityMyBooking;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;

public final class DeferredTask implements Runnable {
    public final Object owner;
    public final Object oldSize;
    public final Serializable newSize;

    /**
     * Any mode other than 0 takes the failure path.
     */
    public final int mode;

    public DeferredTask(Object owner, Object oldSize, Serializable newSize, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
        ActivityMyBooking activityMyBooking = (ActivityMyBooking) owner;
        // These are shared Ref.IntRef boxes, so their element values are read when run executes,
        // not when the task was built.
        Ref.IntRef sizeRef = (Ref.IntRef) oldSize;
        Ref.IntRef sizeNewRef = (Ref.IntRef) newSize;
        Intrinsics.checkNotNullParameter(activityMyBooking, "this$0");
        Intrinsics.checkNotNullParameter(sizeRef, "$size");
        Intrinsics.checkNotNullParameter(sizeNewRef, "$sizeNew");
        RecyclerView.Adapter adapter = activityMyBooking.adapter;
        // With no adapter set yet, the notification is skipped.
        if (adapter != null) {
            // The first value is the start position and the second is the item count. For example,
            // elements 10 and 5 refresh positions 10 to 14.
            adapter.notifyItemRangeChanged(sizeRef.element, sizeNewRef.element);
        }
        return;
            default:
        // Delivers a failure to the wrapped callback
        retrofit2.Call callbackCall = (retrofit2.Call) this.owner;
        retrofit2.Callback callback = (retrofit2.Callback) this.oldSize;
        Throwable throwable = (Throwable) this.newSize;
        callback.onFailure(callbackCall, throwable);
        break;
        }
}
}
