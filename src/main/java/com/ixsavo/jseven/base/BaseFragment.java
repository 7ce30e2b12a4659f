/*
 * Builds its view in code rather than from a layout: one vertical LinearLayout holding a TextView
 * for each string from getEntries, in array order.
 */
package com.ixsavo.jseven.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A page of the main screen: a column of entries, a word on each. Tapping entry i calls onEntry(i).
 */
public abstract class BaseFragment extends Fragment {

    protected abstract String[] getEntries();

    protected abstract void onEntry(int index);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        String[] entries = getEntries();
        for (int i = 0; i < entries.length; i++) {
            // Copied into a final local so each click listener keeps its own index; tapping the
            // third entry calls onEntry(2).
            final int index = i;
            TextView entry = new TextView(getContext());
            entry.setText(entries[i]);
            entry.setTextSize(20);
            // The padding is in raw pixels, not dp, while setTextSize(20) uses sp, TextView's
            // default unit.
            entry.setPadding(48, 24, 48, 24);
            entry.setOnClickListener(v -> onEntry(index));
            list.addView(entry);
        }
        return list;
    }
}
