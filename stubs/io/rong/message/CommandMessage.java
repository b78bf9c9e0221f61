/*
 * Stands in for CommandMessage of the RongCloud IM SDK (io.rong.message), which Maven Central does not
 * serve: a command by name with a data string (the app's server sends JSON such as
 * {"eventType":1,"data":{...}}).
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class CommandMessage extends MessageContent {
    private final String name;
    private final String data;

    private CommandMessage(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public static CommandMessage obtain(String name, String data) {
        return new CommandMessage(name, data);
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CommandMessage{name=" + name + ", data=" + data + "}";
    }
}
