package androidx.activity;

import com.cytalia.iwdms.view.user.MainActivity;

/**
 * Runnables of several screens that the shrinker merged into one class; kind selects the screen's
 * task. 7: ApiResultObserver's screen, 8: ScreenEventObserver's host, 9: MainActivity.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                // The second back press must come within the delay to leave the app.
                ((MainActivity) owner).backPressedOnce = false;
                return;
            default:
                return;
        }
    }
}
