// Stands in for the app's REST server (part of the stand-in server in this package): how the server
// reaches users over IM. ChatServer.start hands it one that passes all to the IM replacement
// (ImBroker). User ids are the decimal uids the REST replies carry.
package server;

public interface ImPush {

    /** Lets the user with this IM token connect to IM as userId. */
    void registerToken(String token, String userId);

    /** A text message from fromUid to toUid in their private conversation. */
    void text(String fromUid, String toUid, String text);

    /** A command message (the IM's CommandMessage: name and JSON data) from fromUid to toUid. */
    void command(String fromUid, String toUid, String name, String data);
}
