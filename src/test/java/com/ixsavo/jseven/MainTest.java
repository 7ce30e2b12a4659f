package com.ixsavo.jseven;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.ixsavo.jseven.activty.ChooseKtActivity;
import com.ixsavo.jseven.activty.PrivacyActivity;
import com.ixsavo.jseven.activty.RdewmActivity;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Reads back which resource the tab's ImageView drawable was created from, so selected icons
     * can be told from normal ones.
     */
    private static int icon(MainActivity main, int tab) {
        return shadowOf(((ImageView) main.findViewById(tab)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsSwitchPagesAndIconsAndEachPageOpensItsScreens() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QMUIViewPager pager = main.findViewById(R.id.pager);
        View screen = main.getWindow().getDecorView();

        Ui.click(screen, "电视");
        Intent choose = Ui.next(main);
        assertEquals(ChooseKtActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(1, choose.getIntExtra("type", -1));

        // tab2 leads to page 1 and tab5 to page 2, so tab ids do not match page numbers.
        main.findViewById(R.id.tab2).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.mipmap.tab1_nor, icon(main, R.id.tab1));
        assertEquals(R.mipmap.tab2_sel, icon(main, R.id.tab2));
        Ui.click(screen, "扫码连接");
        Intent qr = Ui.next(main);
        assertEquals(RdewmActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("192.168.1.23", qr.getStringExtra("address"));

        shadowOf(Looper.getMainLooper()).idle(); // the tabs ignore a second tap until the first is handled
        main.findViewById(R.id.tab5).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.mipmap.tab2_nor, icon(main, R.id.tab2));
        assertEquals(R.mipmap.tab5_sel, icon(main, R.id.tab5));
        Ui.click(screen, "隐私政策");
        Intent privacy = Ui.next(main);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(0, privacy.getIntExtra("type", -1));
    }
}
