package androidx.activity;

/**
 * Runnables of several screens that the shrinker merged into one class; kind selects the
 * screen's task. 5: ScreenEventObserver's RTI host (ActivityOpenRTI), run 500 ms after event 100
 * (the server's success message), has nothing to do.
 */
public final class SuccessMessageTask implements Runnable {
    public final int kind;
    public final Object owner;

    public SuccessMessageTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                return;
        }
    }
}
