package app.process

import android.app.ActivityManager
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseLoggerManager
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails
import kotlin.coroutines.CoroutineContext

class ProcessHelper : CoroutineContext.Key<CoroutineContext.Element> {

    fun flushCache() {
        // When the crash shield reports this instance as crashing nothing runs, and any throwable
        // below goes to CrashShieldHandler.handleThrowable instead of propagating.
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val details = InAppPurchaseBillingClientWrapper.purchaseDetailsMap
            // Reads the field only while the crash handler has not disabled the class
            val pending = if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper::class.java)) {
                try {
                    InAppPurchaseBillingClientWrapper.skuDetailsMap
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseBillingClientWrapper::class.java)
                    null
                }
            } else {
                null
            }
            InAppPurchaseLoggerManager.filterPurchaseLogging(details, pending)
            // The clear happens only after filterPurchaseLogging has received details; if anything above
            // throws, the catch skips it.
            InAppPurchaseBillingClientWrapper.purchaseDetailsMap.clear()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ProcessHelper()

        @JvmField
        val DEFAULT = ProcessHelper()

        @JvmStatic
        suspend fun runHandlers(
            helper: ProcessHelper,
            list: List<*>,
            updater: DataStore<Any?>
        ) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // cleanUps starts empty and the migrations add to it; whatever it holds once updateData returns
            // is run in list order below.
            updater.updateData { startingData ->
                // Each migration that wants to run adds its clean-up and hands its data to the next.
                var data = startingData
                for (migration in list) {
                    @Suppress("UNCHECKED_CAST")
                    migration as DataMigration<Any?>
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Every handler runs; the first failure is thrown with the later ones suppressed
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            // Rethrown only after every entry in cleanUps has run.
            if (failure != null) throw failure
        }

        @JvmStatic
        fun buildProcessInfo(
            processName: String,
            pid: Int = 0,
            importance: Int = 0
        ): ProcessDetails {
            // Unlike getProcessInfos, defaultProcess is always false here; pid and importance default to 0 when
            // omitted.
            val builder = ProcessDetails.builder()
            builder.setProcessName(processName)
            builder.setPid(pid)
            builder.setImportance(importance)
            builder.setDefaultProcess(false)
            return builder.build()
        }

        /**
         * Lists the running processes of the current app.
         *
         * @param context Any context.
         * @return Details for every process whose UID matches the current app.
         */
        @JvmStatic
        fun getProcessInfos(context: Context): ArrayList<ProcessDetails> {
            val myUid = context.applicationInfo.uid
            val mainProcessName = context.applicationInfo.processName
            // A missing ActivityManager or a null process list gives an empty result; only
            // processes sharing this app's UID are kept.
            val processes = ((context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.runningAppProcesses ?: emptyList())
                .filterNotNull()
                .filter { it.uid == myUid }
            return ArrayList<ProcessDetails>(processes.size).apply {
                for (proc in processes) {
                    val builder = ProcessDetails.builder()
                    // A process with a null name throws and aborts the whole listing, since
                    // nothing here catches it.
                    builder.setProcessName(proc.processName ?: throw NullPointerException("Null processName"))
                    builder.setPid(proc.pid)
                    builder.setImportance(proc.importance)
                    // True only for the process whose name equals applicationInfo.processName.
                    builder.setDefaultProcess(proc.processName == mainProcessName)
                    add(builder.build())
                }
            }
        }

        /**
         * 初始化计费（谷歌内购功能）
         */
        @JvmStatic
        fun initBilling(context: Context) {
            if (CrashShieldHandler.isObjectCrashing(ProcessHelper::class.java)) return
            try {
                // Returns early when the billing Purchase class is not on the class path.
                if (InAppPurchaseUtils.getClass("com.android.billingclient.api.Purchase") == null) return
                val wrapper = InAppPurchaseBillingClientWrapper.getOrCreateInstance(context) ?: return
                // Only when the billing service is connected does the wrapper get a call: the purchase
                // history when eligibleQueryPurchaseHistory is true, otherwise the current purchases.
                if (InAppPurchaseBillingClientWrapper.isServiceConnected.get()) {
                    if (InAppPurchaseLoggerManager.eligibleQueryPurchaseHistory()) {
                        wrapper.queryPurchaseHistory("inapp") { INSTANCE.flushCache() }
                    } else {
                        wrapper.queryPurchase("inapp") { INSTANCE.flushCache() }
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, ProcessHelper::class.java)
            }
        }
    }
}
