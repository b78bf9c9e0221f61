package app.events

import com.open.chat.utils.RTCUtil

suspend fun emitUpdateCoins(coins: Int, duration: Int) {
    // A balance is reported as UpdateCoins, carrying coins and duration unchanged.
    RTCUtil.rtcEvent.emit(UpdateCoins(coins, duration))
}
