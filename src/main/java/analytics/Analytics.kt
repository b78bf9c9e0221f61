/*
 * Funnels every analytics call, whatever its name or parameter shape, into one path. Each overload
 * either turns its pairs into a map with toMap or forwards to an overload that does. Only the Map
 * form of Analytics.logEvent calls EventTracker.trackEvent. The top-level functions also go
 * through Analytics.logEvent, so they share that path.
 */
package analytics

import app.events.EventTracker

/**
 * The app's analytics facade: each call reports one named event, with its parameters, to the
 * app's own tracker ([EventTracker.trackEvent]).
 */
object Analytics {

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) = EventTracker.trackEvent(name, params)

    /**
     * Duplicate keys collapse in toMap, with the last pair winning: ("a" to 1, "a" to 2) reaches
     * the tracker as {a=2}.
     */
    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any?>) = logEvent(name, params.toMap())

    @JvmStatic
    fun logEventParams(name: String, params: Map<String, Any?>) = logEvent(name, params)

    @JvmStatic
    fun logEventParams(name: String, vararg params: Pair<String, Any?>) = logEvent(name, params.toMap())

    @JvmStatic
    fun logEventPair(name: String, param: Pair<String, Any?>) = logEvent(name, param)

    @JvmStatic
    fun logEventWithParam(name: String, param: Pair<String, Any?>) = logEvent(name, param)

    @JvmStatic
    fun logEventWithParams(name: String, params: Array<Pair<String, Any?>>) = logEvent(name, *params)

    @JvmStatic
    fun track(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)

    /**
     * On the JVM a vararg is an array parameter, so both track overloads would have the same
     * signature. The JvmName gives this one the distinct name trackAll for Java callers.
     */
    @JvmStatic
    @JvmName("trackAll")
    fun track(name: String, params: Array<Pair<String, Any?>>) = logEvent(name, *params)

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, Any?>) = logEvent(name, params)

    @JvmStatic
    fun trackEvent(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)

    @JvmStatic
    fun report(name: String, vararg params: Pair<String, Any?>) = logEvent(name, *params)
}

/**
 * [Analytics.logEvent] for callers in this package's style.
 */
fun logEvent(name: String, params: Map<String, Any?>) = Analytics.logEvent(name, params)

fun logEvent(name: String, vararg params: Pair<String, Any?>) = Analytics.logEvent(name, *params)

fun trackEvent(name: String, vararg params: Pair<String, Any?>) = Analytics.logEvent(name, *params)
