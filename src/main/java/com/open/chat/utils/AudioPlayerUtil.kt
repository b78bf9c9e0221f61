package com.open.chat.utils

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays the call ringtone: one sound at a time, looped until [stopAudio].
 */
object AudioPlayerUtil {

    private var player: MediaPlayer? = null

    /** Starts looping the raw sound [res]; a sound already playing is stopped first. */
    fun playAudio(context: Context, @RawRes res: Int) {
        stopAudio()
        // create() answers null when the sound cannot be opened: then the call rings silently.
        player = MediaPlayer.create(context.applicationContext, res)?.apply {
            isLooping = true
            start()
        }
    }

    fun stopAudio() {
        player?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
    }
}
