/*
 * Sets up the application process. It records the singleton and debug flag and installs the crash
 * handler. Then, only in the process whose name matches the build's package name, it fills
 * DeviceInfo and the shared CommonParams map, starts messaging, RTC, MMKV, install referrer and
 * billing, and registers lifecycle callbacks and Adjust. Billing is bound by hand: the client's
 * ready flag and connectionState decide whether to bind the billing service, and a failure code is
 * logged when no bind happens.
 */
package com.open.chat

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.AppHolder
import base.BaseApplication
import callback.ActivityCallbacks
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import android.util.Log
import com.open.chat.utils.AppLifecycleObserver
import com.open.chat.utils.RTCManager
import com.tencent.mmkv.MMKV
import crash.CrashHandler
import device.DeviceInfo
import holder.ContextHolder
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.InitOption
import billing.internal.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import billing.internal.ServiceConnectionHolder
import billing.internal.BillingLogUtils
import billing.internal.BillingStatus
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import app.events.PurchaseHandler
import manager.CommonParams
import app.events.InstallReferrerHolder
import app.events.InstallReferrerListener
import app.events.ConnectionStatusHandler
import app.events.MessageReceiveListener
import startup.StartupHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class MyApplication : BaseApplication(), LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    companion object {
        // 单例实例
        @JvmField
        var instance: MyApplication? = null
        /**
         * Starts true and is overwritten in onCreate from the FLAG_DEBUGGABLE bit; that value also
         * decides which process name counts as the main process.
         */
        @JvmField
        var debuggable = true
    }
    // 全局协程作用域
    val applicationScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
    override fun onCreate() {
        super.onCreate()
        instance = this // 初始化单例
       // A null applicationInfo yields false, so the release package name is then used as the
       // authority.
       debuggable = (AppHolder.getApp()
           .applicationInfo != null && (AppHolder.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // 设置全局异常处理器
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))

        //判断debuggable 测试还是线上环境
        val authority = if (debuggable) "com.open.chat" else "com.pinkstar.keeping"

        // 获取进程号
        val pid = android.os.Process.myPid()
        // 获取ActivityManager实例
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // 获取进程名
        val processName: String = if (activityManager != null) {
            // The running processes are searched for this pid; with no match the name is empty, so
            // the authority check below fails and none of the setup runs. A process whose name has
            // a ":suffix" never equals the authority either.
            activityManager.runningAppProcesses.find { it.pid == pid }?.processName ?: ""
        } else {
            ""
        }
       //只在authority包名下初始化一下操作
        if (authority == processName) {
            // Country and language are both read from the first locale of the current
            // configuration.
            DeviceInfo.country = AppHolder.getApp().getResources().getConfiguration().getLocales().get(0).getCountry()
            DeviceInfo.versionName = AppHolder.getApp().getPackageManager().getPackageInfo(AppHolder.getApp().packageName, 0).versionName
            DeviceInfo.language = AppHolder.getApp().getResources().getConfiguration().getLocales().get(0).getLanguage()
            DeviceInfo.deviceId = Settings.Secure.getString(AppHolder.getApp().contentResolver, Settings.Secure.ANDROID_ID)

            //初始化Rong
            val options:InitOption= InitOption.Builder().setAreaCode(InitOption.AreaCode.NA).build()
            RongCoreClient.init(this,"YOUR_RONG_APP_KEY",options)
            RongCoreClient.addOnReceiveMessageListener(MessageReceiveListener())
            RongCoreClient.addConnectionStatusListener(ConnectionStatusHandler())
            //rtc 初始化开始
            RTCManager.init(this)
            // 初始化 MMKV 应用程序上下文
            MMKV.initialize(this)
            // 填充公共参数
            val params = CommonParams.params
            // DeviceInfo is filled above before this map reads versionName and deviceId; the map
            // is shared through CommonParams, so these values are visible to its later readers.
            params["canker"] = Build.MANUFACTURER // 手机厂商
            params["fleet"] = DeviceInfo.versionName // 版本
            val telephonyManager = AppHolder.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // simOperator is an empty string when no SIM operator is known.
            params["bavaria"] = telephonyManager.simOperator // 运营商代码
            params["auric"] = DeviceInfo.deviceId // Android ID
            // Turns the tag's hyphens into underscores, e.g. "en-US" becomes "en_US".
            params["mailbox"] = Locale.getDefault().toLanguageTag().replace("-", "_") // 语言代码
            params["busboy"] = Build.VERSION.SDK_INT // Android 系统的版本号
            params["ferguson"] = Build.MODEL // 手机型号
            params["chance"] = "shabby"
            params["welch"] = "com.pinkstar.keeping"
            params["molehill"] = DeviceInfo.deviceId // Android ID
            // 初始化谷歌安装归因
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            // Stored before startConnection, so the client is already reachable through
            // InstallReferrerHolder when the connection attempt begins.
            InstallReferrerHolder.referrerClient = referrerClient
            referrerClient.startConnection(InstallReferrerListener(this))
            // 初始化谷歌支付
            // 计费服务不可用时上报的错误码
            var errorCode = 1
            val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            val billingClient = BillingClient(pendingPurchasesParams, this, PurchaseHandler.INSTANCE)
            PurchaseHandler.billingClient = billingClient
            // A ready client logs success and does not bind; state 1 and state 3 each log a
            // failure and also skip binding; only other states go on to bind.
            if (billingClient.isReady) {
                Log.v("BillingClient", "Service connection is valid. No need to re-initialize.")
                billingClient.logSuccess(BillingLogUtils.buildCodeEntry(6))
            } else if (billingClient.connectionState == 1) {
                Log.w("BillingClient", "Client is already in the process of connecting to billing service.")
                billingClient.logFailure(BillingLogUtils.buildLogEntry(37, 6, BillingStatus.CLIENT_CONNECTING))
            } else if (billingClient.connectionState == 3) {
                Log.w("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                billingClient.logFailure(BillingLogUtils.buildLogEntry(38, 6, BillingStatus.SERVICE_DISCONNECTED))
            } else {
                // Marks the client with state 1, the value the branch above treats as a connection
                // already under way, before the bind starts.
                billingClient.connectionState = 1
                Log.v("BillingClient", "Starting in-app billing setup.")
                // The holder must exist before bindService, which receives it as the connection
                // callback.
                billingClient.serviceConnection = ServiceConnectionHolder(billingClient)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Looks for a Play Store service answering the billing bind action; only the first
                // match is used.
                val services: List<ResolveInfo>? = billingClient.context.packageManager.queryIntentServices(intent, 0)
                var bound = false
                if (services != null && services.isNotEmpty()) {
                    val serviceInfo: ServiceInfo? = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val servicePackageName = serviceInfo.packageName
                        val serviceName: String? = serviceInfo.name
                        // Binding requires the first match to come from the Play Store package and
                        // to have a class name, because an explicit component is needed for
                        // service intents on current Android.
                        if ("com.android.vending" == servicePackageName && serviceName != null) {
                            val bindIntent = Intent(intent)
                            bindIntent.component = ComponentName(servicePackageName, serviceName)
                            bindIntent.putExtra("playBillingLibraryVersion", billingClient.libraryVersion)
                            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it
                            // is not already running.
                            if (billingClient.context.bindService(bindIntent, billingClient.serviceConnection, 1)) {
                                Log.v("BillingClient", "Service was bonded successfully.")
                                bound = true
                            } else {
                                Log.w("BillingClient", "Connection to Billing service is blocked.")
                                errorCode = 39
                            }
                        } else {
                            Log.w("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    }
                } else {
                    errorCode = 41
                }
                // Failure codes: a refused bind gives 39, a wrong package or missing name gives
                // 40, no matching service gives 41, and a match with null serviceInfo keeps the
                // initial 1. The state returns to 0.
                if (!bound) {
                    billingClient.connectionState = 0
                    Log.v("BillingClient", "Billing service unavailable on device.")
                    billingClient.logFailure(BillingLogUtils.buildLogEntry(errorCode, 6, BillingStatus.BILLING_UNAVAILABLE))
                }
            }

            AppHolder.init()
            //添加activity 生命周期监听
            registerActivityLifecycleCallbacks(ActivityCallbacks(2))
            //初始化Adjust
            Adjust.onCreate(AdjustConfig(
                this,
                "YOUR_ADJUST_APP_TOKEN",
                AdjustConfig.ENVIRONMENT_PRODUCTION
            ))
            // 保存应用上下文
            val appContext = applicationContext
            ContextHolder.context = appContext
            StartupHelper.initialize(appContext)


            // 添加应用生命周期观察者
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())

        }

    }


}
