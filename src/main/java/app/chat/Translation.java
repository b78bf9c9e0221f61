package app.chat;

import java.util.Locale;

import app.tracker.ActivityTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts translating a message text into the device language: a TranslateTask on the
 * application scope, whose result goes to the listener through CachedTranslationCallback.
 */
public final class Translation {

    private Translation() {
    }

    public static void translate(TranslationListener listener, String text) {
        String language = Locale.getDefault().getLanguage();
        TranslateTask task = new TranslateTask(text, language, new CachedTranslationCallback(listener, text), null);
        BuildersKt.launch(ActivityTracker.getApplication().getApplicationScope(), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, task);
    }
}
