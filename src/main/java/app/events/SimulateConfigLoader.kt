package app.events

import app.chat.ChatRepository

public class SimulateConfigLoader(private val type: Int) {
    public suspend fun run() {
        // Replaces the held config for this type. CallRecordChecker reads it before waiting.
        SimulateConfigHolder.simulateConfig = ChatRepository.getSimulateConfig(type, null)
    }

}
