package app.install.error;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.install.model.zza;

import java.util.Locale;

/**
 * The InstallErrorException for translate error code to {@link Status}.
 */
public final class InstallErrorException extends ApiException {


    /**
     * Construct of the InstallErrorException with errorCode.
     *
     * @param errorCode The error code of the install failure.
     * @throws IllegalArgumentException Thrown when the errorCode is 0.
     */
    public InstallErrorException(int errorCode) {
        // Java requires the super call first, so the Status is built before a zero code is
        // rejected and the constructor throws.
        super(new Status(errorCode, formatMessage(errorCode)));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    /**
     * Details are added only when the code has an entry in both maps. Otherwise the message ends
     * after the colon: if 7 is in neither map, the result is "Install Error(7): ". The default
     * locale governs how %d prints the digits.
     */
    private static String formatMessage(final int errorCode) {
        // Known codes get their description and a link to the documentation of the code, from the
        // library's table of install error codes (its description and name maps).
        String details = zza.zza(errorCode);
        return String.format(
                Locale.getDefault(),
                "Install Error(%d): %s",
                errorCode,
                details);
    }
}
