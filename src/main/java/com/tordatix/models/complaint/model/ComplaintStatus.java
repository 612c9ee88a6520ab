/*
 * Eight complaint and refund states, each carrying a value string, a display label and a hex color
 * string. Colors repeat: PENDING and REFUNDING share #FF9800, and COMPLETED, REFUNDED and
 * REFUND_COMPLETED share #4CAF50. A color therefore cannot identify a status.
 */
package com.tordatix.models.complaint.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ComplaintStatus {
    PENDING("PENDING", "待处理", "#FF9800"),
    PROCESSING("PROCESSING", "处理中", "#2196F3"),
    COMPLETED("COMPLETED", "已完成", "#4CAF50"),
    CLOSED("CLOSED", "已关闭", "#9E9E9E"),
    REFUNDING("REFUNDING", "退款中", "#FF9800"),
    REFUNDED("REFUNDED", "已退款", "#4CAF50"),
    REFUND_COMPLETED("REFUND_COMPLETED", "退款完成", "#4CAF50"),
    REFUND_FAILED("REFUND_FAILED", "退款异常", "#F44336");
    
    private static final EnumEntries<ComplaintStatus> entries;
    @NotNull
    private final String color;
    @NotNull
    private final String displayName;
    /**
     * For all eight constants, value equals the constant's name(); for example, REFUND_FAILED has
     * the value REFUND_FAILED. Renaming a constant without changing its value makes the two
     * differ.
     */
    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries<ComplaintStatus> getEntries() {
        return entries;
    }

    static {
        // entries is filled once from values(), in declaration order from PENDING to
        // REFUND_FAILED.
        entries = EnumEntriesKt.enumEntries(values());
    }


    private ComplaintStatus(String value, String displayName, String color) {
        this.value = value;
        this.displayName = displayName;
        this.color = color;
    }

    @NotNull
    public final String getColor() {
        return this.color;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
