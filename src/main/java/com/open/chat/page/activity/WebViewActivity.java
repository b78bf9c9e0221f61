/*
 * Shows a web page in an in-app WebView. Companion.start puts the URL into the intent under the
 * URL key, and initView reads it back, enables JavaScript and DOM storage, loads the page and
 * wires the back button to finish.
 */
package com.open.chat.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.open.chat.databinding.ActivityWebviewBinding;

import app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import ui.ViewHelpers;

public final class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {
    /**
     * Extra key shared by start and initView; the URL only arrives because both sides use this
     * constant.
     */
    private static final String URL = "url";

    public static final Companion Companion = new Companion(null);

    public static void start(Context context, String url) {
        Companion.start(context, url);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String url) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(WebViewActivity.URL, url);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public ActivityWebviewBinding createBinding(LayoutInflater inflater) {
        // The inflater parameter is unused; getLayoutInflater supplies the layout.
        ActivityWebviewBinding inflate = ActivityWebviewBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void initView(Bundle bundle) {
        String stringExtra = getIntent().getStringExtra(URL);
        // Settings are applied before loadUrl so the first page load already runs with JavaScript
        // and DOM storage on.
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A missing extra leaves the WebView empty instead of loading anything.
        if (stringExtra != null) {
            getBinding().webView.loadUrl(stringExtra);
        }
        ImageView back = getBinding().back;
        ViewHelpers.onClick(back, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Back closes the whole activity; it does not step back through the WebView's page
                // history.
                WebViewActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
    }
}
