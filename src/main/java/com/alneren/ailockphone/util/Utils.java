/*
 * Holds the application context given to init, decodes Base64 text as UTF-8, and encodes a bitmap
 * as PNG bytes.
 */
package com.alneren.ailockphone.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small app-wide helpers; init keeps the application context.
 */
public class Utils {

    private static Context context;

    public static void init(Context appContext) {
        // Stores the application context whatever context is passed in, so no activity is kept.
        context = appContext.getApplicationContext();
    }

    public static String decodeBase64(String text) {
        // Base64.DEFAULT accepts line breaks in the input; malformed input throws
        // IllegalArgumentException.
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
