package billing.internal;

import com.google.android.gms.internal.play_billing.h2_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.internal.play_billing.r_2;

/**
 * Builders for log payloads. Any exception while building is logged and null is returned, so
 * callers must accept null.
 */
public abstract class BillingLogUtils {
    public static final int NONE = BillingConstants.ZERO;

    /**
     * A null result throws inside the try and therefore yields null, not an exception.
     */
    public static h2_2 buildLogEntry(int apiName, int eventType, BillingResult result) {
        h2_2 logEntry = null;
        try {
            k0_2 logBuilder = h2_2.p();
            k0_2 detailsBuilder = n2_2.q();
            int responseCode = result.responseCode;

            detailsBuilder.d();
            n2_2.m((n2_2) detailsBuilder.b, responseCode);
            String debugMessage = result.debugMessage;
            detailsBuilder.d();
            n2_2.n((n2_2) detailsBuilder.b, debugMessage);
            detailsBuilder.d();
            n2_2.p((n2_2) detailsBuilder.b, apiName);

            logBuilder.d();
            h2_2.n((h2_2) logBuilder.b, (n2_2) detailsBuilder.b());
            logBuilder.d();
            h2_2.o((h2_2) logBuilder.b, eventType);

            logEntry = (h2_2) logBuilder.b();

        } catch (Exception e) {
            r_2.f("BillingLogger", "Unable to create logging payload", e);
        }

        return logEntry;
    }

    /**
     * Same contract as buildLogEntry: any failure gives null.
     */
    public static k2_2 buildCodeEntry(int code) {
        k2_2 entry = null;
        try {
            k0_2 builder = k2_2.n();
            builder.d();
            k2_2.m((k2_2) builder.b, code);

            entry = (k2_2) builder.b();

        } catch (Exception e) {
            r_2.f("BillingLogger", "Unable to create logging payload", e);
        }

        return entry;
    }

}
