/*
 * Builds BillingLogEntry payloads for the billing logger, either from a BillingResult plus two
 * codes or from a single code. A failure while building is logged and becomes a null return, so
 * callers must accept null entries.
 */
package billing.internal;

import android.util.Log;

public abstract class BillingLogUtils {
    public static final int NONE = BillingConstants.ZERO;

    /**
     * The result's response code and debug message go into the details, apiName is stored as the
     * failure reason and eventType as the API type; a null result throws inside the try and yields
     * null.
     */
    public static BillingLogEntry buildLogEntry(int apiName, int eventType, BillingResult result) {
        BillingLogEntry logEntry = null;
        try {
            BillingLogEntry.Builder logBuilder = BillingLogEntry.newBuilder();
            BillingLogEntry.Details.Builder detailsBuilder = BillingLogEntry.Details.newBuilder();
            int responseCode = result.responseCode;

            detailsBuilder.setResponseCode(responseCode);
            String debugMessage = result.debugMessage;
            detailsBuilder.setDebugMessage(debugMessage);
            detailsBuilder.setFailureReason(apiName);

            logBuilder.setDetails(detailsBuilder.build());
            logBuilder.setApiType(eventType);

            logEntry = logBuilder.build();

        } catch (Exception e) {
            Log.w("BillingLogger", "Unable to create logging payload", e);
        }

        return logEntry;
    }

    public static BillingLogEntry buildCodeEntry(int code) {
        BillingLogEntry entry = null;
        try {
            BillingLogEntry.Builder builder = BillingLogEntry.newBuilder();
            builder.setApiType(code);

            entry = builder.build();

        } catch (Exception e) {
            Log.w("BillingLogger", "Unable to create logging payload", e);
        }

        return entry;
    }

}
