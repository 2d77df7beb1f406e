package com.zenribex.cycle.view;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

public class SurfaceHolderCallback implements SurfaceHolder.Callback {
    private static final String LOG_TAG = "SurfaceHolderCallback";
    
    private final ICameraView snapCameraView;

    public SurfaceHolderCallback(ICameraView snapCameraView) {
        this.snapCameraView = snapCameraView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Camera camera = snapCameraView.getCamera();
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            Log.e(LOG_TAG, "Could not connect camera to surface view.", e);
        }
        if (!snapCameraView.isPreviewRunning()) {
            try {
                camera.startPreview();
                snapCameraView.setPreviewRunning(true);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Failed to start camera preview");
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (snapCameraView.getCamera() != null) {
            snapCameraView.getCamera().stopPreview();
        }
        snapCameraView.setPreviewRunning(false);
    }
}
