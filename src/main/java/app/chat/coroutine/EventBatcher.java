/*
 * Collects view events in a shared static list and later sends them to EventTracker as one batch.
 * queueEvent adds one map per event holding pat, the bean's uid under acuid and the index under
 * position. flush copies the list, clears it, and posts a single payload that holds the base
 * parameters and the copied events.
 */
package app.chat.coroutine;

import com.open.chat.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.events.EventTracker;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class EventBatcher
{
    public static final ArrayList pendingEvents;
    
    static {
        pendingEvents = new ArrayList();
    }
    
    public static void queueEvent(final int index, final UserInfoBean bean, final String pat) {
        final Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("pat", pat);
        final Integer uid = bean.getUid();
        pairs[1] = new Pair("acuid", uid);
        final Integer position = index;
        pairs[2] = new Pair("position", position);
        final Map map = MapsKt.mapOf(pairs);
        EventBatcher.pendingEvents.add(map);
    }

    // Reports all queued events at once and empties the queue
    public static void flush() {
        final ArrayList pending = EventBatcher.pendingEvents;
        // An empty queue posts nothing.
        if (pending.isEmpty()) {
            return;
        }
        // The events are copied before the clear, so the posted list is not emptied along with the
        // shared queue.
        final ArrayList list = new ArrayList();
        list.addAll(pending);
        pending.clear();
        final Pair[] pairs = new Pair[1];
        final HashMap baseParams = EventTracker.createBaseParams();
        pairs[0] = new Pair("shook", baseParams);
        final HashMap map = MapsKt.hashMapOf(pairs);
        map.put("michigan", list);
        map.put("bladder", "pinkstar_ancard_view");
        EventTracker.post(map);
    }
}
