// Stand-in for the Agora RTC SDK (io.agora.rtc2.RtcEngine): a plain engine with no media. It keeps
// the channel state and answers through the IRtcEngineEventHandler on its own callback thread, as the
// SDK does; the peers in a channel are the ones the stand-in server put there (channelPeers), and
// video is a solid-colour placeholder view.
package io.agora.rtc2;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.agora.rtc2.video.VideoCanvas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class RtcEngine {
    /**
     * Set by the stand-in server's start (server.ChatServer): the uids of the peers it put in a channel.
     * Each joins once the local user has joined and sends its first frame. Null means none.
     */
    public static volatile Function<String, List<Integer>> channelPeers;

    private static final int PLACEHOLDER_WIDTH = 640;
    private static final int PLACEHOLDER_HEIGHT = 360;
    private static final int LOCAL_COLOUR = Color.DKGRAY;
    private static final int REMOTE_COLOUR = Color.rgb(0x30, 0x60, 0x90);

    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final ExecutorService callbacks = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RtcEngine-callbacks");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, View> placeholders = new HashMap<>();
    private final List<Integer> peers = new ArrayList<>();
    private String channelId;
    private String token;
    private int localUid;
    private int nextUid = 1000;
    private long joinedAt;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler != null ? config.mEventHandler : new IRtcEngineEventHandler() {
        };
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context");
        }
        if (instance == null) {
            instance = new RtcEngine(config);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.callbacks.shutdown();
            instance = null;
        }
    }

    /**
     * Hook for the run or test wiring: the server ends the peer's side of the call. The local user
     * gets onUserOffline when the peer is in the channel the engine has joined.
     */
    public static void peerLeft(String channelId, int uid) {
        RtcEngine engine;
        synchronized (RtcEngine.class) {
            engine = instance;
        }
        if (engine != null) {
            engine.removePeer(channelId, uid);
        }
    }

    /** Stand-in accessor for tests: the channel the engine is in, or null. */
    public static synchronized String joinedChannel() {
        return instance != null ? instance.currentChannel() : null;
    }

    /** Stand-in accessor for tests: the token of the current channel (as renewed), or null. */
    public static synchronized String currentToken() {
        return instance != null ? instance.currentTokenValue() : null;
    }

    public int enableVideo() {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return showPlaceholder(canvas, null, LOCAL_COLOUR);
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return showPlaceholder(canvas, canvas != null ? canvas.uid : null, REMOTE_COLOUR);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return joinChannel(token, channelName, optionalUid, new ChannelMediaOptions());
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        final int joinedUid;
        synchronized (this) {
            if (this.channelId != null) {
                return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            }
            this.channelId = channelId;
            this.token = token;
            this.localUid = uid != 0 ? uid : nextUid++;
            this.joinedAt = SystemClock.elapsedRealtime();
            peers.clear();
            joinedUid = localUid;
        }
        callbacks.execute(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING,
                    Constants.CONNECTION_CHANGED_CONNECTING);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED,
                    Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(channelId, joinedUid, elapsed());
            Function<String, List<Integer>> hook = channelPeers;
            List<Integer> present = hook != null ? hook.apply(channelId) : null;
            for (Integer peer : present != null ? present : Collections.<Integer>emptyList()) {
                synchronized (this) {
                    if (!channelId.equals(this.channelId) || peers.contains(peer)) {
                        continue;
                    }
                    peers.add(peer);
                }
                handler.onUserJoined(peer, elapsed());
                handler.onRemoteVideoStateChanged(peer, Constants.REMOTE_VIDEO_STATE_STARTING,
                        Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED, elapsed());
                handler.onRemoteVideoStateChanged(peer, Constants.REMOTE_VIDEO_STATE_DECODING,
                        Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED, elapsed());
                handler.onFirstRemoteVideoFrame(peer, PLACEHOLDER_WIDTH, PLACEHOLDER_HEIGHT, elapsed());
            }
        });
        return 0;
    }

    public int leaveChannel() {
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        synchronized (this) {
            if (channelId == null) {
                return 0;
            }
            stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            stats.users = peers.size() + 1;
            channelId = null;
            token = null;
            peers.clear();
        }
        callbacks.execute(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    public synchronized int renewToken(String token) {
        this.token = token;
        return 0;
    }

    private synchronized String currentChannel() {
        return channelId;
    }

    private synchronized String currentTokenValue() {
        return token;
    }

    private synchronized int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    private void removePeer(String channelId, int uid) {
        synchronized (this) {
            if (channelId == null || !channelId.equals(this.channelId) || !peers.remove((Integer) uid)) {
                return;
            }
        }
        callbacks.execute(() -> {
            handler.onRemoteVideoStateChanged(uid, Constants.REMOTE_VIDEO_STATE_STOPPED,
                    Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_OFFLINE, elapsed());
            handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT);
        });
    }

    /**
     * Puts a solid-colour view where the user's video would be drawn: in the canvas view's parent
     * container, or inside the canvas view when it is itself a container with no parent. A canvas
     * with no view takes the user's placeholder away. The local user's key is null.
     */
    private int showPlaceholder(VideoCanvas canvas, Integer uid, int colour) {
        if (canvas == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        View view = canvas.view;
        Runnable show = () -> {
            View old;
            synchronized (placeholders) {
                old = placeholders.remove(uid);
            }
            if (old != null && old.getParent() instanceof ViewGroup) {
                ((ViewGroup) old.getParent()).removeView(old);
            }
            if (view == null) {
                return;
            }
            ViewParent parent = view.getParent();
            ViewGroup container = parent instanceof ViewGroup ? (ViewGroup) parent
                    : view instanceof ViewGroup ? (ViewGroup) view : null;
            if (container == null) {
                return;
            }
            View placeholder = new View(view.getContext());
            placeholder.setBackgroundColor(colour);
            container.addView(placeholder, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            synchronized (placeholders) {
                placeholders.put(uid, placeholder);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mainHandler.post(show);
        }
        return 0;
    }
}
