/*
 * Fragment with two tabs over a ViewPager2 whose swiping is disabled, so pages change only through
 * tab taps. onViewCreated sets the pager adapter and then builds the tabs by hand, each with a
 * custom TextView. The tab listener moves the pager and recolours every label so that only the
 * selected one is white.
 */
package com.tordatix.coin.ui.fg;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.tordatix.base.BaseMVVMFragment;
import com.tordatix.coin.R;
import com.tordatix.coin.databinding.FgMainCenterBinding;
import com.tordatix.coin.vm.MainCenterVM;

import org.jetbrains.annotations.NotNull;

public final class MainCenterFg extends BaseMVVMFragment<FgMainCenterBinding, MainCenterVM> {

    private final int activeColor = Color.parseColor("#ffffff"); // 激活时的颜色 白色
    private final int normalColor = Color.parseColor("#969696"); // 未激活时的颜色 灰色

    @Override
    public void doDataBind() {

    }

    /**
     * Needs the binding, so it runs from onViewCreated; the adapter ties the pages it creates to
     * the child fragment manager and to this fragment's lifecycle.
     */
    private final void setViewPager() {
        getBinding().viewPager.setUserInputEnabled(false);
        getBinding().viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new VoiceBaoFg();
                } else {
                    return new VoiceBaoFg();
                }
            }

            @Override
            public int getItemCount() {
                // Must match the two tabs added in setupTabsManually, since a tab position is used
                // directly as a page index.
                return 2;
            }
        });
        setupTabsManually();
    }

    private final void setupTabsManually() {
        TabLayout.Tab communityTab = getBinding().tabLayout.newTab();
        TextView communityText = new TextView(requireActivity());
        // 17 is Gravity.CENTER, which centres the label in the tab.
        communityText.setGravity(17);
        communityText.setText("社区");
        communityText.setTextSize(14.0F);
        // The starting colours are set by hand because the first added tab becomes selected, but
        // the listener below is attached later and never hears of it.
        communityText.setTextColor(activeColor);
        communityTab.setCustomView(communityText);
        getBinding().tabLayout.addTab(communityTab);

        TabLayout.Tab voicePackTab = getBinding().tabLayout.newTab();
        TextView voicePackText = new TextView(requireActivity());
        voicePackText.setGravity(17);
        voicePackText.setText("语音包");
        voicePackText.setTextSize(14.0F);
        voicePackText.setTextColor(normalColor);
        voicePackTab.setCustomView(voicePackText);
        getBinding().tabLayout.addTab(voicePackTab);

            getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Tab position equals page index: for example, tapping the second tab
                    // (position 1) shows page 1 and makes only its label white.
                    getBinding().viewPager.setCurrentItem(tab.getPosition());
                    updateTabColors(tab.getPosition());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Walks every tab, setting white on the one at selectedIndex and grey on the rest; tabs whose
     * custom view is not a TextView are skipped.
     */
    private final void updateTabColors(int selectedIndex) {
        int tabCount = getBinding().tabLayout.getTabCount();
        int i = 0;

        for(int ii = tabCount; i < ii; ++i) {
            TabLayout.Tab tabAt = getBinding().tabLayout.getTabAt(i);
            View customView = tabAt != null ? tabAt.getCustomView() : null;
            TextView textView = customView instanceof TextView ? (TextView)customView : null;
            if (textView != null) {
                textView.setTextColor(i == selectedIndex ? activeColor : normalColor);
            }
        }

    }



    @Override
    public int getContentViewId() {
        return R.layout.fg_main_center;
    }

    @Override
    public void onViewCreated() {
        setViewPager();
    }

    @NotNull
    @Override
    public MainCenterVM createViewModel() {
        return new MainCenterVM();
    }
}
