/*
 * LiveData for one-shot events. setValue raises pending, and every observer is wrapped in
 * SingleEventObserver, which delivers only while pending is raised and then lowers it.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T>
        extends MutableLiveData<T>
{
    /**
     * Shared by all wrapped observers of this event. setValue raises it and the first wrapper that
     * delivers clears it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    ////////////////////////////////////////////////////////////////////////

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer)
    {
        // This only logs: the extra observer is still added, but whichever wrapper runs first
        // clears pending, so the other gets nothing.
        if (hasActiveObservers())
            Log.e("SingleLiveEvent",
                    "Multiple observers registered but only one will be notified of changes.");

        super.observe(owner, new SingleEventObserver<T>(this, observer));
    }

    @Override
    public void setValue(final T t)
    {
        // A null is dropped without raising pending or changing the stored value.
        if (t != null)
        {
            pending.set(true);
            super.setValue(t);
        }
    }

    public void clear()
    {
        // Queues a null value for the main thread unless one is already pending.
        super.postValue(null);
    }

    ////////////////////////////////////////////////////////////////////////
}
