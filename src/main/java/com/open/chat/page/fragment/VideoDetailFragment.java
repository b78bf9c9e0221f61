/*
 * Plays one video from a URL carried in the fragment arguments, which Companion.put builds.
 * initView reads the url and turns off user seeking, full screen, and the system-time, battery and
 * bottom seek-bar overlays. It then sets the source and starts playback. The lifecycle callbacks
 * stop the player in onPause, start it again in onResume and release players in onDestroy.
 */
package com.open.chat.page.fragment;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mx.oblenex.MXVideo;
import com.mx.oblenex.beans.MXPlaySource;
import com.open.chat.databinding.FragmentVideoDetailBinding;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

public final class VideoDetailFragment extends BaseFragment<FragmentVideoDetailBinding> {

    @Override
    public FragmentVideoDetailBinding createViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentVideoDetailBinding inflate = FragmentVideoDetailBinding.inflate(inflater, container, attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    private static final String URL = "url";

    private static final String COVER = "cover";

    /**
     * Static holder so that Java callers reach put the way Kotlin callers do.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The companion's put, for Kotlin callers.
     */
    public static VideoDetailFragment put(String url, String cover) {
        return Companion.put(url, cover);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return Empty.INSTANCE;
    }

    /**
     * With no arguments or no url, nothing is configured and the player never starts.
     */
    @Override
    public void initView(Bundle bundle) {

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String url = arguments.getString("url");
            if (url != null) {
                // The config flags are set before setSource and startPlay, so playback begins with
                // these controls already off.
                getBinding().player.getConfig().getCanSeekByUser().set(false);
                getBinding().player.getConfig().getCanFullScreen().set(false);
                getBinding().player.getConfig().getShowFullScreenButton().set(false);
                getBinding().player.getConfig().getCanShowSystemTime().set(false);
                getBinding().player.getConfig().getCanShowBatteryImg().set(false);
                getBinding().player.getConfig().getCanShowBottomSeekBar().set(false);
                getBinding().player.setSource(new MXPlaySource(Uri.parse(url), "", null, true, true, false), 0);
                getBinding().player.startPlay();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called on the player class's companion, not on this fragment's player.
        MXVideo.Companion.releaseAll();
    }

    /**
     * Together with onResume, this halts playback while the fragment is not in the foreground and
     * resumes it on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        getBinding().player.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().player.onStart();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both values are checked non-null and stored as string arguments, so they survive when
         * the system re-creates the fragment.
         */
        public final VideoDetailFragment put(String url, String cover) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(cover, "cover");
            VideoDetailFragment videoDetailFragment = new VideoDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("cover", cover);
            videoDetailFragment.setArguments(bundle);
            return videoDetailFragment;
        }

        /**
         * Used by the static Companion field with null; it only delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
