/*
 * One object serves as both the swipe-to-refresh listener and the picker result callback of a
 * ChatActivity, forwarding each event to that activity's static handlers.
 */
package com.open.chat.page.activity;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ChatMediaCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final ChatActivity activity;

    public ChatMediaCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onRefresh() {
        ChatActivity.onRefresh(this.activity);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to Uri, so this callback fits only a result contract whose output is
        // a Uri.
        ChatActivity.onImagePicked(this.activity, (Uri) result);
    }
}
