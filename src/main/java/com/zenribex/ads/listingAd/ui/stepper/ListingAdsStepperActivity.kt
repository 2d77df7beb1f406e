/*
 * Hosts a stepper flow for a listing ad, driven by ListingAdsStepperPresenter, which is attached
 * and initialized in onCreate and detached in onDestroy. The view state arrives as a Parcelable
 * intent extra built by getLaunchIntent. loadViewModel wraps a presenter view model in a
 * ListingAdsStepperAdapter whose only step is that view state's stepType. Steps talk back through
 * an HsStep.Listener that toggles the next and complete buttons or advances the stepper. The
 * presenter reaches the activity through the contract methods for progress, errors, button state
 * and closing.
 */
package com.zenribex.ads.listingAd.ui.stepper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.subscriptionAd.views.HsStep
import com.zenribex.core.extensions.ActivityExtensions
import com.zenribex.databinding.SubscriptionVideoAdsActivityBinding
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.listOf
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ListingAdsStepperActivity : Hilt_ListingAdsStepperActivity(), ListingAdsStepperContract.View {
    @Inject
    lateinit var presenter: ListingAdsStepperPresenter
    /**
     * Read lazily on first access; a missing extra throws, so the activity has to be started with
     * the extra that getLaunchIntent stores.
     */
    override val viewModel: ListingAdsViewState by lazy {
        val extras = intent?.extras
        val viewModel = extras?.getParcelable<ListingAdsViewState>(VIEW_MODEL)

        viewModel ?: throw RuntimeException("A ListingAdsViewState is required")
    }
    /**
     * The getter casts the step at the current position to HsStep; assignments are ignored.
     */
    override var currentStep: HsStep
        get() = binding.stepperLayout.adapter.findStep(binding.stepperLayout.currentStepPosition) as HsStep
        set(_) {}
    val currentTemplate: HsCreativeTemplateBase
        get() = presenter.getCurrentTemplate()

    /**
     * NONE skips synchronization, so the binding is meant to be touched only from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        SubscriptionVideoAdsActivityBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        val VIEW_MODEL = "ListingAdsStepperActivity + .view_model"

        /**
         * The view state is stored under VIEW_MODEL, the same key the viewModel property reads
         * back.
         */
        fun getLaunchIntent(context: Context?, viewModel: ListingAdsViewState): Intent {
            val intent = Intent(context, ListingAdsStepperActivity::class.java)

            intent.putExtra(VIEW_MODEL, viewModel)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Keeps up to four step pages on each side of the current one alive, so their fragments
        // are not torn down while the user moves between steps.
        binding.stepperLayout.offscreenPageLimit = 4

        // The view is attached before initialize so that any callback the presenter makes during
        // initialization already has a view to reach.
        presenter.attachView(this)
        presenter.initialize()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar up arrow goes through the presenter instead of finishing directly, the
            // same path back takes on the first step.
            presenter.tryToFinish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun buildAdapter(viewModel: ListingAdsStepperViewModel): ListingAdsStepperAdapter {
        // Disabling marks both the next and the complete button as failing verification, so
        // whichever one the current step shows is blocked.
        val stepper = object : HsStep.Listener {
            override fun setNextButtonDisabled(disabled: Boolean) {
                binding.stepperLayout.setCompleteButtonVerificationFailed(disabled)
                binding.stepperLayout.setNextButtonVerificationFailed(disabled)
            }

            override fun proceedToNext() {
                binding.stepperLayout.proceed()
            }
        }

        // this.viewModel is the intent's view state, not the parameter; passing a one-element list
        // gives the stepper exactly one step.
        return ListingAdsStepperAdapter(supportFragmentManager, this, listOf(this.viewModel.stepType), presenter, stepper, viewModel)
    }

    override val currentStepperPosition: Int
        get() = binding.stepperLayout.currentStepPosition
    override val currentStepType: StepType
        get() = (binding.stepperLayout.adapter as ListingAdsStepperAdapter)
                .getStepType(binding.stepperLayout.currentStepPosition)

    override fun closeStepper(step: StepType) {
        // The step argument is not used; every close reports RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showError(errorText: String) {
        Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on each resume, replacing the previous one.
        binding.stepperLayout.setListener(object : StepperLayout.StepperListener {
            override fun onCompleted(completeButton: View?) {
                presenter.onComplete()
            }

            override fun onError(verificationError: VerificationError?) {
                // do nothing
            }

            override fun onReturn() {
                // do nothing
            }

            override fun onStepSelected(newStepPosition: Int) {
                hideKeyboard()

                val step = binding.stepperLayout.adapter.findStep(newStepPosition) as HsStep?

                supportActionBar?.let {
                    // Falls back to the fixed title when findStep gives null or the step has no
                    // title.
                    it.title = step?.stepTitle() ?: "Pick a Design"
                }
            }
        })
    }

    override fun disableStepperButtons() {
        binding.stepperLayout.setCompleteButtonVerificationFailed(true)
        binding.stepperLayout.setNextButtonVerificationFailed(true)
    }

    override fun enableStepperButtons() {
        binding.stepperLayout.setCompleteButtonVerificationFailed(false)
        binding.stepperLayout.setNextButtonVerificationFailed(false)
    }

    override fun onBackPressed() {
        // Past the first step, back moves one step back; on the first step the decision to leave
        // is handed to the presenter.
        if (binding.stepperLayout.currentStepPosition > 0) {
            binding.stepperLayout.onBackClicked()
        } else {
            presenter.tryToFinish()
        }
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun showStepper() {
        binding.stepperLayout.setShowBottomNavigation(true)
    }

    override fun hideStepper() {
        binding.stepperLayout.setShowBottomNavigation(false)
    }

    override fun loadViewModel(viewModel: ListingAdsStepperViewModel) {
        val adapter = buildAdapter(viewModel)

        binding.stepperLayout.setAdapter(adapter)
    }

    override fun showWantToClose() {
        // Not cancelable, so back or an outside touch cannot dismiss it; Leave finishes without
        // setting a result, and Continue only dismisses.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Are you sure you want to close?")
                .setCancelable(false)
                .setNegativeButton("Leave") { _, _ -> finish() }
                .setPositiveButton("Continue", null)
        val alertDialog = builder.create()
        // The dialog's buttons exist only once it is shown, so the negative button is recoloured
        // in the show listener.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, com.zenribex.shared_res.R.color.Red))
        }
        alertDialog.show()
    }

    override fun hideKeyboard() {
        ActivityExtensions.closeKeyboard(this)
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }
}
