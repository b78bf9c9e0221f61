/*
 * Receives RTC engine callbacks and turns each relevant one into a task launched on
 * RTCManager.scope, so the callbacks themselves only launch work. Each override calls super first.
 * Connection changes launch HangUpCallTask only for the banned, left-channel, invalid-token and
 * rejected reasons; remote video launches FirstVideoFrameTask only when its state becomes
 * decoding; the remaining callbacks always launch their task.
 */
package app.events;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.open.chat.utils.RTCManager;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class RtcEventHandler extends IRtcEngineEventHandler {
    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        // Any other reason, such as an interrupted connection, launches nothing, so only these
        // four reasons lead to HangUpCallTask.
        if (reason == Constants.CONNECTION_CHANGED_BANNED_BY_SERVER || reason == Constants.CONNECTION_CHANGED_LEAVE_CHANNEL
                || reason == Constants.CONNECTION_CHANGED_INVALID_TOKEN || reason == Constants.CONNECTION_CHANGED_REJECTED_BY_SERVER) {
            BuildersKt.launch(RTCManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HangUpCallTask());
        }
    }

    @Override
    public final void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
        super.onLeaveChannel(rtcStats);
        BuildersKt.launch(RTCManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeaveChannelTask());
    }

    @Override
    public final void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        // Only the decoding state launches the task, with that remote uid; other states such as
        // stopped or frozen are ignored.
        if (state == Constants.REMOTE_VIDEO_STATE_DECODING) {
            BuildersKt.launch(RTCManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstVideoFrameTask(uid));
        }
    }

    @Override
    public final void onTokenPrivilegeWillExpire(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onTokenPrivilegeWillExpire(token);
        BuildersKt.launch(RTCManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RtcTokenRenewal(token));
    }

    @Override
    public final void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        BuildersKt.launch(RTCManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserJoinedTask(uid));
    }

    @Override
    public final void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        BuildersKt.launch(RTCManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserOfflineTask());
    }
}
