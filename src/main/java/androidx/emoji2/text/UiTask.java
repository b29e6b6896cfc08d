package androidx.emoji2.text;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.ActivitySignIn;
import com.cytalia.iwdms.view.user.ActivitySplash;

/**
 * Runnables of several screens that the shrinker merged into one class; kind selects the screen's
 * task. 5: ActivityAssetManagementTemplate, 6: ActivityFileDetail, 7: ActivitySplash.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object owner;

    public UiTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                // The asset template screen's toolbar: title, and the arrow that closes it.
                com.cytalia.iwdms.view.asset.ActivityAssetManagementTemplate activity = (com.cytalia.iwdms.view.asset.ActivityAssetManagementTemplate) owner;
                activity.toolbar = activity.findViewById(R.id.toolbar);
                ((android.widget.TextView) activity.findViewById(R.id.toolbar_title)).setText(R.string.search_assetdetaill);
                activity.setSupportActionBar(activity.toolbar);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
                return;
            }
            case 7: {
                // The splash delay is over: sign-in replaces the splash screen.
                ActivitySplash activity = (ActivitySplash) owner;
                activity.startActivity(new Intent(activity, ActivitySignIn.class));
                activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
