// Stands in for Firebase Crashlytics' report model (com.google.firebase.crashlytics.internal.model,
// not served on Maven Central): only the session-event types that the app's copied builder
// (app.user.dao.UserStore, kind 3) names, and the process details of an event's application part
// (app.process.ProcessHelper).
package com.google.firebase.crashlytics.internal.model;

/**
 * Unlike the Crashlytics model, where Device, Log and RolloutsState carry getters and
 * ProcessDetails is an abstract AutoValue class, those three types are empty here and
 * ProcessDetails is a concrete final class.
 */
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
                /** One running process of the app. */
                public static final class ProcessDetails {
                    private final String processName;
                    private final int pid;
                    private final int importance;
                    private final boolean defaultProcess;

                    /**
                     * ProcessDetails here has no equals or hashCode, so two instances are equal
                     * only when they are the same object.
                     */
                    private ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
                        this.processName = processName;
                        this.pid = pid;
                        this.importance = importance;
                        this.defaultProcess = defaultProcess;
                    }

                    public static Builder builder() {
                        return new Builder();
                    }

                    public String getProcessName() {
                        return processName;
                    }

                    public int getPid() {
                        return pid;
                    }

                    public int getImportance() {
                        return importance;
                    }

                    public boolean isDefaultProcess() {
                        return defaultProcess;
                    }

                    public static final class Builder {
                        private String processName;
                        private Integer pid;
                        private Integer importance;
                        private Boolean defaultProcess;

                        public Builder setProcessName(String processName) {
                            if (processName == null) {
                                throw new NullPointerException("Null processName");
                            }
                            this.processName = processName;
                            return this;
                        }

                        public Builder setPid(int pid) {
                            this.pid = pid;
                            return this;
                        }

                        public Builder setImportance(int importance) {
                            this.importance = importance;
                            return this;
                        }

                        public Builder setDefaultProcess(boolean defaultProcess) {
                            this.defaultProcess = defaultProcess;
                            return this;
                        }

                        /** Every property must have been set. */
                        public ProcessDetails build() {
                            // The AutoValue builder names each missing property in its message,
                            // but this stub gives one fixed message however many are unset.
                            if (processName == null || pid == null || importance == null || defaultProcess == null) {
                                throw new IllegalStateException("Missing required properties of ProcessDetails");
                            }
                            return new ProcessDetails(processName, pid, importance, defaultProcess);
                        }
                    }
                }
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
