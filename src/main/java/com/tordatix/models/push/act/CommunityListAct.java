/*
 * A BaseFgAct subclass whose only screen-specific code is addFragment(), which returns a new
 * CommunityTabFragment; all hosting is left to the base class.
 */
package com.tordatix.models.push.act;

import com.tordatix.models.push.fragment.CommunityTabFragment;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class CommunityListAct extends com.tordatix.base.view.act.base.BaseFgAct {
    public static final int $stable = 0;

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.fragment.app.Fragment addFragment() {
        return new CommunityTabFragment();
    }
}
