/*
 * Adapter that CameraX calls for each analysis frame. It forwards the frame, together with the
 * stored activity and ML Kit scanner, to CustomScannerActivity.scanFrame, which then closes it.
 */
package com.alneren.ailockphone.ui.customScanner;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;

// 使用ImageAnalysis进行实时条码识别
public final class CustomScannerAnalyzer implements ImageAnalysis.Analyzer {
    private final CustomScannerActivity activity;
    private final BarcodeScanner scanner;

    public CustomScannerAnalyzer(CustomScannerActivity activity, BarcodeScanner scanner) {
        this.activity = activity;
        this.scanner = scanner;
    }

    @Override
    public final void analyze(ImageProxy proxy) {
        CustomScannerActivity.scanFrame(activity,scanner,proxy);
    }
}
