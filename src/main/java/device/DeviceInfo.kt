package device

/**
 * The device facts sent with every request, filled by MyApplication.onCreate.
 */
object DeviceInfo {
    @JvmField
    var country: String? = null

    @JvmField
    var versionName: String? = null

    @JvmField
    var language: String? = null

    @JvmField
    var deviceId: String? = null
}
