package manager

/**
 * Common device parameters (manufacturer, version, operator, ids, locale, model, package), filled
 * by MyApplication.onCreate.
 */
object CommonParams {
    val params: MutableMap<String, Any?> = HashMap()
}
