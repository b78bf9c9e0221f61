package com.open.chat.page.adpter;

import android.view.View;
import android.widget.TextView;

/**
 * Carries one translation request so it can be posted as a Runnable. It forwards the text,
 * language and both views to the adapter selected by adapterKind.
 */
public final class TranslateTask implements Runnable {
    public final int adapterKind;
    public final String sourceText;
    public final String language;
    public final TextView textView;
    public final View translateView;

    public TranslateTask(String sourceText, String language, TextView textView, View translateView, int adapterKind) {
        this.adapterKind = adapterKind;
        this.sourceText = sourceText;
        this.language = language;
        this.textView = textView;
        this.translateView = translateView;
    }

    @Override
    public final void run() {
        // The fields are copied into locals before dispatch, so both branches receive the same
        // values.
        int adapterKind = this.adapterKind;
        String language = this.language;
        String sourceText = this.sourceText;
        View translateView = this.translateView;
        TextView textView = this.textView;
        // 0 is the chat adapter, anything else the video chat message adapter
        switch (adapterKind) {
            case 0:
                ChatAdapter.showTranslation(sourceText, language, textView, translateView);
                return;
            default:
                ChatAdapter.showTranslation(sourceText, language, textView, translateView);
                return;
        }
    }
}
