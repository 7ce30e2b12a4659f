/*
 * Main screen: a pager of three fragments driven by three image tabs, with optional ads and a
 * banner. initViews builds the fragment list and its adapter and turns off swiping, so pages
 * change only through tab clicks. It then sets up ads according to AppConfig. onClick moves the
 * pager and switches each tab icon between its selected and normal image.
 */
package com.ixsavo.jseven;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.ixsavo.jseven.base.BaseFragment;
import com.ixsavo.jseven.common.AdManager;
import com.ixsavo.jseven.common.AppConfig;
import com.ixsavo.jseven.core.BaseTopBarActivity;
import com.ixsavo.jseven.fragment.HomeFragment;
import com.ixsavo.jseven.fragment.RemoteFrament;
import com.ixsavo.jseven.fragment.SettingFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseTopBarActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tab1)
    ImageView tab1;
    @BindView(R.id.tab2)
    ImageView tab2;
    @BindView(R.id.tab5)
    ImageView tab5;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * The order of this list is the page index the tabs use: 0 home, 1 remote, 2 settings.
     */
    private ArrayList<BaseFragment> fragments;

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                // The false argument jumps straight to the page with no scroll animation. The
                // three icon updates keep exactly one tab showing its selected image.
                viewPager.setCurrentItem(0, false);
                tab1.setImageResource(R.mipmap.tab1_sel);
                tab2.setImageResource(R.mipmap.tab2_nor);
                tab5.setImageResource(R.mipmap.tab5_nor);
                break;
            case R.id.tab2:
                viewPager.setCurrentItem(1, false);
                tab1.setImageResource(R.mipmap.tab1_nor);
                tab2.setImageResource(R.mipmap.tab2_sel);
                tab5.setImageResource(R.mipmap.tab5_nor);
                break;
            case R.id.tab5:
                viewPager.setCurrentItem(2, false);
                tab1.setImageResource(R.mipmap.tab1_nor);
                tab2.setImageResource(R.mipmap.tab2_nor);
                tab5.setImageResource(R.mipmap.tab5_sel);
                break;
        }
    }


    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initFragments();
        initAds();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new RemoteFrament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, onClick is the only way to change page.
        viewPager.setSwipeable(false);
    }

    private void initAds() {
        // When ads are disabled, neither the ad manager nor the banner is set up.
        if (AppConfig.adDisabled) {
            return;
        }
        // Only ad mode 2 binds this activity to the shared AdManager and loads an ad; every other
        // mode goes straight to the banner.
        if (AppConfig.adMode == 2) {
            AdManager mgr = AdManager.getInstance();
            mgr.bindActivity(this);
            mgr.loadAd(false);
        }
        // Both banner containers are handed to the base class's showBanner.
        showBanner(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Returns the prebuilt fragment instances by position, so getCount is 3 for this screen.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
