package app.chat.data

/**
 * A value waiting in EmitCollector.emit while it is suspended (the frame's saved local).
 */
class PendingItem
