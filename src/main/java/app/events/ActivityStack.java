package app.events;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ActivityStack {
    public static ActivityStack instance;

    public final Stack activities = new Stack();
    public final ArrayList observers = new ArrayList();
    /**
     * The activities between onResume and onPause, oldest first.
     */
    public final ArrayList<Activity> resumed = new ArrayList<>();
    public final MutableSharedFlow tabSelection = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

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
