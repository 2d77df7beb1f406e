/*
 * Camera contract for stories. Because it is a lifecycle observer, it can follow a LifecycleOwner.
 * It renders the preview into a supplied surface provider, and image or video captures report a
 * file or an exception through a callback.
 */
package com.zenribex.snap.stories

import android.content.Context
import androidx.camera.core.Preview
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface HsCameraProvider: DefaultLifecycleObserver {

    val enableCameraSwitch: Boolean

    fun setAsLifecycleObserver(lifecycleOwner: LifecycleOwner?)

    fun setupCamera(context: Context, previewView: Preview.SurfaceProvider)

    fun bindCameraUseCases()

    fun captureImage(listener: (HsCameraProviderResult) -> Unit)

    fun captureVideo(listener: (HsCameraProviderResult) -> Unit)

    fun stopRecording()

    fun switchCamera()

    fun updateCaptureType(type: CaptureType)
}
