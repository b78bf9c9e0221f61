package app.process

import android.app.ActivityManager
import android.content.Context

class ProcessHelper : f9.i_2 {

    fun flushCache() {
        // When a4.a_2.b reports true for this instance nothing runs, and any throwable below goes
        // to a4.a_2.a instead of propagating.
        if (a4.a_2.b(this)) return
        try {
            val details = f8.d_2.z()
            // Reads the field only while the crash handler has not disabled the class
            val pending = if (!a4.a_2.b(o3.g_2::class.java)) {
                try {
                    o3.g_2.x
                } catch (e: Throwable) {
                    a4.a_2.a(o3.g_2::class.java, e)
                    null
                }
            } else {
                null
            }
            o3.i_2.e(details, pending)
            // The clear happens only after o3.i_2.e has received details; if anything above
            // throws, the catch skips it.
            f8.d_2.z().clear()
        } catch (e: Throwable) {
            a4.a_2.a(this, e)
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
            updater: o0.c0_2
        ) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // cleanUps starts empty and goes to o0.f_2; whatever it holds once updater.a returns
            // is run in list order below.
            updater.a(o0.f_2(list, cleanUps, null))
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
        ): e7.s0_2 {
            // Unlike getProcessInfos, d is always false here; pid and importance default to 0 when
            // omitted.
            val builder = e.h_2(18)
            builder.a = processName
            builder.b = pid
            builder.c = importance
            builder.d = false
            return builder.g()
        }

        /**
         * Lists the running processes of the current app.
         *
         * @param context Any context.
         * @return Details for every process whose UID matches the current app.
         */
        @JvmStatic
        fun getProcessInfos(context: Context): ArrayList<e7.s0_2> {
            val myUid = context.applicationInfo.uid
            val mainProcessName = context.applicationInfo.processName
            // A missing ActivityManager or a null process list gives an empty result; only
            // processes sharing this app's UID are kept.
            val processes = ((context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.runningAppProcesses ?: emptyList())
                .filterNotNull()
                .filter { it.uid == myUid }
            return ArrayList<e7.s0_2>(processes.size).apply {
                for (proc in processes) {
                    val builder = e.h_2(18)
                    // A process with a null name throws and aborts the whole listing, since
                    // nothing here catches it.
                    builder.a = proc.processName ?: throw NullPointerException("Null processName")
                    builder.b = proc.pid
                    builder.c = proc.importance
                    // True only for the process whose name equals applicationInfo.processName.
                    builder.d = proc.processName == mainProcessName
                    add(builder.g())
                }
            }
        }

        /**
         * 初始化计费（谷歌内购功能）
         */
        @JvmStatic
        fun initBilling(context: Context) {
            if (a4.a_2.b(ProcessHelper::class.java)) return
            try {
                // Returns early when o3.l_2.b yields null for the billing Purchase class name.
                if (o3.l_2.b("com.android.billingclient.api.Purchase") == null) return
                // Reading t and setting it below happen under the same lock on s, so two callers
                // inside this block cannot both see false.
                val wrapper = synchronized(o3.g_2.s) {
                    // Reads the field only while the crash handler has not disabled the class
                    val started = if (!a4.a_2.b(o3.g_2::class.java)) {
                        try {
                            o3.g_2.t
                        } catch (e: Throwable) {
                            a4.a_2.a(o3.g_2::class.java, e)
                            null
                        }
                    } else {
                        null
                    }
                    // If the read above gave null, this throws, and the outer catch passes the
                    // error to a4.a_2.a.
                    if (started!!.get()) {
                        o3.g_2.a()
                    } else {
                        f8.d_2.n(context)
                        val flag = if (!a4.a_2.b(o3.g_2::class.java)) {
                            try {
                                o3.g_2.t
                            } catch (e: Throwable) {
                                a4.a_2.a(o3.g_2::class.java, e)
                                null
                            }
                        } else {
                            null
                        }
                        flag!!.set(true)
                        o3.g_2.a()
                    }
                } ?: return
                // Only when the B flag is set does the wrapper get a call: c with 8 if o3.i_2.d is
                // true, otherwise b with 9.
                if (f8.d_2.B().get()) {
                    if (o3.i_2.d()) {
                        wrapper.c(cn.rongcloud.wrapper.a_2(8))
                    } else {
                        wrapper.b(cn.rongcloud.wrapper.a_2(9))
                    }
                }
            } catch (e: Throwable) {
                a4.a_2.a(ProcessHelper::class.java, e)
            }
        }
    }
}
