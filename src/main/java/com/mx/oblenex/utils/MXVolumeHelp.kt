/*
 * Wraps the system AudioManager to read the music stream volume, set it within its valid range,
 * and give up audio focus when constructed.
 */
package com.mx.oblenex.utils

import android.content.Context
import android.media.AudioManager
import kotlin.math.max
import kotlin.math.min

class MXVolumeHelp(
    context: Context
) {
    companion object {
        // 不处理焦点变化，仅用于放弃音频焦点
        private val audioFocus =
            AudioManager.OnAudioFocusChangeListener { }
    }

    private val mAudioManager: AudioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    fun getMaxVolume():Int {
      return  mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }
    /**
     * Clamps the value into 0..max before setting it, e.g. with a max of 15, 20 becomes 15 and -3
     * becomes 0; flags 0 shows no volume UI.
     */
    fun setVolume(volume: Int) {
        val vol = min(getMaxVolume(), volume)
        mAudioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            max(vol, 0),
            0
        )
    }
    fun getVolume():Int {
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    fun release() {

    }

    /**
     * Runs after mAudioManager is assigned, because initializers run in declaration order.
     */
    init {
        @Suppress("DEPRECATION")
        mAudioManager.abandonAudioFocus(audioFocus)
    }
}
