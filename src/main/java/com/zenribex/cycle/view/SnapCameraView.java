package com.zenribex.cycle.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenribex.R;
import com.zenribex.core.Injector;
import com.zenribex.core.model.SnapPicture;
import com.zenribex.cycle.CycleController;
import com.zenribex.cycle.CycleManager;
import com.zenribex.cycle.event.TakeSnapEvent;
import com.zenribex.util.BusDriver;
import com.zenribex.util.ViewUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class SnapCameraView extends RelativeLayout implements ICameraView {
	private static final String LOG_TAG = "SnapCameraView";
	@Inject
	Bus bus;
	@Inject
	CycleController controller;
	private Camera camera;
	private boolean previewRunning;


	public static ICameraView inflate(Context context, ViewGroup rootView, boolean attachToRoot) {
		return ViewUtil.inflate(context, rootView, attachToRoot, R.layout.snap_camera, SnapCameraView.class);
	}
	public static SnapCameraView inflate(LayoutInflater inflater, ViewGroup rootView, boolean attachToRoot) {
		return ViewUtil.inflate(inflater, rootView, attachToRoot, R.layout.snap_camera, SnapCameraView.class);
	}

	public SnapCameraView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
	public SnapCameraView(Context context, AttributeSet attrs) { super(context, attrs); }
	public SnapCameraView(Context context) { super(context); }

	public void setInjector(Injector injector) {
		injector.getComponent().inject(this);
		BusDriver.tryBusRegister(LOG_TAG, bus, this);

		SensorDebugView sdv = findViewById(R.id.sensor_debug_view);
		sdv.setInjector(injector);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	@Subscribe
	public void onTakeSnap(TakeSnapEvent event) {
		if (event.isStealth()) {
			Log.e(LOG_TAG, "Why receiving stealth snaps here?");
			return;
		}
		try {
			camera.takePicture(null, null, null, new SnapPictureCallback());
		} catch (Exception e) {
			Log.e(LOG_TAG, "Failed to take picture", e);
			Toast.makeText(
				getContext(),
				"There was a problem with your camera.",
				Toast.LENGTH_LONG
			).show();
			controller.navigateTo(CycleManager.State.CANCEL);
		}
	}

	public void onResume(boolean startWithCamera) {
		previewRunning = false;
		BusDriver.tryBusRegister(LOG_TAG, bus, this);
		if (startWithCamera) {
			resumeCamera();
		}
	}

	private void resumeCamera() {
		SurfaceView sv = (SurfaceView) findViewById(R.id.camera_surface);
		sv.setVisibility(INVISIBLE);

		Camera camera = openCamera();
		if (camera == null) {
			Toast.makeText(
				getContext(),
				"Your camera could not be started.",
				Toast.LENGTH_LONG
			).show();
			controller.navigateTo(CycleManager.State.STEALTH);
			Log.d(LOG_TAG, "Camera could not be opened.");
			return;
		}
		Log.d(LOG_TAG, "Camera opened.");
		this.camera = camera;
		configureCamera();
		hookUpSurfaceViewForPreviewingCameraImage();
	}

	private void configureCamera() {
		Camera.Parameters parameters = camera.getParameters();
		parameters.set("jpeg-quality", 80);
		parameters.setPictureFormat(PixelFormat.JPEG);

		List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
		Camera.Size chosenSize = sizes.get(sizes.size()-1);

		// Prefer the last listed size whose width is between 900 and 1400.
		for (Camera.Size s:sizes) {
			Log.d(LOG_TAG, String.format("Size %dx%d", s.width, s.height));
			if (s.width >= 900 && s.width <= 1400) {
				chosenSize = s;
			}
		}

		parameters.setPictureSize(chosenSize.width, chosenSize.height);
		Log.d(LOG_TAG, String.format("Camera Size Chosen %dx%d", chosenSize.width, chosenSize.height));

		try {
			camera.setParameters(parameters);
		} catch (RuntimeException e) {
			Log.e(LOG_TAG, "Failed to set camera parameters", e);
		}
	}

	public void onStop() {
		BusDriver.tryBusUnregister(LOG_TAG, bus, this);
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	private Camera openCamera() {
		Camera camera;
		try {
			camera = Camera.open();
		} catch (Exception e) {
			Log.e(LOG_TAG, "Failed to open camera", e);
			return null;
		}

		return camera;
	}

	private void hookUpSurfaceViewForPreviewingCameraImage() {
		final SurfaceView surfaceView = (SurfaceView) findViewById(R.id.camera_surface);
		
		final ViewTreeObserver observer = surfaceView.getViewTreeObserver();
		 
		observer.addOnGlobalLayoutListener(new OnGlobalLayoutListenerImplementation(surfaceView));

        final SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        SurfaceHolder.Callback surfaceHolderCallback = new SurfaceHolderCallback(this);
		surfaceHolder.addCallback(surfaceHolderCallback);
		camera.setDisplayOrientation(90);
	}

	private class SnapPictureCallback implements Camera.PictureCallback {
        @Override
		public void onPictureTaken(byte[] data, Camera camera) {
			Log.d(LOG_TAG, String.format("picture was taken.  size:%d", data.length));
			SnapPicture snapPicture = new SnapPicture(data);
			snapPicture.init(getContext());
			snapPicture.process(getContext());

			UUID pictureUUID = null;
			if (snapPicture.save(getContext())) {
				pictureUUID = snapPicture.getUUID();
			}
			controller.snapImageSaved(pictureUUID);
		}
	}
	
	private final class OnGlobalLayoutListenerImplementation implements ViewTreeObserver.OnGlobalLayoutListener {
		private final SurfaceView surfaceView;
		
		private OnGlobalLayoutListenerImplementation(final SurfaceView surfaceView) {
			this.surfaceView = surfaceView;
		}
		
        @SuppressWarnings("deprecation")
		@Override
		public void onGlobalLayout() {
			if (camera == null) {
				return;
			}
        	final Camera.Size cameraPictureSize = camera.getParameters().getPictureSize();
        	final double previewSizeAspectRatio = (double)cameraPictureSize.height/(double)cameraPictureSize.width;
        	final int h = surfaceView.getHeight();
        	final int w = (int)(h * previewSizeAspectRatio);
			surfaceView.getLayoutParams().width = w;
			surfaceView.requestLayout();
        	surfaceView.setVisibility(VISIBLE);
        	Log.d(LOG_TAG, "aspectRatio:" + previewSizeAspectRatio + " height:" + h + " width:" + w);
        	
        	final ViewTreeObserver observer = surfaceView.getViewTreeObserver();
	        if(observer.isAlive()) {
	        	observer.removeGlobalOnLayoutListener(this);
	        }
		}
	}

	// ICameraView implementation
	@Override
	public Camera getCamera() { return camera; }

	@Override
	public boolean isPreviewRunning() {
		return previewRunning;
	}

	@Override
	public void setPreviewRunning(boolean previewRunning) {
		this.previewRunning = previewRunning;
	}
}
