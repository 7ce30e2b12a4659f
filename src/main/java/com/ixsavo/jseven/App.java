/*
 * Application entry point: it keeps itself in a static field for global access, then sets up the
 * swipe-back manager, the SDK helper, the LitePal database and the city list data, and
 * pre-initializes Umeng with the app key and the channel string resource.
 */
package com.ixsavo.jseven;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.ixsavo.jseven.common.AppConfig;
import com.ixsavo.jseven.util.SdkInitializer;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so that classes in secondary dex
        // files can load before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run by the init calls below can already reach App.getContext().
        instance = this;
        QMUISwipeBackActivityManager.init(this);
        SdkInitializer.init(this);
        LitePal.initialize(this);
        CityListLoader.getInstance().loadCityData(this);
        UMConfigure.preInit(this, AppConfig.umengAppKey, getString(R.string.channel));
    }
}
