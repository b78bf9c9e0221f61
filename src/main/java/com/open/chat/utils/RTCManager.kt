package com.open.chat.utils

import android.content.Context
import android.util.Log
import android.view.SurfaceView
import android.widget.FrameLayout
import app.events.CallManager
import app.events.RtcEventHandler
import com.open.chat.MyApplication
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's wrapper of the RTC engine: one engine for the process, whose events go to
 * [RtcEventHandler]; the call screens join and leave channels and place the video views through it.
 */
object RTCManager {

    /** Where the engine's events are handled (RtcEventHandler launches its tasks here). */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var engine: RtcEngine? = null

    fun init(context: Context) {
        val config = RtcEngineConfig()
        config.mContext = context.applicationContext
        config.mAppId = "YOUR_AGORA_APP_ID"
        config.mEventHandler = RtcEventHandler()
        engine = try {
            RtcEngine.create(config).also { it.enableVideo() }
        } catch (e: Exception) {
            if (MyApplication.debuggable) Log.e("RTCManager", "engine init failed", e)
            null
        }
    }

    /** Joins [channel] as the current user, sending camera and microphone. */
    fun joinChannel(token: String, channel: String) {
        val options = ChannelMediaOptions()
        options.channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        options.publishCameraTrack = true
        options.publishMicrophoneTrack = true
        options.autoSubscribeAudio = true
        options.autoSubscribeVideo = true
        engine?.joinChannel(token, channel, CallManager.userLiveData.value?.uid ?: 0, options)
    }

    fun leave() {
        engine?.stopPreview()
        engine?.leaveChannel()
    }

    fun renewToken(token: String) {
        engine?.renewToken(token)
    }

    /** Shows the local camera in [container]. */
    fun setupLocalVideo(container: FrameLayout) {
        val view = SurfaceView(container.context)
        container.removeAllViews()
        container.addView(view)
        engine?.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        engine?.startPreview()
    }

    /** Shows the video of [uid] in [container]. */
    fun setupRemoteVideo(container: FrameLayout, uid: Int) {
        val view = SurfaceView(container.context)
        container.removeAllViews()
        container.addView(view)
        engine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
    }
}
