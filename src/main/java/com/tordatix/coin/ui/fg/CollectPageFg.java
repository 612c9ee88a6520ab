/*
 * Fragment that binds a RyPageVM it creates itself to the layout and registers it as a lifecycle
 * observer, while the base class gets a plain DefaultVM as its view model.
 */
package com.tordatix.coin.ui.fg;

import com.tordatix.base.BaseMVVMFragment;
import com.tordatix.coin.R;
import com.tordatix.coin.databinding.FgCollectPageBinding;
import com.tordatix.coin.vm.RyPageVM;
import com.tordatix.databinding.recyclerview.decoration.GridSpacingItemDecoration;
import com.tordatix.viewmodel.DefaultVM;

import org.jetbrains.annotations.NotNull;

public final class CollectPageFg extends BaseMVVMFragment<FgCollectPageBinding, DefaultVM> {

    @NotNull
    private final RyPageVM ryPageVM = new RyPageVM();

    @Override
    public void doDataBind() {
        getBinding().setVm(ryPageVM);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fg_collect_page;
    }

    @Override
    public void onViewCreated() {
        // ryPageVM lives as long as this fragment instance, so the same model is bound in
        // doDataBind and observed here.
        getLifecycle().addObserver(ryPageVM);

        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 40));
    }

    @NotNull
    @Override
    public DefaultVM createViewModel() {
        return new DefaultVM();
    }
}
