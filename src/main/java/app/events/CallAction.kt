package app.events

/**
 * Everything that travels on the app's event bus (EventDispatcher): loading, session, IM and call
 * events.
 */
abstract class CallAction

/**
 * An event about a call: its state changes and results.
 */
abstract class CallEvent : CallAction()

/**
 * A call event raised by the RTC side (RTCUtil.rtcEvent).
 */
abstract class RtcEvent : CallEvent()
