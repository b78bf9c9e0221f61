/*
 * Returns whatever EventTracker.reportDeviceInfo returns; no other startup data is loaded.
 */
package app.chat.coroutine

import app.events.EventTracker

suspend fun fetchStartupData() = EventTracker.reportDeviceInfo()
