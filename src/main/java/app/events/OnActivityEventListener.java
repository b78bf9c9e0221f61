package app.events;

import android.app.Activity;

/**
 * Callback that receives an activity together with an object of the given type.
 */
public interface OnActivityEventListener {
    void onEvent(Activity activity, androidx.lifecycle.n_2 activeChatHolder);
}
