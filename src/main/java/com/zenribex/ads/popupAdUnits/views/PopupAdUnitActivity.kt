/*
 * Shows a full-screen takeover ad in one of three forms, chosen by viewModel.type. The URL form is
 * a tappable image that opens a deep link or a branded web view. The VIDEO form is a muted,
 * auto-playing clip whose close and mute overlays follow the player controller. The SURVEY form
 * shows one question at a time from a mutable list held in remainingSurveyQuestions, and each
 * answer re-posts the shortened list so the observer renders the next question. isClosing is
 * shared by survey answering and onBackPressed so a back press mid-answer is not reported as a
 * skip, and onPause/onResume/onDestroy pause, resume and release the player using the autoPlay
 * flag.
 */
package com.zenribex.ads.popupAdUnits.views

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.zenribex.ads.adunits.HsAdUnit
import com.zenribex.ads.adunits.service.AdUnitEvent
import com.zenribex.ads.popupAdUnits.PopupAdUnitViewModel
import com.zenribex.ads.popupAdUnits.model.PopupAdType
import com.zenribex.core.fadeOut
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.ActivityPopupAdUnitBinding
import com.zenribex.pro.BRAND_URL
import com.zenribex.pro.BrandingWebViewActivity
import com.zenribex.surveys.HsSurveyQuestion
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopupAdUnitActivity : Hilt_PopupAdUnitActivity() {

    /**
     * Supplies the ad type, the ad unit, the survey LiveData and the event tracking used by every
     * branch of onCreate.
     */
    internal val viewModel by viewModels<PopupAdUnitViewModel>()

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, so the
     * binding must only be touched from the main thread.
     */
    private val binding: ActivityPopupAdUnitBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityPopupAdUnitBinding.inflate(layoutInflater)
    }

    /**
     * Starts false to match the player volume of 0f set in onCreate; only toggleAudio flips it.
     */
    private var audioEnabled = false

    /**
     * Records in onPause whether the player was playing, so onResume restarts playback only in
     * that case.
     */
    private var autoPlay = true

    /**
     * The listener in onCreate compares against this exact value, so clearing any one of these
     * flags schedules a re-apply.
     */
    private val immersiveUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE


    /**
     * True while an answer is being animated or the screen is closing; onBackPressed reports a
     * skip or dismissal only while it is false.
     */
    private var isClosing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a true value forces portrait; false leaves the current orientation request
        // unchanged.
        viewModel.forcePortraitMode.observe(this) {
            if (it) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        window.run {
            // Lets the window extend past the screen insets so content can sit behind the hidden
            // system bars.
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            decorView.run {
                systemUiVisibility = immersiveUiVisibility
                setOnSystemUiVisibilityChangeListener {
                    // When the system bars reappear, for example after a swipe, immersive mode is
                    // restored after 2000 ms; once the flags match again the video controller is
                    // shown.
                    if (it != immersiveUiVisibility) {
                        postDelayed({
                            systemUiVisibility = immersiveUiVisibility
                        }, 2000)
                    } else {
                        binding.videoPlayerView.showController()
                    }
                }
            }
        }

        setContentView(binding.root)

        // Routed through onBackPressed so the close button also records the skip or dismissal.
        binding.closeButton.setOnClickListener { onBackPressed() }

        when (viewModel.type) {
            PopupAdType.URL -> {

                // The {size} placeholder is replaced with the medium vertical size; if there is no
                // image URL format, the activity finishes without tracking anything.
                viewModel.adUnit.imageUrlFormat?.replace(
                    "{size}",
                    HsAdUnit.Size.MediumVertical.value
                )?.let {
                    binding.splashImage.apply {
                        loadUrl(it)
                        setOnClickListener {
                            val intent = this@PopupAdUnitActivity.run {
                                // When no deep link target is found, the fallback opens
                                // BrandingWebViewActivity with the ad unit URL; a null URL is
                                // passed to the deep link lookup as an empty string.
                                initializationManager.getDeepLinkTargetIntent(
                                    viewModel.adUnit.url ?: "",
                                    this,
                                    false
                                )
                                    ?: Intent(
                                        this,
                                        BrandingWebViewActivity::class.java
                                    ).putExtra(
                                        BRAND_URL,
                                        viewModel.adUnit.url
                                    )
                            }
                            // Finishing right after the click means onBackPressed never runs, so a
                            // clicked ad is not also tracked as dismissed.
                            startActivity(intent)
                            viewModel.trackUserEvent(AdUnitEvent.ScreenTakeoverAdUnitClicked)
                            finish()
                        }
                        visibility = View.VISIBLE
                        // The view event is recorded when the image is set up, not when it
                        // finishes loading.
                        viewModel.trackUserEvent(AdUnitEvent.ScreenTakeoverAdUnitViewed)
                    }
                } ?: finish()
            }
            PopupAdType.VIDEO -> {
                binding.videoPlayerView.run videoPlayerView@{

                    // The player is prepared with playWhenReady true, so playback starts on its
                    // own; volume 0 starts muted, and REPEAT_MODE_OFF plays the clip once.
                    player = ExoPlayer.Builder(this@PopupAdUnitActivity).build().run {

                        setMediaSource(
                            ProgressiveMediaSource.Factory(
                                DefaultDataSource.Factory(applicationContext)
                            ).createMediaSource(MediaItem.fromUri(Uri.parse(viewModel.adUnit.mp4Url)))
                        )
                        prepare()
                        repeatMode = Player.REPEAT_MODE_OFF
                        playWhenReady = true
                        volume = 0f
                        this
                    }

                    // The listener receives the controller's View visibility value, so the close
                    // and mute icons appear and disappear with the controls.
                    setControllerVisibilityListener(PlayerControlView.VisibilityListener {
                        binding.run {
                            closeButton.visibility = it
                            mutedImageView.visibility = it
                        }
                    })

                    binding.run {
                        mutedImageView.setOnClickListener { toggleAudio() }
                        videoAdView.run {
                            setOnClickListener {
                                // A tap on the video area toggles the controller, which in turn
                                // toggles the overlay icons.
                                if (this@videoPlayerView.isControllerVisible) {
                                    this@videoPlayerView.hideController()
                                } else {
                                    this@videoPlayerView.showController()
                                }
                            }
                            visibility = View.VISIBLE
                        }
                        mutedImageView.run {
                            visibility = View.VISIBLE
                            // Both overlays fade after 2000 ms so they don't cover the video;
                            // showing the controller brings them back.
                            postDelayed({
                                this.fadeOut()
                            }, 2000)
                        }

                        closeButton.postDelayed({
                            closeButton.fadeOut()
                        }, 2000)
                    }
                }

                // Both events are recorded at setup, before any frame has actually played.
                viewModel.trackUserEvent(AdUnitEvent.ScreenTakeoverAdUnitViewed)
                viewModel.trackUserEvent(AdUnitEvent.ScreenTakeoverAdUnitVideoPlayed)
            }
            PopupAdType.SURVEY -> {

                with(viewModel) {

                    // Each emission renders the head of the list; the same list object is
                    // shortened in place and re-posted after every answer.
                    remainingSurveyQuestions.observe(this@PopupAdUnitActivity) {
                        showNextSurveyQuestion(binding, it)
                    }

                    progressText.observe(this@PopupAdUnitActivity) {
                        binding.progressTextView.run {
                            text = it
                            // A null or empty progress string hides the label instead of showing a
                            // blank line.
                            visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                }

            }
        }

    }

    /**
     * Takes the first question off the list it is given and renders it with one SurveyAnswerButton
     * per answer. A null or empty list returns before any view changes, so surveyAdView stays
     * hidden if the first emission has no questions.
     */
    private fun showNextSurveyQuestion(
        binding: ActivityPopupAdUnitBinding,
        surveyQuestions: MutableList<HsSurveyQuestion>?
    ) {
        // Reset for each new question so a back press while it is showing counts as skipping the
        // survey.
        isClosing = false

        if (surveyQuestions.isNullOrEmpty()) {
            return
        }

        surveyQuestions.removeAt(0).run survey@{

            binding.question.run {
                text = question
                visibility = View.VISIBLE
            }

            binding.multipleChoiceContainer.run {
                // Drops the previous question's buttons before the new answers are added.
                removeAllViews()
                visibility = View.VISIBLE

                answers
                    .map {
                        SurveyAnswerButton(binding.multipleChoiceContainer.context).apply {
                            answerButton.run {
                                text = it

                                setOnClickListener {

                                    // Set first so a back press during the 600 ms delay and the
                                    // fade does not also call skipSurvey.
                                    isClosing = true

                                    // reset and disable all answer buttons to show that one was selected

                                    for (i in 0 until binding.multipleChoiceContainer.childCount) {
                                        (binding.multipleChoiceContainer.getChildAt(i) as SurveyAnswerButton).run {
                                            // Every button, including the tapped one, is restyled
                                            // to the border look and disabled, so a second answer
                                            // can't be chosen.
                                            answerButton.run {
                                                setBackgroundResource(com.zenribex.shared_res.R.drawable.rounded_border_background)
                                                setTextColor(
                                                    ContextCompat.getColor(
                                                        context,
                                                        com.zenribex.shared_res.R.color.primary
                                                    )
                                                )
                                            }

                                            isEnabled = false
                                        }
                                    }

                                    (it as TextView).run {
                                        // The tint list is cleared so it cannot override the solid
                                        // highlight applied to the chosen answer.
                                        backgroundTintList = null
                                        background = context.getTintedDrawable(
                                            com.zenribex.shared_res.R.drawable.rounded_corner_background_solid,
                                            com.zenribex.shared_res.R.color.primary
                                        )

                                        setTextColor(ContextCompat.getColor(context, com.zenribex.shared_res.R.color.white))
                                    }

                                    //Take just a moment to show the selected answer and then fade everything out
                                    binding.closeButton.postDelayed({

                                        // The answer is sent as the tapped button's text together
                                        // with the question id captured from the removed question.
                                        viewModel.submitSurveyAnswer(this@survey.id, (it as TextView).text.toString())

                                        binding.question.fadeOut()
                                        binding.multipleChoiceContainer.fadeOut {
                                            //then show the next question
                                            if (surveyQuestions.isEmpty()) {
                                                Toast.makeText(
                                                    context,
                                                    "Thanks for your input!",
                                                    Toast.LENGTH_LONG
                                                ).show()
                                                finish()
                                            } else {
                                                // Setting the value, even to the same list object,
                                                // notifies the observer and re-enters
                                                // showNextSurveyQuestion with the shortened list.
                                                viewModel.remainingSurveyQuestions.value =
                                                    surveyQuestions
                                            }
                                        }


                                    }, 600)

                                }

                            }
                        }
                    }
                    .forEach {
                        // Index -1 appends, so the buttons keep the order of the answers.
                        addView(it, -1)
                    }
            }

            // The survey panel is shown only after a question has been rendered into it.
            binding.surveyAdView.visibility = View.VISIBLE
        }
    }

    /**
     * Flips the mute state, swaps the icon, and sets the player volume to 1 or 0. If the icon had
     * been hidden it is shown for 1000 ms; otherwise the controller is shown so the icon stays
     * visible with it.
     */
    private fun toggleAudio() {
        audioEnabled = !audioEnabled

        binding.mutedImageView.run {

            if (audioEnabled) {
                setImageResource(com.zenribex.shared_res.R.drawable.ic_volume_up_black_24dp)
            } else {
                setImageResource(com.zenribex.shared_res.R.drawable.ic_volume_off_black_24dp)
            }

            if (visibility == View.GONE) {
                visibility = View.VISIBLE
                postDelayed({
                    fadeOut()
                }, 1000)
            } else {
                binding.videoPlayerView.showController()
            }
        }

        binding.videoPlayerView.player?.volume = if (audioEnabled) 1f else 0f
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume up unmutes a muted video; the event still goes to super, so the system volume
        // changes too. Volume down never mutes.
        if (viewModel.type == PopupAdType.VIDEO) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && !audioEnabled) {
                toggleAudio()
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Re-applies immersive mode whenever focus returns, since focus changes can bring the
        // system bars back.
        if (hasFocus) window.decorView.systemUiVisibility = immersiveUiVisibility
    }

    override fun onPause() {
        // Pauses playback and remembers whether it was running; with no player, autoPlay keeps its
        // last value.
        binding.videoPlayerView.player?.run {
            if (playWhenReady) {
                playWhenReady = false
                autoPlay = true
            } else {
                autoPlay = false
            }
        }

        super.onPause()
    }

    override fun onBackPressed() {

        // The skip or dismissal is reported at most once per isClosing cycle, while
        // super.onBackPressed runs on every call.
        if (!isClosing) {
            isClosing = true

            with(viewModel) {
                if (type == PopupAdType.SURVEY) {
                    skipSurvey()
                } else {
                    trackUserEvent(AdUnitEvent.ScreenTakeoverAdUnitDismissed)
                }
            }

        }

        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        if (autoPlay) {
            // Restarts playback only if it was running at the last pause.
            binding.videoPlayerView.player?.playWhenReady = true
        }
    }

    override fun onDestroy() {
        binding.videoPlayerView.player?.run {
            // Frees the player's decoders and resources; the player is not used after this.
            release()
        }

        super.onDestroy()
    }

    companion object {
        const val AD_UNIT_KEY = "AD_UNIT"

        @JvmStatic
        fun getIntent(context: Context, adUnit: HsAdUnit): Intent {
            return Intent(context, PopupAdUnitActivity::class.java).apply {
                putExtras(bundleOf(AD_UNIT_KEY to adUnit))
            }
        }
    }
}
