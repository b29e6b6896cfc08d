/*
 * Wraps an observer so that each value from its SingleLiveEvent reaches it at most once.
 * compareAndSet clears the event's pending flag atomically, and only the call that flips it
 * forwards the value.
 */
package app.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public final class SingleEventObserver<T>
        implements Observer<T>
{
    public final SingleLiveEvent event;
    public final Observer<? super T> observer;

    ////////////////////////////////////////////////////////////////////////

    public SingleEventObserver
    (
            final SingleLiveEvent event,
            final Observer<? super T> observer
    )
    {
        super();

        this.event = event;
        this.observer = observer;
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public void onChanged(@Nullable T t)
    {
        // A redelivery on resubscribe finds pending false and is dropped. With several wrappers on
        // one event, only the first to run gets the value.
        if (event.pending.compareAndSet(true, false))
            observer.onChanged(t);
    }

    ////////////////////////////////////////////////////////////////////////
}
