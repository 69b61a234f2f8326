package app.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.play.core.install.model.zza;

import java.util.Locale;

/** Install error whose status message names the error code and links to its documentation. */
public final class InstallErrorException extends ApiException {


    /** errorCode must not be 0. */
    public InstallErrorException(int errorCode) {
        // The status is built before the zero check because super must be the first statement, so
        // a zero code still reaches buildMessage before it throws.
        super(new Status(errorCode, buildMessage(errorCode)));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    /**
     * The suffix appears only when both maps hold the code, e.g. code 7 with neither entry gives
     * "Install Error(7): ".
     */
    private static String buildMessage(int errorCode) {
        return String.format(
                Locale.getDefault(),
                "Install Error(%d): %s",
                errorCode,
                zza.zza(errorCode));
    }
}
