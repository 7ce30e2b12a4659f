/*
 * Lists three entries. Index 0 opens AboutActivity, and any other index, including one added
 * later, goes to PrivacyActivity as index - 1.
 */
package com.ixsavo.jseven.fragment;

import android.content.Intent;

import com.ixsavo.jseven.activty.AboutActivity;
import com.ixsavo.jseven.activty.PrivacyActivity;
import com.ixsavo.jseven.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @Override
    protected String[] getEntries() {
        return new String[]{"关于我们", "隐私政策", "用户协议"};
    }

    @Override
    protected void onEntry(int index) {
        if (index == 0) {
            startActivity(new Intent(requireActivity(), AboutActivity.class));
        } else {
            // 隐私政策 is PrivacyActivity's type 0, 用户协议 its type 1.
            PrivacyActivity.startWithType(requireActivity(), index - 1);
        }
    }
}
