/*
 * Checks scanning a panel code into EditAccount. The test presses the scan button on the
 * new-account screen and builds CaptureActivity from the intent that was started for a result. It
 * then feeds preview frames straight to onPreviewFrame. frame renders text as a QR code in an NV21
 * buffer; a blank frame goes first to show that nothing is decoded. The decoded result is handed
 * back to the edit screen, which puts the code in add03Text.
 */
package com.meltazo.g5pluss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.meltazo.g5pluss.qrcode.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Scanning the panel's code into EditAccount.
 */
public class ScanTest extends AppTest {

    /** A camera preview frame (NV21) showing the QR code of text. */
    static byte[] frame(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 holds size*size luma bytes followed by half as many chroma bytes, so a side of 240
        // gives 57600 + 28800 = 86400 bytes.
        byte[] nv21 = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Each pixel's luma is 0 for a dark module and 255 for a light one, stored row by
                // row at y * size + x.
                nv21[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        // Chroma at 128 is neutral, so the frame holds grey levels only.
        java.util.Arrays.fill(nv21, size * size, nv21.length, (byte) 128);
        return nv21;
    }

    @Test
    public void scannedCodeFillsTheCodeField() throws Exception {
        Activity list = startApp();
        click(list, R.id.addhost);
        Activity edit = next(list);
        click(edit, R.id.add03Button);
        Intent scan = shadowOf(edit).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();

        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size matches the frame's side, so the buffer is read as 240 by 240.
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        capture.onPreviewFrame(new byte[240 * 240 * 3 / 2], camera);
        // An all-zero frame holds no code, so the capture keeps running.
        assertEquals(false, capture.isFinishing());
        capture.onPreviewFrame(frame("G138ABCDEFGHIJ", 240), camera);

        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // The two activities are built separately, so the capture's result is passed to the edit
        // screen by hand.
        shadowOf(edit).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        assertEquals("G138ABCDEFGHIJ", text(edit, R.id.add03Text));
    }
}
