/*
 * Maps each settings-screen click to one navigation helper called with BasicUtil.INSTANCE; the
 * view model keeps no state of its own.
 */
package com.tordatix.coin.vm;

import com.tordatix.base.BaseViewModel;
import com.tordatix.base.utils.BasicUtil;
import com.tordatix.models.about.KFXKt;
import com.tordatix.models.complaint.KTXKt;

/**
 * effect : 设置界面
 */
public final class SettingVM extends BaseViewModel {

    public final void clickFeed() {
        BasicUtil.INSTANCE.startFeed();
    }

    public final void clickAbout() {
        KFXKt.startAbout(BasicUtil.INSTANCE);
    }

    public final void clickOrder() {
        KTXKt.startLineMe(BasicUtil.INSTANCE);
    }

    public final void clickAccount() {
        // Written with its full name because the KFXKt from the about package is already imported
        // under that short name.
        com.tordatix.models.account.KFXKt.startAccount(BasicUtil.INSTANCE);
    }
}
