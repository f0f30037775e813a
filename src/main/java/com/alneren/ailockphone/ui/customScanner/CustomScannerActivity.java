/*
 * Camera screen that reads QR codes and returns their text to the caller. initView creates a
 * single-thread executor and starts CameraX. Once the camera provider is ready, a back-camera
 * preview and an image-analysis use case are bound to this activity's lifecycle, and
 * CustomScannerAnalyzer passes each frame to scanFrame on that executor. scanFrame runs ML Kit on
 * the frame and, for each QR code with text, calls closeShowViewEvent, which sets an OK result
 * carrying the text and an optional parsed YLXDeviceInfo, then finishes. If camera setup fails,
 * the screen returns RESULT_FIRST_USER with an error message instead.
 */
package com.alneren.ailockphone.ui.customScanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.mlkit.vision.barcode.BarcodeScanning;

import com.google.mlkit.vision.barcode.common.Barcode;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.databinding.ActivityCustomScannerBinding;
import com.alneren.ailockphone.ui.lockAddYLX2600.YLXDeviceInfo;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import statusbar.StatusBarUtil;

public class CustomScannerActivity extends BaseActivity<BasePresenter, BaseModel, ActivityCustomScannerBinding> {
    private static final String TAG = CustomScannerActivity.class.getName();
    /**
     * Result extras: the scanned texts (RESULT_OK), or why scanning failed (RESULT_FIRST_USER).
     */
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    /**
     * 相机执行器（用于分析图像）。
     */
    private ExecutorService cameraExecutor;
    // ********************************************************************************
    public static void startAction(Context context) {
        // Started this way, no caller waits for a result, so the result set after a successful
        // scan is not delivered anywhere.
        Intent intent = new Intent(context, CustomScannerActivity.class);
        context.startActivity(intent);
    }

    public static void startActionForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CustomScannerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView()
    {
        StatusBarUtil.setStatusBar( this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText("\u626b\u7801");
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());

        // The executor must exist before startCamera runs, because the analyzer is registered on
        // it; onDestroy shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor();
        startCamera();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new frames but lets work already submitted run to completion.
        cameraExecutor.shutdown();
    }

    @Override
    protected ActivityCustomScannerBinding getViewBinding() {
        return ActivityCustomScannerBinding.inflate(getLayoutInflater());
    }

    // ********************************************************************************
    /**
     * 初始化 CameraX 并启动预览与二维码识别。
     */
    private void startCamera()
    {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // getInstance completes asynchronously; the listener runs on the main executor, where
        // CameraX use cases have to be bound.
        cameraProviderFuture.addListener(() -> {
            try
            {
                // The listener runs only after the future has completed, so get returns at once; a
                // failed future throws and falls into the catch below.
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();

                // 构建预览
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(mBinding.cameraPv.getSurfaceProvider());

                // 构建图像分析用例并绑定识别器
                BarcodeScanner barcodeScanner = BarcodeScanning.getClient();
                // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while one is still being
                // analyzed, so slow recognition skips frames instead of building a queue.
                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                imageAnalysis.setAnalyzer(cameraExecutor, new CustomScannerAnalyzer(this, barcodeScanner));

                CameraSelector cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build();

                // 绑定前先解绑所有用例
                cameraProvider.unbindAll();
                // Preview and analysis are bound together, so they start and stop with this
                // activity's lifecycle; unbindAll first clears any use cases that were bound
                // before.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);
            }
            catch (Exception e)
            {
                LogUtil.error(TAG,"CameraX", "\u76f8\u673a\u521d\u59cb\u5316\u5931\u8d25", e);
                ToastUtil.showError("\u76f8\u673a\u521d\u59cb\u5316\u5931\u8d25");
                // RESULT_FIRST_USER marks the failure for the caller, which reads the reason from
                // INTENT_KEY_RESULT_ERROR.
                setResult(RESULT_FIRST_USER, new Intent().putExtra(INTENT_KEY_RESULT_ERROR, "\u76f8\u673a\u521d\u59cb\u5316\u5931\u8d25"));
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * 逐帧识别二维码。
     *
     * @param imageProxy 相机帧
     */
    @OptIn(markerClass = androidx.camera.core.ExperimentalGetImage.class)
    static void scanFrame(CustomScannerActivity context, BarcodeScanner barcodeScanner, ImageProxy imageProxy)
    {
        // The ML Kit image carries the frame's rotation, so codes are read upright whatever the
        // device orientation.
        InputImage inputImage = InputImage.fromMediaImage(imageProxy.getImage(), imageProxy.getImageInfo().getRotationDegrees());

        // The frame is closed in the complete listener, after both success and failure, because
        // CameraX delivers no further frames to the analyzer until the current ImageProxy is
        // closed. Closing it earlier would release the image while ML Kit is still reading it.
        barcodeScanner.process(inputImage)
                .addOnSuccessListener(barcodes -> {
                    // 只处理二维码（格式 256）
                    for (Barcode barcode : (List<Barcode>) barcodes)
                    {
                        int format = barcode.getFormat();
                        // Frames can hold several codes; each QR code with a value is handed on, so
                        // more than one may call closeShowViewEvent.
                        if (format == 256)
                        {
                            // A null raw value is reported with a toast and skipped, so later
                            // codes in the same frame are still tried.
                            String value = barcode.getRawValue();
                            if (value==null)
                            {
                                ToastUtil.show("\u8bbe\u5907\u4fe1\u606f\u4e3a\u7a7a");
                                continue;
                            }
                            LogUtil.debug(TAG, value);
                            // The text goes back as scanned; a QR value that is valid JSON for
                            // YLXDeviceInfo goes back parsed as well.
                            Gson gson = new Gson();
                            try
                            {
                                // Gson returns null for empty input, and that case sends the text
                                // back with no device info. Input that is not valid JSON throws
                                // JsonSyntaxException and is handled the same way.
                                YLXDeviceInfo deviceInfo = gson.fromJson(value, YLXDeviceInfo.class);
                                if (deviceInfo != null)
                                {
                                    context.closeShowViewEvent(deviceInfo, value);
                                }
                                else
                                {
                                    context.closeShowViewEvent(null, value);
                                }
                            }catch (JsonSyntaxException e)
                            {
                                context.closeShowViewEvent(null, value);
                            }
                        }
                    }
                })
                .addOnCompleteListener(task -> imageProxy.close());
    }
    private void closeShowViewEvent(YLXDeviceInfo deviceInfo, String text)
    {
        // The launching intent is reused as the result intent, so any extras it was started with
        // also go back to the caller.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // deviceInfo may be null; the text is always wrapped in a one-element list under
        // INTENT_KEY_RESULT_SUCCESS.
        bundle.putSerializable("RESULT_CODE_DEVICE_INFO",deviceInfo);
        bundle.putStringArrayList(INTENT_KEY_RESULT_SUCCESS, new ArrayList<>(Collections.singletonList(text)));
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK,intent);

        // finish leads to onDestroy, which shuts down the analysis executor.
        finish();
    }
}
