// Stands in for Firebase Analytics' AnalyticsConnectorImpl (play-services-measurement-api, not served
// here). There is no analytics service: the connector keeps what it is given in memory.
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AnalyticsConnectorImpl implements AnalyticsConnector {
    private static AnalyticsConnectorImpl instance;

    /** The events logged so far, each as {origin, name, params}. */
    public final List<Object[]> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Object> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<ConditionalUserProperty> conditionalUserProperties = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, AnalyticsConnectorListener> listeners = Collections.synchronizedMap(new HashMap<>());

    private AnalyticsConnectorImpl() {
    }

    /** One connector for the process, whatever app asks for it. */
    public static synchronized AnalyticsConnector getInstance(FirebaseApp app, Context context, Subscriber subscriber) {
        if (instance == null) {
            instance = new AnalyticsConnectorImpl();
        }
        return instance;
    }

    /**
     * This stub records each call exactly as given, while the real connector drops events whose
     * origin, name or parameters fail its checks.
     */
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        loggedEvents.add(new Object[] {origin, name, params});
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        userProperties.put(name, value);
    }

    @Override
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        synchronized (userProperties) {
            return new HashMap<>(userProperties);
        }
    }

    @Override
    public void setConditionalUserProperty(ConditionalUserProperty property) {
        conditionalUserProperties.add(property);
    }

    @Override
    public void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams) {
        synchronized (conditionalUserProperties) {
            conditionalUserProperties.removeIf(p -> userPropertyName.equals(p.name));
        }
    }

    @Override
    public List<ConditionalUserProperty> getConditionalUserProperties(String origin, String propertyNamePrefix) {
        List<ConditionalUserProperty> found = new ArrayList<>();
        synchronized (conditionalUserProperties) {
            for (ConditionalUserProperty p : conditionalUserProperties) {
                if ((origin == null || origin.equals(p.origin))
                        && (propertyNamePrefix == null || (p.name != null && p.name.startsWith(propertyNamePrefix)))) {
                    found.add(p);
                }
            }
        }
        return found;
    }

    /**
     * This stub returns a fixed 25, while the real connector asks the measurement SDK for the
     * limit.
     */
    @Override
    public int getMaxUserProperties(String origin) {
        return 25;
    }

    /**
     * This stub accepts any origin, and a later listener replaces an earlier one, while the real
     * connector returns null for an unsupported or already registered origin.
     */
    @Override
    public AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
        listeners.put(origin, listener);
        return new AnalyticsConnectorHandle() {
            @Override
            public void registerEventNames(Set<String> eventNames) {
            }

            @Override
            public void unregister() {
                listeners.remove(origin);
            }

            @Override
            public void unregisterEventNames() {
            }
        };
    }
}
