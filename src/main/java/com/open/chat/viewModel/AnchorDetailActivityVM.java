/*
 * A detail-screen view model that adds nothing of its own to UserVM's user loading.
 */
package com.open.chat.viewModel;

public final class AnchorDetailActivityVM extends UserVM {
}
