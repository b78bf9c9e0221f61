// Stands in for Firebase Crashlytics' report model (firebase-crashlytics, not served here): only the
// process details of an event's application part.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class Session {
        public abstract static class Event {
            public abstract static class Application {
                /** One running process of the app. */
                public static final class ProcessDetails {
                    private final String processName;
                    private final int pid;
                    private final int importance;
                    private final boolean defaultProcess;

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
                            if (processName == null || pid == null || importance == null || defaultProcess == null) {
                                throw new IllegalStateException("Missing required properties of ProcessDetails");
                            }
                            return new ProcessDetails(processName, pid, importance, defaultProcess);
                        }
                    }
                }
            }
        }
    }
}
