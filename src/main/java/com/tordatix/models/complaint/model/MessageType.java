/*
 * Four message kinds with no fields; entries keeps declaration order, so TEXT has ordinal 0 and
 * TICKET_STATUS has ordinal 3, and reordering the constants changes these ordinals.
 */
package com.tordatix.models.complaint.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageType {
    TEXT,
    SYSTEM,
    TICKET_CREATE,
    TICKET_STATUS;

    private static final EnumEntries<MessageType> entries;

    @NotNull
    public static EnumEntries<MessageType> getEntries() {
        return entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
