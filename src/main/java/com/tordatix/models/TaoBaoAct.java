/*
 * Activity showing the act_taobao layout, whose binding gets its own RyTaobaoVM in doDataBind. The
 * DefaultVM from createViewModel is not the one set on the binding, and onCreate does nothing.
 */
package com.tordatix.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.rainy.base.taobao.databinding.ActTaobaoBinding;
import com.tordatix.base.view.act.base.BaseMVVMActivity;
import com.tordatix.viewmodel.DefaultVM;

import org.jetbrains.annotations.NotNull;

/**
 * 淘宝界面
 */

@StabilityInferred(parameters = 1)
public final class TaoBaoAct extends BaseMVVMActivity<ActTaobaoBinding, DefaultVM> {
    public static final int $stable = 0;

    @Override
    public boolean isAdInsertAd() {
        return false;
    }

    @NotNull
    @Override
    public String getPageName() {
        return "淘宝界面";
    }

    @Override
    public void doDataBind() {
        ActTaobaoBinding binding = getBinding();
        // Each doDataBind call makes a new RyTaobaoVM, which reaches this activity through the
        // lambda below.
        RyTaobaoVM ryTaobaoVM = new RyTaobaoVM();
        ryTaobaoVM.setActionAct(() -> this);
        binding.setViewModel(ryTaobaoVM);
    }

    @Override
    public int getContentViewId() {
        return com.rainy.base.taobao.R.layout.act_taobao;
    }

    @NotNull
    @Override
    public DefaultVM createViewModel() {
        return new DefaultVM();
    }

    @Override
    public void onCreate() {

    }
}
