/*
 * Lets UI code switch between two fragments through a callback that the host installs.
 * switchToHome passes true and switchToCommunity passes false, so the host's callback must read
 * the flag that way.
 */
package com.tordatix.coin.vm;

import com.tordatix.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * effect : MainCenterViewModel
 */
public final class MainCenterVM extends BaseViewModel {

    @Nullable
    private Function1<? super Boolean, Unit> fragmentSwitcher;

    @Nullable
    public final Function1<Boolean, Unit> getFragmentSwitcher() {
        // The cast removes the wildcard so callers get a plain Function1<Boolean, Unit>.
        return (Function1<Boolean, Unit>) fragmentSwitcher;
    }

    public final void setFragmentSwitcher(@Nullable Function1<? super Boolean, Unit> fragmentSwitcher) {
        this.fragmentSwitcher = fragmentSwitcher;
    }

    public final void switchToCommunity() {
        // If no callback has been set yet, the switch call does nothing.
        if (this.fragmentSwitcher != null) {
            this.fragmentSwitcher.invoke(Boolean.FALSE);
        }
    }

    public final void switchToHome() {
        if (this.fragmentSwitcher != null) {
            this.fragmentSwitcher.invoke(Boolean.TRUE);
        }
    }
}
