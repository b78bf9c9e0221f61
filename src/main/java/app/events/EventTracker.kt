/*
 * Builds analytics payloads and sends them over HTTP on a background IO scope. trackEvent and
 * reportUserInfo both start from createBaseParams and hand the finished map to post, which sends
 * it without waiting for a reply. reportDeviceInfo instead suspends on a separate endpoint and
 * turns the reply into a Boolean. The TrackerApi is created once, when the object is first
 * initialized.
 */
package app.events

import android.os.Build
import android.util.Log
import app.chat.ApiServiceFactory
import app.chat.HttpClients
import app.chat.TrackerApi
import com.open.chat.MyApplication
import device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Calendar
import java.util.UUID

object EventTracker {

    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // The shared Retrofit instance is built on first use and kept in HttpClients
    val api: TrackerApi = run {
        if (HttpClients.retrofit == null) {
            HttpClients.retrofit = Retrofit.Builder()
                .baseUrl("https://www.google.com/")
                .client(HttpClients.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(HttpClients.gson))
                .build()
        }
        HttpClients.retrofit!!.create(TrackerApi::class.java)
    }

    /**
     * Shared keys copied into every payload; a caller can fill it before the first send.
     */
    @JvmField
    val baseParams = HashMap<String, Any?>()

    @JvmStatic
    fun createBaseParams(): HashMap<String, Any?> {
        // Copies the map, so the per-event id and timestamp never end up in the shared baseParams.
        return HashMap(baseParams).apply {
            put("marathon", UUID.randomUUID().toString())
            put("pepsi", System.currentTimeMillis())
        }
    }

    @JvmStatic
    fun post(params: HashMap<String, Any?>) {
        // Fire-and-forget: the caller returns at once, and errors are swallowed inside the
        // coroutine.
        scope.launch {
            try {
                api.post(
                    ApiServiceFactory.baseUrl + "poesy/jolla",
                    params
                )
                // Logged only after post returns, so failed sends are never logged.
                val s = params.toString()
                if (MyApplication.debuggable) {
                    Log.i("TBA_EVENT", s)
                }
            } catch (e: Throwable) {
                // delivery failures are ignored
            }
        }
    }


    fun trackEvent(eventId: String, params: Map<String, Any?>) {
        // The caller's map is nested whole under one key, next to the base params and the event
        // id.
        val params = hashMapOf<String, Any?>(
            "shook" to createBaseParams(),
            "michigan" to params,
            "bladder" to eventId
        )
        post(params)
    }

    @JvmStatic
    fun reportUserInfo() {
        // With no current user, nothing is sent.
        val user = CallManager.userLiveData.value ?: return

        val info = HashMap<String, Any?>().apply {
            put("ip_country", DeviceInfo.country)
            put("device", Build.MANUFACTURER)

            val context = MyApplication.instance!!
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val installTime = packageInfo.firstInstallTime

            val nowCal = Calendar.getInstance()
            val installCal = Calendar.getInstance()
            installCal.timeInMillis = installTime
            // Day-of-year difference plus 365 per year crossed, e.g. install on day 365 of one
            // year and now day 2 of the next gives 2 - 365 + 365 = 2.
            val retention = nowCal.get(Calendar.DAY_OF_YEAR) - installCal.get(Calendar.DAY_OF_YEAR) +
                    (nowCal.get(Calendar.YEAR) - installCal.get(Calendar.YEAR)) * 365

            // A result below 0 or above 1000 is sent as the string "error" instead of a number.
            put("retention", if (retention in 0..1000) retention else "error")

            if (CallManager.busy) {
                put("usermode", "review")
            } else {
                put("usermode", "aggressive")
            }

            // A null level counts as 0, so the user is reported as unpaid.
            put("ispaid", if ((user.level ?: 0) > 0) 1 else 0)
            put("pay_times", MmkvStore.getInt("pay_times", 0))
            put("total_pay_amount", MmkvStore.getInt("total_pay_amount", 0))
            put("userlv", user.level ?: 0)
        }

        val params = hashMapOf<String, Any?>(
            "shook" to createBaseParams(),
        )

        // Each info key gets the suffix, e.g. "device" becomes "device$alchemy", while the base
        // params stay unprefixed.
        params.putAll(info.mapKeys {
            it.key + "\$alchemy"
        })
        // event name of the user info report
        params["bladder"] = "bauhaus"

        post(params)
    }

    var lastReportTime = 0L
    suspend fun reportDeviceInfo() : Boolean {
        val params = hashMapOf<String, Any?>(
            "molehill" to DeviceInfo.deviceId,
            "pepsi" to System.currentTimeMillis(),
            "ferguson" to android.os.Build.MODEL,
            "welch" to "com.example.app",
            "busboy" to android.os.Build.VERSION.SDK_INT,
            "auric" to DeviceInfo.deviceId,
            "chance" to "shabby",
            "fleet" to DeviceInfo.versionName,
        )
        return try {
            val result = api.get(
                ApiServiceFactory.baseUrl + "dolores/doyle",
                params
            )
            // Success means the reply equals "hadley"; any other reply or any exception gives
            // false.
            result == "hadley"
        } catch (e: Throwable) {
            false
        }
    }

}
