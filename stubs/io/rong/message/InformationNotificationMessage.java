/*
 * Stands in for InformationNotificationMessage of the RongCloud IM SDK (io.rong.message), which Maven
 * Central does not serve: a small notice shown in the conversation (the app's call records, with the
 * call details as JSON in extra).
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class InformationNotificationMessage extends MessageContent {
    private final String message;

    private InformationNotificationMessage(String message) {
        this.message = message;
    }

    public static InformationNotificationMessage obtain(String message) {
        return new InformationNotificationMessage(message);
    }

    public String getMessage() {
        return message;
    }
}
