/*
 * Shows a full-width bottom dialog that lists device-bound user accounts, styled by
 * AppConfig.customBgConfig, and highlights the entry whose openId matches the signed-in user. show
 * logs each DTO and then builds the dialog. Its action reads the config and the current openId
 * once, then sets up a linear list whose onBind fills each row from a DeviceUserDTO.
 */
package com.tordatix.models.account.dialog

import android.app.Dialog
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.rainy.base.account.R
import com.rainy.base.account.databinding.DialogDeviceAccountBinding
import com.rainy.base.account.databinding.ItemDeviceAccountBinding
import com.tordatix.base.config.AppConfig
import com.tordatix.base.config.VipConfig
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.databinding.imageView.loadCircleImage
import com.tordatix.dialog.bottomDialog
import com.tordatix.log.KLog
import com.tordatix.models.account.dto.DeviceUserDTO

class DeviceAccountDialog {

    public fun show(context: FragmentActivity, dTOS: List<DeviceUserDTO>) {
        KLog.i("查看绑定的设备")
        dTOS.forEach {
            KLog.i("info:$it")
        }
        bottomDialog {
            setWidthScale(1.0f)
            setRadius(40.0f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_device_account)
            // Runs once the layout is bound. The config and openId captured here serve every row,
            // so changes made while the dialog is open are not picked up.
            setAction { t: DialogDeviceAccountBinding, u: Dialog? ->
                val customBgConfig = AppConfig.customBgConfig
                customBgConfig?.let {
                    // Color strings must be parseable by Color.parseColor, which throws
                    // IllegalArgumentException otherwise.
                    t.rootLayout.setBackgroundColor(Color.parseColor(it.customBgColor))
                }

                val openId = CommonUserVM.openId.value

                t.rvDevices.linear().setup {
                    addType<DeviceUserDTO>(R.layout.item_device_account)
                    onBind {
                        // Binds the item view once per holder and caches the binding in
                        // viewBinding, so a recycled row reuses it on rebind.
                        var itemBinding =
                            if (viewBinding == null) {
                                ItemDeviceAccountBinding.bind(itemView).apply {
                                    viewBinding = this
                                }
                            } else {
                                viewBinding as ItemDeviceAccountBinding
                            }
                        val bean: DeviceUserDTO = getModel()
                        itemBinding.deviceUser = bean

                        customBgConfig?.let {
                            itemBinding.containerLayout.setBackgroundColor(
                                Color.parseColor(
                                    it.customLLColor
                                )
                            )
                        }

                        // A null or empty avatar URL shows the default head drawable directly;
                        // otherwise that drawable also serves as placeholder and error image.
                        if (bean.avatarUrl.isNullOrEmpty()) {
                            itemBinding.ivAvatar.setImageResource(R.drawable.ic_drawer_user_heard_def)
                        } else {
                            itemBinding.ivAvatar.loadCircleImage(
                                bean.avatarUrl,
                                R.drawable.ic_drawer_user_heard_def,
                                R.drawable.ic_drawer_user_heard_def
                            )
                        }
                        itemBinding.footerView.text = VipConfig.getMemberTypeName(bean.memberType)

                        // For example, with openId "a", a row with openId "a" shows its title at
                        // full opacity, while a row with "b" hides the title and fades to 0.8. If
                        // openId is null, only rows with a null openId match.
                        val avaiable = openId == bean.openId
                        itemBinding.titleView.visibility = if (avaiable) View.VISIBLE else View.GONE
                        if (avaiable) {
                            itemBinding.containerLayout.alpha = 1.0f
                        } else {
                            itemBinding.containerLayout.alpha = 0.8f
                        }
                    }
                }.models = dTOS
            }
        }.show(context)
    }

}
