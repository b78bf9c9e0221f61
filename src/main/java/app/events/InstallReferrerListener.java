/*
 * Handles the result of connecting to the install referrer service; only an OK response does
 * anything. It reads the referrer details from the client held in InstallReferrerHolder, launches
 * ReferrerReportCoroutine on EventTracker.scope to report them, tracks an Adjust event, and, when
 * DeviceInfo.country is in InstallReferrerHolder.countries, sends third-party sharing options.
 * Other response codes and a disconnect are ignored. InstallReferrerHolder.referrerClient must be
 * set before this callback runs.
 */
package app.events;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import device.DeviceInfo;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final Context context;

    public InstallReferrerListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            Object installReferrer;
            // Any failure while reading the referrer, including the exception thrown for an unset
            // referrerClient, is captured as a Result.Failure instead of propagating, so the check
            // below skips all reporting rather than crashing the callback.
            try {
                InstallReferrerClient installReferrerClient = InstallReferrerHolder.referrerClient;
                if (installReferrerClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
                installReferrer = installReferrerClient.getInstallReferrer();
            } catch (Throwable th) {
                installReferrer = ResultKt.createFailure(th);
            }
            if (!(installReferrer instanceof Result.Failure)) {
                ReferrerDetails details = (ReferrerDetails) installReferrer;
                Intrinsics.checkNotNull(details);
                Context ctx = this.context;
                Intrinsics.checkNotNullParameter(ctx, "context");
                BuildersKt.launch(EventTracker.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferrerReportCoroutine(ctx, details, null));
                Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
                List countries = InstallReferrerHolder.countries;
                // DeviceInfo.country must already be set here; otherwise an uninitialized-property
                // exception is thrown, and unlike the referrer read it is not caught.
                String country = DeviceInfo.country;
                if (country == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("country");
                    throw null;
                }
                // Grant Google DMA consent for users in the listed countries.
                if (countries.contains(country)) {
                    // Passing null leaves the overall enabled flag unspecified, so only the
                    // granular google_dma options below are sent.
                    AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing((Boolean) null);
                    adjustThirdPartySharing.addGranularOption("google_dma", "eea", "1");
                    adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", "1");
                    adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1");
                    Adjust.trackThirdPartySharing(adjustThirdPartySharing);
                }
            }
        }
    }
}
