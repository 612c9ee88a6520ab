/*
 * A BaseEvent subclass with no fields and no methods, so an instance carries meaning only through
 * its class type.
 */
package com.tordatix.models.complaint.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tordatix.base.event.BaseEvent;

@StabilityInferred(parameters = 1)
public final class RefreshComplaintEvent extends BaseEvent {
    public static final int $stable = 0;
}
