package com.zenribex.cycle.view;

import android.hardware.Camera;

public interface ICameraView {
	Camera getCamera();

	boolean isPreviewRunning();

	void setPreviewRunning(boolean previewRunning);
}
