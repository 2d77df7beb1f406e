package com.zenribex.snap.stories.voiceover

import android.app.Application
import android.media.MediaRecorder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenribex.core.data.HsAndroidViewModel
import com.zenribex.core.event.Event
import com.zenribex.snap.stories.voiceover.StoryAddVoiceViewState.GetReady
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import timber.log.Timber

class StoryAddVoiceViewModel(application: Application) :
	HsAndroidViewModel(application) {

	companion object {
		private const val VOICE_RECORD_TIME = 15L
		private const val VOICE_TIME_COUNTDOWN = 4L
	}

	private var mediaRecorder : MediaRecorder? = null
	private var isRecording : Boolean = false

	private val _viewState = MutableLiveData<StoryAddVoiceViewState>()
	private val _showLoading = MutableLiveData<Event<StoryAddVoiceViewState.GetReady>>()
	private val _voiceOverDone = MutableLiveData<Event<File>>()
	private val _showDone = MutableLiveData<Event<Boolean>>()
	private val _startRecord = MutableLiveData<Event<Unit>>()
	private val _cancelRecord = MutableLiveData<Event<Unit>>()

	private val outputFile : File = File(
		getApplication<Application>().filesDir,
		"zenribex_voiceover.mp4"
	)

	val viewState : LiveData<StoryAddVoiceViewState>
		get() = _viewState

	val showLoading : LiveData<Event<StoryAddVoiceViewState.GetReady>>
		get() = _showLoading

	val voiceOverDone : LiveData<Event<File>>
		get() = _voiceOverDone

	val showDone : LiveData<Event<Boolean>>
		get() = _showDone

	val startRecord : LiveData<Event<Unit>>
		get() = _startRecord

	val cancelRecord : LiveData<Event<Unit>>
		get() = _cancelRecord

	/** Start recording voice over */
	private fun startRecord() {

		isRecording = true

		// Let view know that we're starting recording - a bit hacky
		_startRecord.value = Event(Unit)

		// Prepare recorder
		if (outputFile.exists()) outputFile.delete()
		mediaRecorder = MediaRecorder().apply {
			setAudioSource(MediaRecorder.AudioSource.MIC)
			setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
			setOutputFile(outputFile.absolutePath)
			setAudioEncoder(0)
			try {
				prepare()
				start()
			} catch (e: IOException) {
				Timber.d("prepare() failed")
				release()
				isRecording = false
				return
			}
		}

		// Stop recording after VOICE_RECORD_TIME seconds

		recordDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
			.filter { it >= VOICE_RECORD_TIME }
			.first(0L)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				stopRecord()
			},
				{
					Timber.d(it)
				})
	}

	/** Stop recording voice over
	 * - Release MediaRecorder
	 * - Publish the recorded file
	 */
	private var recordDisposable : Disposable? = null
	private fun stopRecord() {
		recordDisposable?.dispose()
		recordDisposable = null
		isRecording = false

		mediaRecorder?.apply {
			stop()
			release()
		}
		mediaRecorder = null

		_voiceOverDone.value = Event(outputFile)
	}

	/** Start countdown timer for voice recording
	 * During the countdown display messages indicating user that voice recording is to start
	 * Once the countdown is finished, begin voice recording
	 */
	fun startCountdown() {

		_showDone.value = Event(false)

		val timer = Observable.interval(0, 1, TimeUnit.SECONDS)
			.map { it + 1 }
			.publish()
			.autoConnect()

		// Trigger updates to the UI until countdown complete
		disposables +=
				timer
					.filter { it <= VOICE_TIME_COUNTDOWN }
					.map { (VOICE_TIME_COUNTDOWN - it) }
					.map {
						when (it) {
							3L -> GetReady.Show(3, "Take a deep breath")
							2L -> GetReady.Show(2, "Speak slowly & confidently")
							1L -> GetReady.Show(1, "Let's go!")
							else -> GetReady.Hide
						}
					}
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe {
						_showLoading.value = Event(it)
						Timber.d("Live in ${it}")
					}

		// Wait for countdown to complete before starting recording
		disposables +=
				timer
					.filter { it >= VOICE_TIME_COUNTDOWN }
					.first(0L)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({
						startRecord()
					},
						{
							Timber.d(it)
						})
	}

	fun recordButtonClicked() {
		stopRecord()
	}

	override fun onCleared() {
		super.onCleared()
		recordDisposable?.dispose()
		recordDisposable = null
		mediaRecorder?.release()
		mediaRecorder = null
	}

	/** Handle back button pressed
	 * If recording - stop recording
	 * If not recording - cancel
	 * The MediaRecorder is released from [onCleared]
	 */
	fun onBackPressed() {
		if (isRecording) {
			stopRecord()
		} else {
			_cancelRecord.value = Event(Unit)
		}
	}
}
