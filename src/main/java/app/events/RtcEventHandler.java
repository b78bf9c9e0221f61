package app.events;

import com.google.android.gms.internal.play_billing.v2_2;
import com.open.chat.utils.RTCManager;

import io.agora.rtc2.IRtcEngineEventHandler;

import checks.Checks;

/**
 * Turns RTC engine events into tasks on RTCManager.scope. Each override calls super first so the
 * base handling still runs.
 */
public final class RtcEventHandler extends IRtcEngineEventHandler {
    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        // Only these four reason codes hang up the call; every other connection change is ignored
        // here.
        if (reason == 3 || reason == 5 || reason == 8 || reason == 10) {
            v2_2.u(RTCManager.scope, null, 0, new HangUpCallTask(null), 3);
        }
    }

    @Override
    public final void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
        super.onLeaveChannel(rtcStats);
        v2_2.u(RTCManager.scope, null, 0, new RegisterRtcCallbackTask(null), 3);
    }

    @Override
    public final void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        // Only remote video state 2 emits an event; other states are ignored.
        if (state == 2) {
            v2_2.u(RTCManager.scope, null, 0, new RtcEventEmitTask(uid, null), 3);
        }
    }

    @Override
    public final void onTokenPrivilegeWillExpire(String token) {
        Checks.checkParameter(token, "token");
        super.onTokenPrivilegeWillExpire(token);
        v2_2.u(RTCManager.scope, null, 0, new RtcTokenRenewal(token, null), 3);
    }

    @Override
    public final void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        v2_2.u(RTCManager.scope, null, 0, new RtcEventSubscription(uid, null), 3);
    }

    @Override
    public final void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        // Unlike onUserJoined, the uid and reason are not passed to the task.
        v2_2.u(RTCManager.scope, null, 0, new RtcStateSubscription(null), 3);
    }
}
