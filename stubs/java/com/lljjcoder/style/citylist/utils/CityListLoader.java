package com.lljjcoder.style.citylist.utils;

import android.content.Context;

/**
 * Stand-in for the city picker's loader, which no registry here serves. No screen of the app shows
 * cities, so there is nothing to load.
 */
public final class CityListLoader {

    private static final CityListLoader INSTANCE = new CityListLoader();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public void loadCityData(Context context) {
    }
}
