/*
 * A camera view with a preview, a record button, an add-image button and a two-tab picture/video
 * selector. The selected tab sets the provider's capture type and turns the record button's timer
 * on or off. capture reads the same tab to choose image or video capture and passes the resulting
 * file, with its type, to the caller. onFinishInflate wires the listeners and makes video the
 * default, and onAttachedToWindow binds the provider to the view tree's lifecycle owner.
 */
package com.zenribex.snap.stories.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.zenribex.databinding.RecordVideoLayoutBinding
import com.zenribex.snap.stories.CaptureType
import com.zenribex.snap.stories.HsCameraProvider
import com.zenribex.snap.stories.HsCameraProviderResult
import com.zenribex.snap.stories.StoryState
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RecordStoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_RecordStoryView(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's children become children of this
     * view.
     */
    private val binding = RecordVideoLayoutBinding.inflate(LayoutInflater.from(context), this)
    @Inject
    lateinit var cameraProvider: HsCameraProvider
    /**
     * The setter changes only visibility: VideoRecorded hides the whole view, and Recording hides
     * only the add-image button.
     */
    var state: StoryState = StoryState.NotRecording
        set(value) {
            field = value
            when (value) {
                StoryState.NotRecording -> {
                    isVisible = true
                    binding.cameraView.isVisible = true
                    binding.addImage.isVisible = true
                }
                StoryState.Recording -> {
                    isVisible = true
                    binding.cameraView.isVisible = true
                    binding.addImage.isVisible = false
                }
                is StoryState.VideoRecorded -> {
                    binding.cameraView.isVisible = false
                    isVisible = false
                    binding.addImage.isVisible = false
                }
                else -> nonExhaustive()
            }
        }

    var startRecordListener: () -> Unit = {}
    var addImageListener: () -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The injected provider is already usable here because Hilt injects the view during
        // construction.
        cameraProvider.setupCamera(context, binding.cameraView.surfaceProvider)
        // Both started and done call the same listener, so the host gets one callback for the
        // start and another for the stop, whether manual or timed, and must track which is which
        // itself.
        binding.recordButton.started = { startRecordListener.invoke() }
        binding.recordButton.done = { startRecordListener.invoke() }
        binding.addImage.setOnClickListener { addImageListener.invoke() }
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab 0 is pictures, with the button's timer off so each click only calls
                    // started; tab 1 is video, with the timed run.
                    when (tab.position) {
                        0 -> {
                            binding.recordButton.setTimer = false
                            cameraProvider.updateCaptureType(CaptureType.Image)
                        }
                        1 -> {
                            binding.recordButton.setTimer = true
                            cameraProvider.updateCaptureType(CaptureType.Video)
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            },
        )
        // Selecting tab 1 fires the listener above, so the button and the provider both start out
        // in video mode.
        binding.tabLayout.getTabAt(1)?.select()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle owner is looked up through the view tree, which is only reachable once the
        // view is attached.
        cameraProvider.setAsLifecycleObserver(findViewTreeLifecycleOwner())
    }

    /**
     * The kind of capture is decided by the tab selected when this is called. The listener is
     * called only on success; an error is logged and shown as a toast.
     */
    fun capture(listener: (Pair<File, RecordType>) -> Unit) {
        when (recordType) {
            RecordType.Video -> {
                // The tabs are hidden while the video is captured, so the type cannot change
                // mid-recording, and shown again in the callback after either outcome.
                binding.tabLayout.isVisible = false
                cameraProvider.captureVideo {
                    when (it) {
                        is HsCameraProviderResult.Error -> {
                            Timber.e("Could not capture video ${it.exception.message}")
                            Toast.makeText(
                                context,
                                "There was an error capturing your video, please try again later.",
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                        is HsCameraProviderResult.Success -> {
                            listener(it.file to recordType)
                        }
                    }
                    binding.tabLayout.isVisible = true
                }
            }
            // The picture path leaves the tabs as they are.
            RecordType.Picture -> {
                cameraProvider.captureImage {
                    when (it) {
                        is HsCameraProviderResult.Error -> {
                            Timber.e("Could not capture image ${it.exception.message}")
                            Toast.makeText(
                                context,
                                "There was an error capturing your image, please try again later.",
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                        is HsCameraProviderResult.Success -> {
                            listener(it.file to recordType)
                        }
                    }
                }
            }
        }
    }

    fun stopVideo() {
        cameraProvider.stopRecording()
    }

    /**
     * The camera preview stays visible whatever show is.
     */
    fun showUi(show: Boolean) {
        binding.addImage.isVisible = show
        binding.recordButton.isVisible = show
        binding.tabLayout.isVisible = show
    }

    /**
     * Any position other than 1 maps to Picture, including -1 when no tab is selected.
     */
    private val recordType: RecordType
        get() = when (binding.tabLayout.selectedTabPosition) {
            0 -> RecordType.Picture
            1 -> RecordType.Video
            else -> RecordType.Picture
        }

    val enableCameraSwitch: Boolean
        get() = cameraProvider.enableCameraSwitch

    /**
     * Assigning any value, even the current one, calls switchCamera, which takes no argument; the
     * stored value is not passed to the provider.
     */
    var facing: Int = CameraSelector.LENS_FACING_BACK
        set(value) {
            field = value
            cameraProvider.switchCamera()
        }
}
