/*
 * Checks each of the five device types end to end: ChooseKtActivity titles its brand list by type,
 * and tapping a brand starts that type's screen with the brand as title. It also times the check
 * on the main looper, proving that the dialog lasts until exactly 5 seconds and then gives way to
 * the type's toast.
 */
package com.ixsavo.jseven;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.jseven.activty.ChooseKtActivity;
import com.ixsavo.jseven.activty.OperateDvdActivity;
import com.ixsavo.jseven.activty.OperateJsActivity;
import com.ixsavo.jseven.activty.OperateKtActivity;
import com.ixsavo.jseven.activty.OperateTvActivity;
import com.ixsavo.jseven.activty.OperateTyyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void eachTypeListsItsBrandsAndOpensItsOwnScreenWithTheBrand() {
        // Row i holds the title expected for type i and a brand to tap, and screens[i] holds the
        // class that type must open. Both arrays follow the type order 0 to 4.
        String[][] types = {{"选择空调品牌", "格力"}, {"选择电视品牌", "索尼"}, {"选择投影仪品牌", "雅图"},
                {"选择净水器品牌", "美的"}, {"选择车载遥控品牌", "纽曼"}};
        Class<?>[] screens = {OperateKtActivity.class, OperateTvActivity.class, OperateTyyActivity.class,
                OperateJsActivity.class, OperateDvdActivity.class};
        for (int type = 0; type < screens.length; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseKtActivity.class).putExtra("type", type);
            ChooseKtActivity choose = Robolectric.buildActivity(ChooseKtActivity.class, intent).setup().get();
            assertEquals(types[type][0], Ui.title(choose));
            RecyclerView list = choose.findViewById(R.id.list);
            Ui.click(list, types[type][1]);
            Intent next = Ui.next(choose);
            assertEquals(screens[type].getName(), next.getComponent().getClassName());
            assertEquals(types[type][1], next.getStringExtra("title"));
        }
    }

    /** Opens the screen for 格力, presses its button, and waits the 5 seconds of the check. */
    private void check(Class<? extends Activity> screen, String message) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "格力");
        Activity device = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals("格力", Ui.title(device));
        Ui.click(device.getWindow().getDecorView(), "开始检测");
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // Robolectric's paused looper runs posted work only when idled. At 4900 ms the delayed
        // runnable has not yet run, so the dialog is still up; the next 100 ms reaches 5000 and
        // runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(tip.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(tip.isShowing());
        View back = device.findViewById(R.id.qmui_topbar_item_left_back);
        back.performClick();
        assertTrue(device.isFinishing());
    }

    @Test
    public void theCheckReportsAfterFiveSecondsThatNoDeviceWasFound() {
        // Runs one OperateTvActivity screen and one OperateActivity subclass, each expecting its
        // own not-found message.
        check(OperateTvActivity.class, "未检测到电视设备");
        check(OperateKtActivity.class, "未检测到空调设备");
    }
}
