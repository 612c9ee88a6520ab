/*
 * Fragment that builds a new RyMusicVM whenever data binding runs, lets it fetch the host activity
 * on demand through requireActivity, binds it to the layout and registers it with the fragment
 * lifecycle; the base class gets a plain DefaultVM.
 */
package com.tordatix.coin.ui.fg;

import com.tordatix.base.BaseMVVMFragment;
import com.tordatix.coin.R;
import com.tordatix.coin.databinding.FgMusicBinding;
import com.tordatix.coin.vm.RyMusicVM;
import com.tordatix.viewmodel.DefaultVM;

import org.jetbrains.annotations.NotNull;

public final class MusicFg extends BaseMVVMFragment<FgMusicBinding, DefaultVM> {

    @Override
    public void doDataBind() {
        RyMusicVM vm = new RyMusicVM();
        FgMusicBinding binding = getBinding();
        vm.setActAction(this::requireActivity);
        binding.setVm(vm);
        getLifecycle().addObserver(vm);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fg_music;
    }

    @Override
    public void onViewCreated() {

    }

    @NotNull
    @Override
    public DefaultVM createViewModel() {
        return new DefaultVM();
    }
}
