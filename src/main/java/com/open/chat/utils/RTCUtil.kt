/*
 * Routes call signalling between server commands, the RTC channel and the screens.
 * handleCommandEvent parses each command message's JSON and picks a handler by its eventType.
 * Those handlers either open an incoming-call screen or emit call updates from coroutines in the
 * IO scope. The suspend functions userDial, pickUpOrRefuse and hangUp call the server, join or
 * leave the channel and report outcomes on rtcEvent. currentCallInfo is the shared state: it is
 * set when a call is dialled or arrives, read for its channel and token, and cleared on refusal or
 * hang-up.
 */
package com.open.chat.utils

import android.util.Log
import android.widget.Toast
import analytics.Analytics
import app.chat.ChatRepository
import app.chat.DefaultInstanceHolder
import app.events.CallAction
import app.events.CallEvent
import app.events.CallManager
import app.events.CommandEventHandler
import app.events.DialingFail
import app.events.DismissLoading
import app.events.EventDispatcher
import app.events.HangUpSuccess
import app.events.emitUpdateCoins
import app.events.emitCallingReject
import app.events.emitCallingPickUp
import app.events.emitIncomingCancel
import app.events.ShowLoading
import app.tracker.ActivityTracker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.open.chat.MyApplication
import com.open.chat.bean.CallType
import com.open.chat.bean.CallingType
import com.open.chat.bean.DialCallBody
import com.open.chat.bean.DirectionCall
import com.open.chat.bean.IncomingInfo
import com.open.chat.bean.ResponseResult
import com.open.chat.bean.VideoCallInfoBean
import com.open.chat.page.activity.CallingDialingActivity
import com.open.chat.page.activity.ChatActivity
import com.open.chat.page.dialog.CallingIncomeDialog
import io.rong.message.CommandMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RTCUtil {

    /**
     * Gives the non-suspending command handlers somewhere to run their emit calls.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    // 注册RTC事件回调
    val rtcEvent = MutableSharedFlow<CallEvent>()
    /**
     * Holds the call being set up or in progress; only this object can assign it.
     */
    var currentCallInfo: VideoCallInfoBean? = null
        private set
    private val gson = Gson()

    /**
     * 接听或者拒绝
     *
     * @param type 1:接听 2:拒绝
     */
    suspend fun pickUpOrRefuse(type: Int, uid: Int, callback: (() -> Unit)? = null) {
        // With no call on record there is nothing to answer, so collectors get a REJECTED outcome
        // and the server is not contacted.
        if (currentCallInfo == null) {
            rtcEvent.emit(HangUpSuccess(CallType.REJECTED))
            return
        }
        // The server hears the choice before any channel work; an empty channel string is sent if
        // none is recorded.
        ChatRepository.pickUp(type, uid, currentCallInfo?.channel ?: "")
        // Any type other than 1 is handled as a refusal.
        if (type != 1) {
            rtcEvent.emit(HangUpSuccess(CallType.REJECTED))
            currentCallInfo = null
            return
        }
        // If the call is accepted without a token, the channel is not joined, the call info is
        // kept and callback is not invoked.
        if (currentCallInfo?.token.isNullOrEmpty()) return
        RTCManager.joinChannel(currentCallInfo?.token ?: "", currentCallInfo?.channel ?: "")
        callback?.invoke()
    }

    suspend fun init() {
        // Suspends for as long as collection runs, handling each event in arrival order; an event
        // that is not a CallAction throws ClassCastException here.
        EventDispatcher.events.collect { CommandEventHandler(it as CallAction).run() }
    }

   suspend fun hangUp(uid: Int, callType: String) {
        // With no channel, or uid 0, the server hang-up and loading are skipped. The channel is
        // still left and the call info cleared.
        if (currentCallInfo?.channel.isNullOrEmpty() || uid == 0) {
            RTCManager.leave()
            rtcEvent.emit(HangUpSuccess(callType))
            currentCallInfo = null
            return
        }
        // Loading is shown only around the server hang-up request.
        EventDispatcher.dispatch(ShowLoading.INSTANCE)
        ChatRepository.hangUp(uid, currentCallInfo?.channel ?: "")
        EventDispatcher.dispatch(DismissLoading.INSTANCE)
        rtcEvent.emit(HangUpSuccess(callType))
        // Left after the screens have the outcome: leaving is reported as IncomingCancel.
        RTCManager.leave()
        currentCallInfo = null
    }

    /**
     * A message is dropped without notice when eventType is missing or data is not present, e.g.
     * {"eventType": n} with no "data" field.
     */
    fun handleCommandEvent(message: CommandMessage) {
        val data = gson.fromJson(message.data, JsonObject::class.java)
        val code = data.get("eventType")?.asInt ?: return
        val json = data.get("data")?.asJsonObject
        if (json == null) return
        if (MyApplication.debuggable) Log.i("chat", "handleCommandEvent:  $code -- $json")
        when (code) {
            //来电或来信
            CallingType.INCOMING, CallingType.SIMULATE_CALL -> {
                handleIncomingEvent(json, code)
            }

            //更新账期
            CallingType.UPDATE_COINS -> {
                handleUpdateCoins(json)
            }

            CallingType.REJECT -> {
                handleCallingRejectEvent(json)
            }

            CallingType.PICKUP -> {
                handleCallingPickUp(json)
            }

            //来电取消
            CallingType.CANCEL -> {
                handleIncomingCancelEvent(json)
            }
            else -> {}
        }
    }

    /**
     * 处理来电或来信,market_ad_push :110020
     *
     * @param data
     * @param code
     */
    private fun handleIncomingEvent(data: JsonObject?, code: Int) {
        //处理来电数据
        val incomingInfo = gson.fromJson(data, IncomingInfo::class.java)
        // currentCallInfo is replaced before a screen is looked up, so the call is recorded even
        // when nothing can be shown.
        incomingInfo?.let {
            currentCallInfo = VideoCallInfoBean(
                it.user.uid, DirectionCall.IncomingCall, it.channel, it.token ?: "", price = it.user.price
            )
            val isPushType = code == CallingType.SIMULATE_CALL
            val currentActivity =
                ActivityTracker.instance.topActivity ?: return
            if (isPushType) {
                Analytics.track("pinkstar_ca_view",
                    arrayOf(Pair("acuid", incomingInfo.user.uid.toString()), Pair("cins", incomingInfo.user.price))
                )
            } else {
                Analytics.track("pinkstar_cal_asr_view",
                    arrayOf(Pair("ca_type", if (currentActivity is ChatActivity) "float" else "page")
                        , Pair("acuid", incomingInfo.user.uid.toString()), Pair("cins", incomingInfo.user.price))
                )
            }
            // Inside a chat screen the call appears as a dialog over it. Elsewhere a full calling
            // screen is started, with a source tag that differs for simulated calls.
            if (currentActivity is ChatActivity)
            {
                CallingIncomeDialog(currentActivity, incomingInfo, isPushType).show(
                    currentActivity
                )
            }
            else
            {
                CallingDialingActivity.start(
                    currentActivity,
                    incomingInfo.user.uid,
                    DirectionCall.IncomingCall,
                    if (isPushType) "sical" else "incal",
                    isSimulateCall = isPushType
                )
            }
        }
    }

    /**
     * 更新账期
     *
     * @param data
     */
    private fun handleUpdateCoins(data: JsonObject) {
        // Both fields are read without null checks, so a missing one throws. left_second is
        // truncated, e.g. 59.9 becomes 59.
        val stockCoin = data.get("balance").asInt
        val balanceTime = data.get("left_second").asFloat.toInt()
        // The coin count is stored synchronously, before the update is emitted on the IO scope.
        CallManager.setCoin(stockCoin)
        scope.launch { emitUpdateCoins(stockCoin, balanceTime) }

    }


    /**
     * 来电取消
     *
     * @param data
     */
    private fun handleIncomingCancelEvent(data: JsonObject) {
        scope.launch { emitIncomingCancel() }
    }

    /**
     * 对方拒绝事件通知 event_type 5
     *
     * @param data
     */
    private fun handleCallingRejectEvent(data: JsonObject) {
        scope.launch {
            emitCallingReject()
        }
    }

    /**
     * 对方接听事件通知 event_type 4
     *
     * @param data
     */
    private fun handleCallingPickUp(data: JsonObject) {
        // A pick-up notice with no call on record is ignored.
        if (currentCallInfo == null) return
        scope.launch {
            emitCallingPickUp()
        }
    }

    /**
     * 主动呼叫用户
     *  uid
     */
    suspend fun userDial(uid: Int) {
        val dialAction =
            DefaultInstanceHolder.getInstance().dialCall(DialCallBody(uid))
        // On failure DialingFail is emitted, and a busy code also shows a short toast; the method
        // still goes on to the data check below.
        if (dialAction.errorCode != ResponseResult.SUCCESS) {
            rtcEvent.emit(DialingFail.INSTANCE)
            if (dialAction.errorCode == ResponseResult.USER_STATUS_BUSY)
            {
                Toast.makeText(
                    ActivityTracker.appContext,
                    "user is busy",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Whenever the response carries data, the call is recorded as outgoing and the channel is
        // joined, using empty strings for a missing token or channel.
        dialAction.data?.let {
            currentCallInfo = VideoCallInfoBean(
                it.uid, DirectionCall.DialIngCall, it.channel, it.token ?: ""
            )
            RTCManager.joinChannel(it.token ?: "", it.channel ?: "")
        }
    }
}
