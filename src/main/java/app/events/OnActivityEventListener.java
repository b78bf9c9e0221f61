package app.events;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

/**
 * Callback that receives an activity together with an object of the given type.
 */
public interface OnActivityEventListener {
    void onEvent(Activity activity, Lifecycle.Event event);
}
