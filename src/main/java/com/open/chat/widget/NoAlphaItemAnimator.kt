package com.open.chat.widget

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The default item animator without the change (cross-fade) animation, so a row updated in
 * place is redrawn without blinking.
 */
class NoAlphaItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
