/*
 * Fragment that creates a RyUserVoiceVM each time data binding runs, binds it to the layout and
 * registers it with the fragment lifecycle; the base class gets a plain DefaultVM.
 */
package com.tordatix.coin.ui.fg;

import com.tordatix.base.BaseMVVMFragment;
import com.tordatix.coin.R;
import com.tordatix.coin.databinding.FgCustomMusicBinding;
import com.tordatix.coin.vm.RyUserVoiceVM;
import com.tordatix.viewmodel.DefaultVM;

import org.jetbrains.annotations.NotNull;

public final class CustomMusicFg extends BaseMVVMFragment<FgCustomMusicBinding, DefaultVM> {

    @Override
    public void doDataBind() {
        RyUserVoiceVM vm = new RyUserVoiceVM();
        FgCustomMusicBinding binding = getBinding();
        // Passing requireActivity as a method reference means the activity is looked up only when
        // the model calls it, and that call throws if the fragment is no longer attached.
        vm.setActAction(this::requireActivity);
        binding.setVm(vm);
        getLifecycle().addObserver(vm);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fg_custom_music;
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
