package app.events;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public final class ActivityStack {
    public static ActivityStack instance;

    public final Stack activities = new Stack();
    public final ArrayList observers = new ArrayList();
    public final aa.y_2 scope = aa.z_2.a();

    /**
     * lastElement throws on an empty stack. That is swallowed, so null means the stack holds no
     * activity.
     */
    public final Activity getTopActivity() {
        Activity activity = null;
        try {
            activity = (Activity) activities.lastElement();
        } catch (Exception ex) {
        }
        return activity;
    }
}
