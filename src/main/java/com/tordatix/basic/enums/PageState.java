/*
 * Whether a page is currently visible or hidden.
 */
package com.tordatix.basic.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PageState {
    FOREGROUND,
    BACKGROUND;

    /**
     * Built once from values(), so getEntries returns the same shared list on every call.
     */
    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PageState> getEntries() {
        return $ENTRIES;
    }
}
