/*
 * Counts down an OTP's lifetime in one-second steps. Each tick writes the remaining seconds into
 * the sign-in view model's otpTimerText, and the finish writes an expiry message. The caller picks
 * the length and must call start.
 */
package app.drawer;

import android.os.CountDownTimer;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.ActivitySignIn;

public final class OtpCountdownTimer extends CountDownTimer
{
    public final ActivitySignIn activity;

    ////////////////////////////////////////////////////////////////////////

    public OtpCountdownTimer
    (
            final ActivitySignIn activity,
            final long millisInFuture
    )
    {
        // Ticks come every 1000 ms.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    ////////////////////////////////////////////////////////////////////////

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Integer division drops the fraction, so 4999 ms left shows as 4 seconds.
        long seconds = millisUntilFinished / 1000L;
        activity.getViewModel().otpTimerText.set(seconds + " seconds remaining");
    }

    @Override
    public void onFinish()
    {
        activity.getViewModel().otpTimerText.set
                (
                        activity.getResources().getString(R.string.otp_expired)
                );
    }

    ////////////////////////////////////////////////////////////////////////
}
