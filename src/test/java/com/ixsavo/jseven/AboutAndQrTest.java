/*
 * Runs under Robolectric with native graphics, so bitmaps hold real pixels that ZXing's reader can
 * decode. It checks the About screen's title, version text and back button. It also checks that
 * the QR screen encodes the address extra at 800 px in the primary colour, and that a CodeUtils
 * logo lands centred at the expected width while the code still reads.
 */
package com.ixsavo.jseven;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixsavo.jseven.activty.AboutActivity;
import com.ixsavo.jseven.activty.RdewmActivity;
import com.king.zxing.util.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutAndQrTest {

    /**
     * Copies the bitmap's ARGB pixels into a luminance source and decodes them with the hybrid
     * binarizer. A code that cannot be read makes decode throw, which fails the test.
     */
    private static String decode(Bitmap code) throws Exception {
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void aboutShowsItsVersionAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", Ui.title(about));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        // qmui_topbar_item_left_back is the id of the button that addLeftBackImageButton adds, so
        // this presses the screen's own back arrow.
        about.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void theQrScreenShowsTheAddressInThePrimaryColour() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RdewmActivity.class).putExtra("address", "192.168.1.23");
        RdewmActivity screen = Robolectric.buildActivity(RdewmActivity.class, intent).setup().get();
        ImageView image = screen.findViewById(R.id.qrCodeImage);
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(800, code.getWidth());
        assertEquals("192.168.1.23", decode(code));
        // The first pixel past the quiet zone is the corner of a finder pattern, a dark module.
        int corner = 0;
        // The walk moves down the diagonal only while pixels are pure white, so it stops at the
        // first painted pixel. That pixel must be colorPrimary rather than black.
        while (code.getPixel(corner, corner) == Color.WHITE) {
            corner++;
        }
        assertEquals(ContextCompat.getColor(screen, R.color.colorPrimary), code.getPixel(corner, corner));
    }

    @Test
    public void aLogoSitsAtTheCentreAndTheCodeStillReads() throws Exception {
        Bitmap logo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        Bitmap code = CodeUtils.createQRCode("remote", 300, logo);
        // 150, 150 is the exact centre of a 300 px code, which the logo has to cover.
        assertEquals(Color.RED, code.getPixel(150, 150));
        // The logo is drawn 0.2 of the width wide: 60 of 300 pixels.
        assertEquals(Color.RED, code.getPixel(150 - 28, 150));
        // The logo spans 120 to 180, so 122 is inside it and 182 lies just past its right side.
        // Decoding afterwards shows that level H correction still reads past the covered centre.
        assertTrue(code.getPixel(150 + 32, 150) != Color.RED);
        assertEquals("remote", decode(code));
    }
}
