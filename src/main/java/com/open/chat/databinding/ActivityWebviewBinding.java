/*
 * Binds the activity_webview layout into an object with a ConstraintLayout root, an ImageView and
 * a WebView. Inflation goes through bind, which finds both children in order and throws naming the
 * first id it cannot find.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView back;
    /**
     * Only the WebView reference is held. No settings, client or URL are applied here, so the
     * owner configures and loads it.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, so parent only supplies layout params, and attaching is
        // done by hand if requested; a null parent with a true flag throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.back = back;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        int id;
        id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            // id moves to R.id.webView only after back was found, so a missing back is reported as
            // back even if webView is also absent.
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
            if (webView != null) {
                // The root is cast to ConstraintLayout, so binding a view of another class throws
                // ClassCastException here.
                return new ActivityWebviewBinding((ConstraintLayout) view, back, webView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
