/*
 * Binds BaseCommunityFg to MyLikeCommunityVM; creating that view model is its only own behavior.
 */
package com.tordatix.models.push.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tordatix.models.push.vm.MyLikeCommunityVM;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public class MyLikeCommunityFg extends BaseCommunityFg<MyLikeCommunityVM> {

    public static final int $stable = 0;

    @Override
    @NotNull
    public MyLikeCommunityVM createViewModel() {
        return new MyLikeCommunityVM();
    }
}
