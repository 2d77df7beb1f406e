/*
 * Wraps CameraX to show a preview and take either a still photo or a video behind the
 * HsCameraProvider interface. setupCamera stores the context and surface provider, waits for the
 * process camera provider, picks a lens and binds use cases. Every later change of lens or capture
 * type goes back through bindCameraUseCases, which unbinds everything first. In image mode an
 * analysis use case keeps noting the latest frame rotation, which captureImage uses to turn the
 * saved JPEG upright. Videos are written to MediaStore and the final URI is resolved to a file
 * path, while onDestroy unbinds and drops the context.
 */
package com.zenribex.snap.stories

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.Surface

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.Preview.SurfaceProvider
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.io.File
import java.util.concurrent.Executor

import timber.log.Timber

class StoriesHsCameraProvider:
    HsCameraProvider,
    DefaultLifecycleObserver {

    /**
     * Starting value only; the provider listener in setupCamera replaces it with whichever lens is
     * actually present.
     */
    private var facing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Defaults to Video, so the first bind builds the recorder use case instead of the photo pair.
     */
    private var captureType = CaptureType.Video

    private var context: Context? = null
    private var previewView: SurfaceProvider? = null

    /**
     * Assigned in setupCamera; binding in image mode and taking a photo both need it, so
     * setupCamera must run before either.
     */
    private lateinit var executor: Executor
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null

    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null

    /**
     * Null until the analyzer has seen a frame, and it stops updating in video mode because the
     * analysis use case is not bound there.
     */
    internal var inProgressImageCaptureRotationDegrees: Int? = null

    /**
     * False until the provider has loaded, because both checks treat a null provider as no camera.
     */
    override val enableCameraSwitch: Boolean
        get() = hasBackCamera() && hasFrontCamera()

    override fun setupCamera(context: Context, previewView: SurfaceProvider) {
        this.context = context
        this.previewView = previewView

        executor = ContextCompat.getMainExecutor(context)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main thread once the future completes, so get() returns the
        // provider without waiting.
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()

                // Prefers the back lens; throwing here happens inside the listener, so nothing
                // gets bound.
                facing = if (hasBackCamera()) {
                    CameraSelector.LENS_FACING_BACK
                } else if (hasFrontCamera()) {
                    CameraSelector.LENS_FACING_FRONT
                } else {
                    throw IllegalStateException("Back and front camera are unavailable")
                }

                bindCameraUseCases()
            },
            ContextCompat.getMainExecutor(context)
        )
    }

    /**
     * A null owner registers nothing, and then onDestroy is never called automatically.
     */
    override fun setAsLifecycleObserver(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * Needs setupCamera's provider listener to have finished, otherwise the cameraProvider check
     * throws.
     */
    override fun bindCameraUseCases() {
        val context = context ?: throw IllegalArgumentException("Context is required to use camera")
        val cameraProvider =
            cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(facing)
            .build()

        // Build and bind the camera use cases
        val preview = Preview.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .build()

        // The capture and analysis use cases are built once and reused on every rebind, so the
        // analyzer below is attached only once.
        imageCapture = imageCapture ?: ImageCapture.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .build()

        // Track the current frame rotation so a saved photo can be rotated upright
        imageAnalysis = imageAnalysis ?: ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setTargetRotation(Surface.ROTATION_0)
            .build().apply {
                setAnalyzer(
                    executor,
                    ImageAnalysis.Analyzer { imageProxy ->
                        inProgressImageCaptureRotationDegrees = imageProxy.imageInfo.rotationDegrees
                        // Closing the frame lets the keep-only-latest strategy deliver the next
                        // one; without it the rotation value would stop updating.
                        imageProxy.close()
                    }
                )
            }

        // Each video-mode bind gets a new Recorder; in image mode the old videoCapture stays
        // assigned but is not bound.
        if (captureType == CaptureType.Video) {
            val recorder = Recorder.Builder()
                .build()

            videoCapture = VideoCapture.withOutput(recorder)
        }

        // Any failure here, including a context that is not a LifecycleOwner, is caught and only
        // logged, which can leave nothing bound after unbindAll.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            cameraProvider.unbindAll()

            // Image mode binds preview, capture and analysis; video mode binds only the recorder
            // and preview.
            camera = when (captureType) {
                CaptureType.Image -> {
                    cameraProvider.bindToLifecycle(
                        context as LifecycleOwner,
                        cameraSelector,
                        preview,
                        imageCapture!!,
                        imageAnalysis!!
                    )
                }
                CaptureType.Video -> {
                    cameraProvider.bindToLifecycle(
                        context as LifecycleOwner,
                        cameraSelector,
                        videoCapture!!,
                        preview
                    )
                }
            }
            // Attach the viewfinder's surface provider to preview use case
            preview.setSurfaceProvider(previewView)
        } catch (e: Exception) {
            Timber.e("Use case binding failed $e")
        }
    }

    override fun captureImage(listener: (HsCameraProviderResult) -> Unit) {
        val context = context ?: throw IllegalArgumentException("Context is required to use camera")
        // A fixed name, so each photo overwrites the previous one in app-private storage.
        val file = File(context.filesDir, "zenribex_photo.jpg")

        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()

        // If imageCapture was never created the call is skipped and the listener never runs.
        imageCapture?.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
            override fun onError(ex: ImageCaptureException) {
                listener(
                    HsCameraProviderResult.Error(ex)
                )
            }

            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // For example, a rotation of 90 decodes the JPEG, rotates it by 90 degrees and
                // re-encodes it in place at quality 85, while 0 or null leaves the file as saved.
                val rotation = inProgressImageCaptureRotationDegrees
                if (rotation != null && rotation != 0) {
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    val newBitmap = bitmap.rotate(rotation.toFloat())
                    file.writeBitmap(newBitmap, Bitmap.CompressFormat.JPEG, 85)
                }

                listener(
                    HsCameraProviderResult.Success(file)
                )
            }
        })
    }

    override fun captureVideo(listener: (HsCameraProviderResult) -> Unit) {
        // Kept so stopRecording can stop it; the Finalize event below arrives after that stop.
        recording = startVideoCapture {
            when (it) {
                is VideoRecordEvent.Start -> {
                    // no-op
                }
                is VideoRecordEvent.Finalize -> {
                    if (!it.hasError()) {
                        // A success is still reported as an Error when the MediaStore URI cannot
                        // be mapped to a file path.
                        val outputFile = getAbsolutePathFromUri(it.outputResults.outputUri)
                        if (outputFile != null)
                            listener(
                                HsCameraProviderResult.Success(
                                    File(outputFile),
                                )
                            )
                        else
                            listener(HsCameraProviderResult.Error(Exception("Recorded video file could not be found")))
                    } else {
                        // Only the error branch clears the field; after a clean finish it still
                        // refers to the finished recording.
                        recording?.close()
                        recording = null
                        listener(HsCameraProviderResult.Error(Exception("Problem recording. Error code: ${it.error}")))
                    }
                }
            }
        }
    }

    /**
     * Works only after a video-mode bind, because videoCapture is set only there.
     */
    private fun startVideoCapture(captureListener: Consumer<VideoRecordEvent>): Recording {
        val context =
            context ?: throw IllegalArgumentException("Please setup camera before capturing video")
        val videoCapture =
            videoCapture ?: throw IllegalArgumentException("Please setup camera before capturing video")

        // options for the output video
        val name = "zenribex-story-recording-" + formatter.format(System.currentTimeMillis()) + ".mp4"

        val contentValues = ContentValues()
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, name)

        val outputOptions = MediaStoreOutputOptions.Builder(
            context.contentResolver,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        )
            .setContentValues(contentValues)
            .build()

        // configure Recorder and Start recording to the mediaStoreOutput.
        return videoCapture.output
            .prepareRecording(context, outputOptions)
            .withAudioEnabled()
            .start(ContextCompat.getMainExecutor(context), captureListener)
    }

    /**
     * Reads the DATA column of the first row; an empty cursor makes getString throw, which is
     * caught and returns null, and the cursor is closed on every path.
     */
    private fun getAbsolutePathFromUri(contentUri: Uri): String? {
        val context = context ?: throw IllegalArgumentException("Context is required to use camera")
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(contentUri, arrayOf(MediaStore.Video.Media.DATA), null, null, null)
            if (cursor == null) {
                null
            } else {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                cursor.moveToFirst()
                cursor.getString(columnIndex)
            }
        } catch (e: RuntimeException) {
            null
        } finally {
            cursor?.close()
        }
    }

    /**
     * Both lens checks return false while the provider is still null.
     */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    override fun stopRecording() {
        recording?.stop()
    }

    /**
     * With only one lens the facing stays the same, but the use cases are still rebound.
     */
    override fun switchCamera() {
        // Toggle the lens facing
        if (enableCameraSwitch) {
            facing = if (facing == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
        }

        bindCameraUseCases()
    }

    /**
     * Rebinds only on a real change, so repeating the current type does nothing.
     */
    override fun updateCaptureType(type: CaptureType) {
        if (captureType != type) {
            captureType = type
            bindCameraUseCases()
        }
    }

    /**
     * Unbinds through a fresh getInstance lookup, not the stored field, and clears the provider
     * even if the context was already gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (context != null) {
            ProcessCameraProvider.getInstance(context!!).get().unbindAll()
            context = null
            previewView = null
        }

        cameraProvider = null
    }
}
