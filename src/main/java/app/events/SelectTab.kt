package app.events

/**
 * Passes the tab straight to stack.tabSelection; suspends for as long as that emit does.
 */
suspend fun selectTab(stack: ActivityStack, tab: Int) {
    stack.tabSelection.emit(tab)
}
