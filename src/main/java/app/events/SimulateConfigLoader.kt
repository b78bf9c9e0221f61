package app.events

import app.chat.ChatRepository

public class SimulateConfigLoader(private val uid: Int) {
    public suspend fun run() {
        // Replaces the held config for this uid. CallRecordChecker reads it before waiting.
        SimulateConfigHolder.simulateConfig = ChatRepository.getSimulateConfig(uid, null)
    }

}
