// Working replacement of the app-level androidx.databinding.DataBinderMapperImpl that the
// data-binding build generates, written from the project's callers: it starts from the app
// module's own mapper and merges every mapper that mapper depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The modules that the app's mapper names in its collectDependencies(), reached directly while
     * the app module is not in the build yet (each one only if its mapper is).
     */
    private static final String[] APP_DEPENDENCIES = {
        "androidx.databinding.library.baseAdapters", "com.drake.brv", "com.garletro.api",
        "com.luck.picture.lib", "com.rainy.base", "com.rainy.base.about", "com.rainy.base.account",
        "com.rainy.base.base.china", "com.rainy.base.basic", "com.rainy.base.community",
        "com.rainy.base.complaint", "com.rainy.base.cps", "com.rainy.base.dev", "com.rainy.base.taobao",
        "com.rainy.base.vip", "com.rainy.check", "com.rainy.http.plugin", "com.rainy.login",
        "com.rainy.pay_alibaba", "com.rainy.qq", "com.rainy.topon.china", "com.rainy.ui.dialog",
        "com.rainy.ui.mvvm", "com.rainy.ui.view", "com.rainy.wechat_login", "com.tordatix.huawei.asr",
        "com.tordatix.model.change.voice",
    };

    DataBinderMapperImpl() {
        // by name, as for feature modules: the runtime compiles while the app module is still out
        // of the build
        if (!addMapper("com.tordatix.coin")) {
            for (String module : APP_DEPENDENCIES) {
                addMapper(module);
            }
        }
    }
}
