/*
 * Sets the sign-in view model's timedOut flag 60 seconds after start is called; the ticks in
 * between do nothing.
 */
package app.drawer;

import android.os.CountDownTimer;

import com.cytalia.iwdms.view.user.ActivitySignIn;

public final class SignInTimeoutTimer extends CountDownTimer
{
    public final ActivitySignIn activity;

    ////////////////////////////////////////////////////////////////////////

    public SignInTimeoutTimer(final ActivitySignIn activity)
    {
        // The timer runs 60000 ms in total. The 1000 ms interval matters only to onTick, which is
        // empty here.
        super(60000L, 1000L);
        this.activity = activity;
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish()
    {
        activity.getViewModel().timedOut.set(true);
    }

    ////////////////////////////////////////////////////////////////////////
}
