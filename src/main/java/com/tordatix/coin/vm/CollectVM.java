/*
 * Holds the fixed tab titles and the matching fragment pages for the collection screen. A host
 * reads both lists through the getters and pairs them by index, so title i labels page i.
 */
package com.tordatix.coin.vm;

import androidx.databinding.ViewDataBinding;

import com.tordatix.base.BaseMVVMFragment;
import com.tordatix.base.BaseViewModel;
import com.tordatix.coin.ui.fg.CollectPageFg;
import com.tordatix.coin.ui.fg.CustomMusicFg;
import com.tordatix.coin.ui.fg.MusicFg;
import com.tordatix.viewmodel.DefaultVM;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * effect : 收藏vm
 */
public final class CollectVM extends BaseViewModel {

    /**
     * There are three titles; they must stay in the same order and count as fragments, or tabs get
     * the wrong labels or indexing past the shorter list fails.
     */
    @NotNull
    private final List<String> name = CollectionsKt.listOf("语音包", "语音", "自定义语音");

    /**
     * Each page is created once, when this view model is built, and the getter returns this same
     * list every time.
     */
    @NotNull
    private final List<BaseMVVMFragment<? extends ViewDataBinding, DefaultVM>> fragments = CollectionsKt.listOf(
            new CollectPageFg(),
            new MusicFg(),
            new CustomMusicFg()
    );

    @NotNull
    public final List<BaseMVVMFragment<? extends ViewDataBinding, DefaultVM>> getFragments() {
        return fragments;
    }

    @NotNull
    public final List<String> getName() {
        return name;
    }
}
