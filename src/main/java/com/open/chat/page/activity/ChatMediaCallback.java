package com.open.chat.page.activity;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import listener.MediaCancelListener;

/**
 * One object serves as both the result callback and the cancel listener for the same chat screen.
 */
public final class ChatMediaCallback implements ActivityResultCallback, MediaCancelListener {
    public final ChatActivity activity;

    public ChatMediaCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onMediaCancelled() {
        ChatActivity.onRefresh(this.activity);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The launcher's result must be a Uri or null; anything else fails this cast.
        ChatActivity.onImagePicked(this.activity, (Uri) result);
    }
}
