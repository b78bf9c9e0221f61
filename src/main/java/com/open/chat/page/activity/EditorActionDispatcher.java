/*
 * Routes editor actions from a text field to the static handler of either ChatActivity or
 * VideoChatActivity, chosen by a kind code fixed at construction.
 */
package com.open.chat.page.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import app.base.BaseActivity;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity owner;

    public EditorActionDispatcher(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Kind 0 means the owner is a ChatActivity; every other value means VideoChatActivity, and
        // a mismatched owner fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                return ChatActivity.onEditorAction((ChatActivity) owner, view, actionId, keyEvent);
            default:
                return VideoChatActivity.handleEditorAction((VideoChatActivity) owner, view, actionId, keyEvent);
        }
    }
}
