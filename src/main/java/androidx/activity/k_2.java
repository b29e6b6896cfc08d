package androidx.activity;

/**
 * Runnables of several screens that the shrinker merged into one class (as m_2); kind selects the
 * screen's task. 5: ScreenEventObserver's RTI host (ActivityOpenRTI), run 500 ms after event 100
 * (the server's success message). The part whose screen it is adds its case.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public k_2(int kind, Object owner) {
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
