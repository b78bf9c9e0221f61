package app.events;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.Arrays;
import java.util.List;

/**
 * The install-referrer client MyApplication starts, and the countries whose users get Google DMA
 * consent in the Adjust report (the EEA).
 */
public final class InstallReferrerHolder {
    public static InstallReferrerClient referrerClient;

    public static final List<String> countries = Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE",
            "IT", "LV", "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE");

    private InstallReferrerHolder() {
    }
}
