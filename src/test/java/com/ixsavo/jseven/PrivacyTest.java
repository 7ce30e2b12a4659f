package com.ixsavo.jseven;

import android.content.Intent;
import android.os.Looper;

import com.ixsavo.jseven.activty.PrivacyActivity;
import com.ixsavo.jseven.common.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Paths;

import policyserver.PolicyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    private static final String BUNDLED = "file:///android_asset/privacy_policy.html";

    private PrivacyActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
    }

    /** Waits for the page that the screen loads, and checks that its loading tip is gone. */
    private ShadowWebView loaded(PrivacyActivity activity) throws InterruptedException {
        ShadowWebView web = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView));
        for (int i = 0; i < 500 && web.getLastLoadedUrl() == null && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return web;
    }

    @Test
    public void theServersPolicyShows() throws Exception {
        HttpServer server = PolicyServer.start(0, Paths.get("stubs/policy-server/policies"));
        try {
            AppConfig.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
            PrivacyActivity activity = open(0);
            assertEquals("隐私政策", Ui.title(activity));
            ShadowWebView web = loaded(activity);
            assertNull(web.getLastLoadedUrl());
            String page = web.getLastLoadDataWithBaseURL().data;
            assertTrue(page, page.contains("密码本只保存在您的设备上") && !page.contains("<p>"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void noServerOrNoPolicyForTheIdFallsBackToTheBundledPage() throws Exception {
        HttpServer server = PolicyServer.start(0, Paths.get("target"));
        try {
            AppConfig.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
            assertEquals(BUNDLED, loaded(open(0)).getLastLoadedUrl());
        } finally {
            server.stop(0);
        }
        assertEquals(BUNDLED, loaded(open(0)).getLastLoadedUrl());
    }

    @Test
    public void typeOneShowsTheAgreementAndTheButtonCloses() throws Exception {
        PrivacyActivity activity = open(1);
        assertEquals("用户协议", Ui.title(activity));
        assertEquals("file:///android_asset/user_agreement.html", loaded(activity).getLastLoadedUrl());
        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
