/*
 * Turns a string into a square QR bitmap. The short overloads fill in black, no logo and a 0.2
 * logo share. The five-argument one adds UTF-8, level H and margin 1 hints. The six-argument one
 * encodes, paints the pixels and, given a logo, overlays it through addLogo. Nothing is cached:
 * each call allocates a new pixel array and bitmap.
 */
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Renders QR codes with ZXing. Every overload ends in the one that takes the hints, which returns null when encoding fails,
 * so callers must check the result.
 */
public final class CodeUtils {

    public static Bitmap createQRCode(String str, int widthPix) {
        return createQRCode(str, widthPix, null, 0.2f, Color.BLACK);
    }

    /**
     * Passes a null logo, so addLogo is never reached and the 0.2 share it forwards has no effect.
     */
    public static Bitmap createQRCode(String str, int widthPix, int codeColor) {
        return createQRCode(str, widthPix, null, codeColor);
    }

    /**
     * A null logo here gives the same result as the two-argument overload.
     */
    public static Bitmap createQRCode(String str, int widthPix,
                           Bitmap logoBitmap) {
        return createQRCode(str, widthPix, logoBitmap, Color.BLACK);
    }

    public static Bitmap createQRCode(String str, int widthPix,
                           Bitmap logoBitmap, int codeColor) {
        return createQRCode(str, widthPix, logoBitmap, 0.2f, codeColor);
    }

    /**
     * UTF-8 keeps non-ASCII content intact. Level H error correction lets the code still scan with
     * a logo over its centre. Margin 1 leaves a one-module quiet zone.
     */
    public static Bitmap createQRCode(String str, int widthPix,
                           Bitmap logoBitmap, float logoPercent, int codeColor) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        //设置默认字符串编码格式
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 容错级别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 空白边距
        hints.put(EncodeHintType.MARGIN, 1);

        return createQRCode(str, widthPix, logoBitmap, logoPercent, hints, codeColor);
    }

    public static Bitmap createQRCode(String content, int widthPix, Bitmap logoBitmap, float logoPercent, Map<EncodeHintType, ?> hints, int codeColor) {
        // Only WriterException is caught, so any other exception from encode or createBitmap
        // reaches the caller.
        try {
            // The matrix and the bitmap are square, widthPix on each side. With 300, the pixel at
            // x 10, y 2 lands at index 610.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, widthPix, hints);
            int[] pixels = new int[widthPix * widthPix];
            for (int y = 0; y < widthPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Each matrix bit becomes one output pixel. Set bits get codeColor and the
                    // rest, the margin included, get opaque white, so only the dark modules carry
                    // the chosen colour.
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = codeColor;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }

                }

            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, widthPix,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);
            // The overlay works on the finished code, so a drawing failure inside addLogo still
            // returns null even though encoding succeeded.
            if (logoBitmap != null) {
                return addLogo(bitmap, logoBitmap, logoPercent);
            }
            return bitmap;
        } catch (WriterException e) {
            // The failure is only logged under LogUtils.TAG; the caller sees null.
            Log.w(LogUtils.TAG, e.getMessage());
        }
        return null;
    }

    /**
     * 在二维码中间添加Logo
     *
     * @param logoPercent 百分比
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap,
                            float logoPercent) {
        // A missing or zero-sized code gives null. A missing or zero-sized logo returns the plain
        // code.
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();

        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }

        // Sizes the logo to logoPercent of the code width. A 300 px code, 0.2 and a 100 px logo
        // give 0.6, so the logo is drawn 60 px wide. Height uses the same factor, which keeps the
        // aspect ratio.
        float scaleFactor = qrBitmapWidth * logoPercent / logoWidth;
        // Drawing onto a new bitmap leaves the qrBitmap passed in unchanged.
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight,
                Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            // The code is drawn first so that the logo covers it, not the reverse.
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre, then drawing the logo centred at its own size, keeps it
            // centred after scaling.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2,
                    qrBitmapHeight / 2);
            // With a 300 px code and a 100 px logo, (300 - 100) / 2 = 100, so before scaling the
            // logo spans 100 to 200. Scaling by 0.6 about 150 maps that span to 120 to 180.
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoWidth) / 2,
                    (qrBitmapHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            Log.w(LogUtils.TAG, e.getMessage());
        }

        return bitmap;
    }
}
