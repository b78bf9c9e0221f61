package com.open.chat.page.adpter;

import android.view.View;
import android.widget.TextView;

/**
 * Carries one translation request so it can be posted as a Runnable. It forwards the text,
 * translation and both views to the adapter selected by adapterKind.
 */
public final class ShowTranslationTask implements Runnable {
    public final int adapterKind;
    public final String sourceText;
    public final String translation;
    public final TextView textView;
    public final View dashedLine;

    public ShowTranslationTask(String sourceText, String translation, TextView textView, View dashedLine, int adapterKind) {
        this.adapterKind = adapterKind;
        this.sourceText = sourceText;
        this.translation = translation;
        this.textView = textView;
        this.dashedLine = dashedLine;
    }

    @Override
    public final void run() {
        // The fields are copied into locals before dispatch, so both branches receive the same
        // values.
        int adapterKind = this.adapterKind;
        String translation = this.translation;
        String sourceText = this.sourceText;
        View dashedLine = this.dashedLine;
        TextView textView = this.textView;
        // 0 is the chat adapter, anything else the video chat message adapter
        switch (adapterKind) {
            case 0:
                ChatAdapter.showTranslation(sourceText, translation, textView, dashedLine);
                return;
            default:
                ChatAdapter.showTranslation(sourceText, translation, textView, dashedLine);
                return;
        }
    }
}
