/*
 * Activity for the CPS goods page, drawn with Compose around a CpsGoodsVM. doDataBind refreshes
 * the CPS settings from the common config, binds the activity to the view model, refreshes the
 * title, warns when the feature is not ready and then loads the first page. OnContent renders
 * CpsGoodsScreen with the view model and registers itself to run again on recomposition.
 */
package com.tordatix.models;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import com.tordatix.base.view.act.base.BaseComposeActivity;
import com.tordatix.log.KLog;
import com.tordatix.models.cps.config.CpsConfig;
import com.tordatix.models.cps.ui.CpsGoodsScreenKt;
import com.tordatix.models.cps.util.CpsConfigUtil;
import com.tordatix.utils.ToastUtilKt;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * CPS 好物推荐页面 Activity
 */
@StabilityInferred(parameters = 1)
public final class CpsGoodsAct extends BaseComposeActivity<CpsGoodsVM> {
    public static final int $stable = 0;

    @NotNull
    @Override
    public CpsGoodsVM createViewModel() {
        return new CpsGoodsVM();
    }

    @Override
    public boolean isAdInsertAd() {
        return false;
    }

    @NotNull
    @Override
    public String getPageName() {
        return "CPS好物";
    }

    @Override
    public void doDataBind() {
        // 从通用配置刷新 CPS 配置
        CpsConfigUtil.INSTANCE.refreshFromCommonConfig();
        getViewModel().bindAct(this);
        // 刷新标题
        getViewModel().refreshTitle();
        // 检查功能是否可用
        if (!CpsConfig.INSTANCE.isReady()) {
            KLog.INSTANCE.i("CpsGoodsAct 未开启或配置未完成");
            ToastUtilKt.toast("好物推荐暂未开放");
        }
        // This runs even when the config is not ready, since the toast only warns the user.
        getViewModel().loadFirstPage();
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Override
    public void OnContent(@Nullable Composer composer, int $changed) {
        Composer startedComposer = composer.startRestartGroup(-1796318038);
        int dirty;
        // When the caller left bits 1 and 2 of $changed at 0, dirty gets 4 if the composer saw
        // this activity change and 2 if not.
        if (($changed & 6) == 0) {
            dirty = (startedComposer.changed(this) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Example: with $changed 0 and no change, dirty is 2 and (2 & 3) == 2, so the body is
        // skipped when skipping is allowed. A change gives 4, (4 & 3) == 0, and the screen is
        // drawn.
        if ((dirty & 3) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Trace start and end are paired and are called only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1796318038, dirty, -1, "com.tordatix.models.CpsGoodsAct.OnContent (CpsGoodsAct.kt:29)");
            }
            CpsGoodsScreenKt.CpsGoodsScreen(getViewModel(), startedComposer, CpsGoodsVM.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // 重组时以更新后的标志重新调用
            scope.updateScope((nextComposer, force) -> {
                OnContent(nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
