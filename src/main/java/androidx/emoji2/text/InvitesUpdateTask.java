package androidx.emoji2.text;

import java.util.List;

import app.obdanor.InvitesFragment;

/**
 * Runnables of the COS meeting detail screen that the shrinker merged into one class; kind selects
 * the case. Case 2 hands the invites tab its two lists.
 */
public final class InvitesUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public InvitesUpdateTask(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (kind) {
            case 2:
            default: {
                ((InvitesFragment) target).setInvites((List<String>) first, (List<String>) second);
            }
        }
    }
}
