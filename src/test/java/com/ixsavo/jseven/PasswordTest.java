package com.ixsavo.jseven;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.jseven.activty.AddMimaActivity;
import com.ixsavo.jseven.activty.PasswordActivity;
import com.ixsavo.jseven.entity.PasswordInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /** Fills AddMimaActivity, opened from the book's add button, and saves. */
    private AddMimaActivity add(PasswordActivity book, String name, String account, String password) {
        Ui.click(book.getWindow().getDecorView(), "添加");
        AddMimaActivity add = Robolectric.buildActivity(AddMimaActivity.class, Ui.next(book)).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText(name);
        ((EditText) add.findViewById(R.id.etAccount)).setText(account);
        ((EditText) add.findViewById(R.id.etPassword)).setText(password);
        Ui.click(add.getWindow().getDecorView(), "保存");
        return add;
    }

    @Test
    public void addedEntriesAreListedAndALongPressDeletesOne() {
        ActivityController<PasswordActivity> controller = Robolectric.buildActivity(PasswordActivity.class).setup();
        PasswordActivity book = controller.get();
        assertNotNull(Ui.find(book.getWindow().getDecorView(), "暂无密码"));
        assertTrue(add(book, "路由器", "admin", "secret1").isFinishing());
        assertTrue(add(book, "电视", "tv", "secret2").isFinishing());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = book.findViewById(R.id.recyclerList);
        assertNotNull(Ui.find(list, "路由器"));
        assertNotNull(Ui.find(list, "secret2"));

        ((View) Ui.find(list, "路由器").getParent()).performLongClick();
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(2, LitePal.findAll(PasswordInfo.class).size());
        ((View) Ui.find(list, "路由器").getParent()).performLongClick();
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Ui.find(list, "路由器"));
        assertNotNull(Ui.find(list, "电视"));
        assertEquals("电视", LitePal.findAll(PasswordInfo.class).get(0).getName());

        PasswordActivity reopened = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        RecyclerView again = reopened.findViewById(R.id.recyclerList);
        assertNull(Ui.find(again, "路由器"));
        assertNotNull(Ui.find(again, "电视"));
    }

    @Test
    public void anEmptyFieldSavesNothing() {
        PasswordActivity book = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        AddMimaActivity add = add(book, "路由器", " ", "secret");
        assertFalse(add.isFinishing());
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(LitePal.findAll(PasswordInfo.class).isEmpty());
    }
}
