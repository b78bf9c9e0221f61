// Stands in for Firebase Crashlytics' report model (com.google.firebase.crashlytics.internal.model,
// not served on Maven Central): only the session-event types that the app's copied builder
// (app.user.dao.UserStore, kind 3) names.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {

    public abstract static class Session {

        /**
         * One event of a crash-report session: when it happened, its type ("crash", "error"), the
         * application and device state, and optional log and rollouts parts.
         */
        public abstract static class Event {
            public abstract long getTimestamp();

            public abstract String getType();

            public abstract Application getApp();

            public abstract Device getDevice();

            public abstract Log getLog();

            public abstract RolloutsState getRollouts();

            public abstract static class Application {
            }

            public abstract static class Device {
            }

            public abstract static class Log {
            }

            public abstract static class RolloutsState {
            }
        }
    }
}
