/*
 * Displays the "address" Intent extra as an 800-pixel QR code in the app's primary color, with a
 * back button and banner ads at the top and bottom. initViews sets up the bar and the ads, then
 * calls showQrCode, which reads the extra, prints it to standard output and places the rendered
 * bitmap in the image view. Views are reached through findViewCached.
 */
package com.ixsavo.jseven.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixsavo.jseven.R;
import com.ixsavo.jseven.core.BaseTopBarActivity;
import com.king.zxing.util.CodeUtils;

import java.util.HashMap;

public final class RdewmActivity extends BaseTopBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_connection;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                RdewmActivity.this.finish();
            }
        });
        loadBanner((FrameLayout) findViewCached(R.id.adContainerTop),
                (FrameLayout) findViewCached(R.id.adContainerBottom));
        showQrCode();
    }

    // Renders the passed address as a QR code in the primary color.
    private final void showQrCode() {
        // The caller must put this string under "address"; it is read with no default.
        String qrCode = getIntent().getStringExtra("address");
        String message = "WaitingConnection: " + qrCode;
        System.out.println(message);


        ((ImageView) findViewCached(R.id.qrCodeImage
        )).setImageBitmap(CodeUtils.createQRCode(qrCode, 800,
                ContextCompat.getColor(this, R.color.colorPrimary)));
    }

    private HashMap viewCache;

    // Looks up a view once and caches it by id.
    public View findViewCached(int id) {
        // A null lookup result is stored but reads back as null, so that id is looked up again
        // next time.
        if (viewCache == null) viewCache = new HashMap();

        View target = (View) viewCache.get(id);
        if (target == null) {
            target = findViewById(id);
            viewCache.put(id, target);
        }
        return target;
    }
}
