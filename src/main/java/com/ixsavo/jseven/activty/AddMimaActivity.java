/*
 * Collects a name, an account and a password from three text fields. When none of them is blank
 * after trimming, it stores them as a new PasswordInfo row through LitePal and closes the screen.
 * Otherwise it shows a toast and stays open.
 */
package com.ixsavo.jseven.activty;

import android.widget.EditText;
import android.widget.Toast;

import com.ixsavo.jseven.R;
import com.ixsavo.jseven.core.BaseTopBarActivity;
import com.ixsavo.jseven.entity.PasswordInfo;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Adds one entry to the password book; every field is required.
 */
public class AddMimaActivity extends BaseTopBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_mima;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("添加密码");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    /**
     * The check runs before any object is built, so a partly filled entry never reaches the store.
     * Input of only spaces counts as empty because text() trims it.
     */
    private void save() {
        String name = text(R.id.etName);
        String account = text(R.id.etAccount);
        String password = text(R.id.etPassword);
        if (name.isEmpty() || account.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
            return;
        }
        PasswordInfo info = new PasswordInfo();
        info.setName(name);
        info.setAccount(account);
        info.setPassword(password);
        info.save();
        finish();
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
