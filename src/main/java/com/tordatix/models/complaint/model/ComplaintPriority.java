/*
 * Three priority levels, each pairing an int value with a display label; HIGH has the smallest
 * value, 1, and LOW the largest, 3.
 */
package com.tordatix.models.complaint.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ComplaintPriority {
    HIGH(1, "高优先级"),
    MEDIUM(2, "中优先级"),
    LOW(3, "低优先级");
    
    private static final EnumEntries<ComplaintPriority> entries;
    @NotNull
    private final String displayName;
    /**
     * Because HIGH is 1 and LOW is 3, sorting by value in ascending order puts the highest
     * priority first.
     */
    private final int value;

    @NotNull
    public static EnumEntries<ComplaintPriority> getEntries() {
        return entries;
    }

    static {
        // entries is built once when the class loads, from values(), so it keeps the declaration
        // order HIGH, MEDIUM, LOW.
        entries = EnumEntriesKt.enumEntries(values());
    }


    private ComplaintPriority(int value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getValue() {
        return this.value;
    }
}
