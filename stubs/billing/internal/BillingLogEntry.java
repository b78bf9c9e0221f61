// Stand-in for Google Play Billing's internal log records (protobuf messages with no public type): one
// record per API call, either a success or a failure with the details of its result.
package billing.internal;

public final class BillingLogEntry {
    /** Which API call the record is about (6 = startConnection, 4 = consumeAsync, ...). */
    public final int apiType;
    /** Null for a success. */
    public final Details details;

    private BillingLogEntry(int apiType, Details details) {
        this.apiType = apiType;
        this.details = details;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return details == null ? "api " + apiType + " succeeded" : "api " + apiType + " failed: " + details;
    }

    public static final class Builder {
        private int apiType;
        private Details details;

        private Builder() {
        }

        public Builder setApiType(int apiType) {
            this.apiType = apiType;
            return this;
        }

        public Builder setDetails(Details details) {
            this.details = details;
            return this;
        }

        public BillingLogEntry build() {
            return new BillingLogEntry(apiType, details);
        }
    }

    /** The result of a failed call and why it failed. */
    public static final class Details {
        public final int responseCode;
        public final String debugMessage;
        public final int failureReason;
        /** Extra text on the failure, or null. */
        public final String errorText;

        private Details(Builder builder) {
            this.responseCode = builder.responseCode;
            this.debugMessage = builder.debugMessage;
            this.failureReason = builder.failureReason;
            this.errorText = builder.errorText;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            return "response " + responseCode + " (" + debugMessage + "), reason " + failureReason
                    + (errorText != null ? ": " + errorText : "");
        }

        public static final class Builder {
            private int responseCode;
            private String debugMessage;
            private int failureReason;
            private String errorText;

            private Builder() {
            }

            public Builder setResponseCode(int responseCode) {
                this.responseCode = responseCode;
                return this;
            }

            public Builder setDebugMessage(String debugMessage) {
                this.debugMessage = debugMessage;
                return this;
            }

            public Builder setFailureReason(int failureReason) {
                this.failureReason = failureReason;
                return this;
            }

            public Builder setErrorText(String errorText) {
                this.errorText = errorText;
                return this;
            }

            public Details build() {
                return new Details(this);
            }
        }
    }
}
