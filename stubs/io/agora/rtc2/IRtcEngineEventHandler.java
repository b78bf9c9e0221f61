// Stand-in for the Agora RTC SDK (io.agora.rtc2.IRtcEngineEventHandler): the engine's callbacks,
// each a no-op until a subclass overrides it. The stand-in RtcEngine calls them on its callback
// thread, as the SDK does.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /** Statistics of the call, handed to onLeaveChannel. */
    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
        /** Users in the channel, the local user included. */
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }
}
