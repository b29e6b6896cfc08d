// Stands in for com.budiyev.android.codescanner.CodeScanner (code-scanner library): camera preview in a CodeScannerView, frames decoded with ZXing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Decodes only the first camera's preview, one frame per one-shot callback, and a frame without a
 * code re-arms the callback, so decoding runs until one code is found.
 */
public class CodeScanner implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private final CodeScannerView view;
    private final SurfaceView surface;
    private final MultiFormatReader reader = new MultiFormatReader();
    private DecodeCallback decodeCallback;
    private Camera camera;
    private boolean surfaceReady;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        view.addView(surface);
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    /** Opens the camera (once) and decodes preview frames until a code is found. */
    public void startPreview() {
        if (camera == null) {
            camera = Camera.getNumberOfCameras() > 0 ? Camera.open() : null;
        }
        if (camera != null && surfaceReady) {
            try {
                camera.setPreviewDisplay(surface.getHolder());
            } catch (java.io.IOException e) {
                // A surface that cannot be attached ends the start silently, since this stub has
                // no error callback, unlike the library's setErrorCallback.
                return;
            }
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        }
    }

    public void stopPreview() {
        if (camera != null) camera.stopPreview();
    }

    public void releaseResources() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
        } catch (ReaderException e) {
            cam.setOneShotPreviewCallback(this);
        } finally {
            reader.reset();
        }
        if (result != null) {
            cam.stopPreview();
            if (decodeCallback != null) decodeCallback.onDecoded(result);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseResources();
    }
}
