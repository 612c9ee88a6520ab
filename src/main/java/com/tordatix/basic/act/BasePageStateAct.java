/*
 * Base activity that reports its class name and whether it is in the foreground through
 * PageStateProvider. The state flips to BACKGROUND in onPause and back to FOREGROUND in onResume,
 * so anything polling getPageState sees the page as background from a pause until the next resume.
 * The ad-insert queries fall through to the shared interface defaults, true and false.
 */
package com.tordatix.basic.act;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.tordatix.basic.enums.PageState;
import com.tordatix.basic.listener.PageStateProvider;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class BasePageStateAct extends AppCompatActivity implements PageStateProvider {
    public static final int $stable = 8;

    @NotNull
    private PageState status;

    /**
     * Starts as FOREGROUND, so a query before the first onResume already reports foreground.
     */
    public BasePageStateAct() {
        this.status = PageState.FOREGROUND;
    }

    @Override // com.tordatix.basic.listener.PageStateProvider
    @NotNull
    public String getPageName() {
        // Uses the runtime class, so each subclass reports its own name; a null simple name, as
        // for an anonymous class, becomes an empty string.
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        return simpleName == null ? "" : simpleName;
    }

    @Override // com.tordatix.basic.listener.PageStateProvider
    @NotNull
    public PageState getPageState() {
        return this.status;
    }

    @Override // com.tordatix.basic.listener.OnAdInsertProvider
    public boolean isAdInsertAd() {
        return PageStateProvider.DefaultImpls.isAdInsertAd(this);
    }

    @Override // com.tordatix.basic.listener.OnAdInsertProvider
    public boolean isAdInsertedNoDelay() {
        return PageStateProvider.DefaultImpls.isAdInsertedNoDelay(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.status = PageState.BACKGROUND;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.status = PageState.FOREGROUND;
    }
}
