/*
 * Receives the text of a finished translation; CachedTranslationCallback forwards it and caches
 * it.
 */
package app.chat;

public interface TranslationListener {
    void onTranslationResult(String str);
}
