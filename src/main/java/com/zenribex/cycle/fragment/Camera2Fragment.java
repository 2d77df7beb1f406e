package com.zenribex.cycle.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenribex.core.activity.HsActivity;
import com.zenribex.core.fragment.HsFragment;
import com.zenribex.core.model.SnapPicture;
import com.zenribex.core.view.AutoFitTextureView;
import com.zenribex.cycle.ActivityCycle;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.cycle.event.TakeSnapEvent;
import com.zenribex.databinding.ActivityCamera2Binding;
import com.zenribex.databinding.SnapCamera2Binding;
import com.zenribex.di.AggregatorEntryPoint;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Camera screen on camera2. In the snap flow (ActivityCycle) it frames the house and takes the snap when
 * the cycle asks (TakeSnapEvent); elsewhere (Camera2Activity) it takes a photo with its own buttons, then
 * hands it back to a conversation ("from_messages": the picture_path result) or makes it the profile photo.
 */
public class Camera2Fragment extends HsFragment {

    private static final String LOG_TAG = "Camera2Fragment";
    public static final String FRAG_TAG = "camera2_fragment";
    private static final String FROM_MESSAGES = "from_messages";
    private static final String PICTURE_PATH = "picture_path";

    @Inject public CycleController controller;

    private AutoFitTextureView texture;
    private ActivityCamera2Binding photoBinding;
    private boolean frontFacing;
    private byte[] takenPhoto;
    private CameraDevice camera;
    private CameraCaptureSession session;
    private ImageReader reader;
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Camera2Fragment newInstance(Bundle args) {
        Camera2Fragment fragment = new Camera2Fragment();
        if (args != null) fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(@NonNull AggregatorEntryPoint component) {
        component.inject(this);
    }

    private boolean isSnap() {
        return requireActivity() instanceof ActivityCycle;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (isSnap()) {
            SnapCamera2Binding binding = SnapCamera2Binding.inflate(inflater, container, false);
            texture = binding.texture;
            return binding.getRoot();
        }
        photoBinding = ActivityCamera2Binding.inflate(inflater, container, false);
        texture = photoBinding.texture;
        photoBinding.confirmationButtons.setVisibility(View.GONE);
        photoBinding.takePicture.setOnClickListener(v -> capture());
        photoBinding.flipCamera.setOnClickListener(v -> {
            frontFacing = !frontFacing;
            closeCamera();
            openCamera();
        });
        photoBinding.cancelButton.setOnClickListener(v -> {
            takenPhoto = null;
            showConfirmation(false);
            startPreview();
        });
        photoBinding.okButton.setOnClickListener(v -> usePhoto());
        return photoBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraThread = new HandlerThread("Camera2");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        if (texture.isAvailable()) {
            openCamera();
        } else {
            texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override public void onSurfaceTextureAvailable(@NonNull SurfaceTexture s, int w, int h) { openCamera(); }
                @Override public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture s, int w, int h) { }
                @Override public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture s) { return true; }
                @Override public void onSurfaceTextureUpdated(@NonNull SurfaceTexture s) { }
            });
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        if (cameraThread != null) cameraThread.quitSafely();
        super.onPause();
    }

    @Subscribe
    public void onTakeSnap(TakeSnapEvent event) {
        if (!event.isStealth()) capture();
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("No camera permission");
            }
            String cameraId = null;
            int wanted = frontFacing ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == wanted) cameraId = id;
            }
            if (cameraId == null) throw new IllegalStateException("No camera facing " + wanted);
            StreamConfigurationMap map = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size size = pictureSize(map.getOutputSizes(ImageFormat.JPEG));
            texture.setAspectRatio(size.getHeight(), size.getWidth());
            reader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 1);
            reader.setOnImageAvailableListener(r -> {
                try (Image image = r.acquireLatestImage()) {
                    if (image == null) return;
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    mainHandler.post(() -> onPictureTaken(bytes));
                }
            }, cameraHandler);
            texture.getSurfaceTexture().setDefaultBufferSize(size.getWidth(), size.getHeight());
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override public void onOpened(@NonNull CameraDevice device) {
                    camera = device;
                    startPreview();
                }
                @Override public void onDisconnected(@NonNull CameraDevice device) { device.close(); camera = null; }
                @Override public void onError(@NonNull CameraDevice device, int error) {
                    device.close();
                    camera = null;
                    mainHandler.post(() -> cameraFailed(new IllegalStateException("Camera error " + error)));
                }
            }, cameraHandler);
        } catch (CameraAccessException | RuntimeException e) {
            cameraFailed(e);
        }
    }

    /** As the first camera did: the last listed size whose width is between 900 and 1400, else the smallest. */
    private static Size pictureSize(Size[] sizes) {
        Size chosen = sizes[0];
        for (Size s : sizes) if (s.getWidth() * s.getHeight() < chosen.getWidth() * chosen.getHeight()) chosen = s;
        for (Size s : sizes) if (s.getWidth() >= 900 && s.getWidth() <= 1400) chosen = s;
        return chosen;
    }

    private void startPreview() {
        if (camera == null) return;
        try {
            Surface preview = new Surface(texture.getSurfaceTexture());
            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(preview);
            camera.createCaptureSession(Arrays.asList(preview, reader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override public void onConfigured(@NonNull CameraCaptureSession s) {
                    session = s;
                    try {
                        s.setRepeatingRequest(request.build(), null, cameraHandler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        Log.e(LOG_TAG, "Preview failed", e);
                    }
                }
                @Override public void onConfigureFailed(@NonNull CameraCaptureSession s) {
                    mainHandler.post(() -> cameraFailed(new IllegalStateException("Capture session failed")));
                }
            }, cameraHandler);
        } catch (CameraAccessException | RuntimeException e) {
            cameraFailed(e);
        }
    }

    private void capture() {
        if (camera == null || session == null) {
            cameraFailed(new IllegalStateException("Camera not ready"));
            return;
        }
        try {
            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            request.addTarget(reader.getSurface());
            request.set(CaptureRequest.JPEG_QUALITY, (byte) 80);
            session.capture(request.build(), null, cameraHandler);
        } catch (CameraAccessException | RuntimeException e) {
            cameraFailed(e);
        }
    }

    private void onPictureTaken(byte[] data) {
        if (!isAdded()) return;
        if (isSnap()) {
            SnapPicture snapPicture = new SnapPicture(data);
            snapPicture.init(requireContext());
            snapPicture.process(requireContext());
            UUID pictureUUID = snapPicture.save(requireContext()) ? snapPicture.getUUID() : null;
            controller.snapImageSaved(pictureUUID);
        } else {
            takenPhoto = data;
            try {
                session.stopRepeating();
            } catch (CameraAccessException | RuntimeException e) {
                Log.w(LOG_TAG, "Could not pause the preview", e);
            }
            showConfirmation(true);
        }
    }

    private void showConfirmation(boolean show) {
        photoBinding.confirmationButtons.setVisibility(show ? View.VISIBLE : View.GONE);
        photoBinding.takePicture.setVisibility(show ? View.GONE : View.VISIBLE);
        photoBinding.flipCamera.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void usePhoto() {
        Activity activity = requireActivity();
        if (takenPhoto == null) return;
        if (activity.getIntent().getBooleanExtra(FROM_MESSAGES, false)) {
            File file = new File(activity.getCacheDir(), "camera_" + UUID.randomUUID() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(takenPhoto);
            } catch (IOException e) {
                cameraFailed(e);
                return;
            }
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(PICTURE_PATH, file.getAbsolutePath()));
        } else {
            ((HsActivity) activity).getApiFacade().uploadProfileImage(
                    BitmapFactory.decodeByteArray(takenPhoto, 0, takenPhoto.length), null, 0);
        }
        activity.finish();
    }

    private void cameraFailed(Exception e) {
        Log.e(LOG_TAG, "Camera failed", e);
        if (!isAdded()) return;
        Toast.makeText(requireContext(), "Your camera could not be started.", Toast.LENGTH_LONG).show();
        if (isSnap()) {
            controller.navigateTo(CycleManager.State.STEALTH);
        } else {
            requireActivity().finish();
        }
    }

    private void closeCamera() {
        if (session != null) session.close();
        if (camera != null) camera.close();
        if (reader != null) reader.close();
        session = null;
        camera = null;
        reader = null;
    }
}
