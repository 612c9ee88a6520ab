/*
 * Three sender kinds with no fields; entries is a fixed list in the order USER, MERCHANT, SYSTEM,
 * and inserting a constant shifts the ordinals that follow it.
 */
package com.tordatix.models.complaint.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SenderType {
    USER,
    MERCHANT,
    SYSTEM;

    private static final EnumEntries<SenderType> entries;

    @NotNull
    public static EnumEntries<SenderType> getEntries() {
        return entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
