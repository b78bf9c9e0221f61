// Stand-in for the Adjust SDK (com.adjust.sdk.AdjustThirdPartySharing): whether sharing is enabled
// (null leaves it as it was) and the granular options per partner.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustThirdPartySharing {
    private final Boolean isEnabled;
    private final Map<String, Map<String, String>> granularOptions = new LinkedHashMap<>();

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void addGranularOption(String partnerName, String key, String value) {
        granularOptions.computeIfAbsent(partnerName, name -> new LinkedHashMap<>()).put(key, value);
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Map<String, Map<String, String>> getGranularOptions() {
        return granularOptions;
    }
}
