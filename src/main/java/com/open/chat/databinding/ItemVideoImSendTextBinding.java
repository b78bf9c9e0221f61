/*
 * Binds the views of one inflated chat-message row to typed fields: a ConstraintLayout root
 * holding an avatar image, a content text, a dashed divider, a name text and a translate text.
 * Both inflate overloads end in bind, which looks up every child by ID once and builds the holder
 * only when all five are found.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemVideoImSendTextBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView avatar;
    public final TextView content;
    public final View dashedLine;
    public final TextView name;
    public final TextView translate;

    private ItemVideoImSendTextBinding(ConstraintLayout rootView, ImageView avatar, TextView content, View dashedLine, TextView name, TextView translate) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.dashedLine = dashedLine;
        this.name = name;
        this.translate = translate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemVideoImSendTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideoImSendTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true, the root is added by hand
        // afterwards. The parent must be non-null in that case, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_video_im_send_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoImSendTextBinding bind(View rootView) {
        // id always holds the ID being looked up, so the exception names the first view that is
        // missing. If content is absent, id is R.id.content when the throw runs.
        int id = R.id.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                id = R.id.dashed_line;
                View dashedLine = ViewBindings.findChildViewById(rootView, R.id.dashed_line);
                if (dashedLine != null) {
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
                    if (name != null) {
                        id = R.id.translate;
                        TextView translate = (TextView) ViewBindings.findChildViewById(rootView, R.id.translate);
                        if (translate != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type fails here with ClassCastException.
                            return new ItemVideoImSendTextBinding((ConstraintLayout) rootView, avatar, content, dashedLine, name, translate);
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; later views are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
