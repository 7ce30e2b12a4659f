/*
 * Offers two entries: index 0 opens PasswordActivity, and any other index builds the address
 * screen from the current Wi-Fi connection.
 */
package com.ixsavo.jseven.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import com.ixsavo.jseven.activty.PasswordActivity;
import com.ixsavo.jseven.activty.RdewmActivity;
import com.ixsavo.jseven.base.BaseFragment;

public class RemoteFrament extends BaseFragment {

    @Override
    protected String[] getEntries() {
        return new String[]{"密码本", "扫码连接"};
    }

    @Override
    protected void onEntry(int index) {
        if (index == 0) {
            startActivity(new Intent(requireActivity(), PasswordActivity.class));
            return;
        }
        // The QR code carries this device's Wi-Fi IPv4 address in dotted form.
        WifiManager wifi = (WifiManager) requireContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Intent intent = new Intent(requireActivity(), RdewmActivity.class);
        // The address is read when the entry is tapped, so it reflects the connection at that
        // moment, not when the page was built. The Wi-Fi service comes from the application
        // context rather than the activity.
        intent.putExtra("address", Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress()));
        startActivity(intent);
    }
}
