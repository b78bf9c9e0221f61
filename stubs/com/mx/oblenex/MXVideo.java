/*
 * Stands in for MXVideo of the MXVideo player library (renamed package com.mx.oblenex), which Maven
 * Central does not serve: the base player view. It decodes nothing; it keeps the source and the play
 * state (idle, playing, paused) that the calls below move it through, and shows that state.
 */
package com.mx.oblenex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mx.oblenex.beans.MXConfig;
import com.mx.oblenex.beans.MXPlaySource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MXVideo extends FrameLayout {
    public static final Companion Companion = new Companion();

    /** Every player view not yet released, so releaseAll can reach them. */
    private static final Set<MXVideo> PLAYERS = Collections.newSetFromMap(new WeakHashMap<MXVideo, Boolean>());

    private final MXConfig config = new MXConfig();
    private MXPlaySource source;
    private boolean playing;
    private boolean pausedByStop;

    public MXVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        PLAYERS.add(this);
    }

    public final MXConfig getConfig() {
        return config;
    }

    /** Sets what to play; playback waits for startPlay. Nothing plays here, so seekTo has no effect. */
    public void setSource(MXPlaySource source, int seekTo) {
        this.source = source;
        playing = false;
        pausedByStop = false;
        PLAYERS.add(this);
        onStateChanged();
    }

    public void startPlay() {
        if (source == null) {
            return;
        }
        playing = true;
        pausedByStop = false;
        onStateChanged();
    }

    /** Resumes a playback that onStop paused. */
    public void onStart() {
        if (pausedByStop && source != null) {
            pausedByStop = false;
            playing = true;
            onStateChanged();
        }
    }

    /** Pauses a running playback; onStart resumes it. */
    public void onStop() {
        if (playing) {
            playing = false;
            pausedByStop = true;
            onStateChanged();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Stops and forgets the source. */
    protected void release() {
        source = null;
        playing = false;
        pausedByStop = false;
        onStateChanged();
    }

    /** Called after each change of source or play state. */
    protected abstract void onStateChanged();

    public static final class Companion {
        private Companion() {
        }

        public void releaseAll() {
            List<MXVideo> players = new ArrayList<>(PLAYERS);
            PLAYERS.clear();
            for (MXVideo player : players) {
                player.release();
            }
        }
    }
}
