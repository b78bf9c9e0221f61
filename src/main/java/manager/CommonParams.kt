package manager

import app.events.EventTracker

/**
 * Common device parameters (manufacturer, version, operator, ids, locale, model, package), filled
 * by MyApplication.onCreate: the tracker's base parameters, which every tracker request carries.
 */
object CommonParams {
    val params: MutableMap<String, Any?> = EventTracker.baseParams
}
