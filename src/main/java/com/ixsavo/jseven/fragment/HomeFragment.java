/*
 * Lists five device types. A tap passes the entry's array index to ChooseKtActivity, so tapping 电视
 * opens it with type 1, and reordering the array changes which type each entry opens.
 */
package com.ixsavo.jseven.fragment;

import com.ixsavo.jseven.activty.ChooseKtActivity;
import com.ixsavo.jseven.base.BaseFragment;

/**
 * The device types, in the order of ChooseKtActivity's type: 0 to 4.
 */
public class HomeFragment extends BaseFragment {

    @Override
    protected String[] getEntries() {
        return new String[]{"空调", "电视", "投影仪", "净水器", "车载"};
    }

    @Override
    protected void onEntry(int index) {
        ChooseKtActivity.Companion.start(requireActivity(), index);
    }
}
