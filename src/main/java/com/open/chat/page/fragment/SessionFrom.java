/*
 * Names the two origins a session list can be opened from, each carrying the string key given to
 * SessionFragment.
 */
package com.open.chat.page.fragment;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SessionFrom {
    NormalMessage("normalMessage"),
    StrangeMessage("strangeMessage");

    /**
     * The string that MessageFragment passes to SessionFragment.Companion.put.
     */
    private final String value;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private SessionFrom(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
