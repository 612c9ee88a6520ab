/*
 * Four message states with no fields; entries and the ordinals follow declaration order: SENDING
 * 0, SENT 1, PENDING 2, PROCESSED 3.
 */
package com.tordatix.models.complaint.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MessageStatus {
    SENDING,
    SENT,
    PENDING,
    PROCESSED;

    private static final EnumEntries<MessageStatus> entries;

    @NotNull
    public static EnumEntries<MessageStatus> getEntries() {
        return entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
