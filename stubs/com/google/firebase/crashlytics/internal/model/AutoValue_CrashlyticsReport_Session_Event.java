// Stands in for Firebase Crashlytics' value class of a session event (not served on Maven
// Central): the constructor and getters that app.user.dao.UserStore (kind 3) uses.
package com.google.firebase.crashlytics.internal.model;

/**
 * Unlike the AutoValue-generated Crashlytics class, this stub defines no equals, hashCode or
 * toString, so two events with equal values are not equal here.
 */
public final class AutoValue_CrashlyticsReport_Session_Event extends CrashlyticsReport.Session.Event {
    private final long timestamp;
    private final String type;
    private final Application app;
    private final Device device;
    private final Log log;
    private final RolloutsState rollouts;

    public AutoValue_CrashlyticsReport_Session_Event(long timestamp, String type, Application app, Device device,
            Log log, RolloutsState rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Application getApp() {
        return app;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public Log getLog() {
        return log;
    }

    @Override
    public RolloutsState getRollouts() {
        return rollouts;
    }
}
