/*
 * Shows a school's details in a Compose screen and turns the user's taps into navigation or
 * dialogs. Each screen callback sends an Action to SchoolViewModel instead of acting directly. The
 * view model answers with Effect values, which a coroutine tied to the composition collects and
 * routes to the private handlers below. Those handlers start other activities, open the dialer or
 * show an AlertDialog through schoolDialog. newInstance puts the school id into the fragment
 * arguments under "schoolID".
 */
package com.zenribex.school

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.zenribex.agent.ListingsMapActivity
import com.zenribex.agent.view.IntentFactory
import com.zenribex.core.api.model.Failure
import com.zenribex.school.model.AttendanceZoneSectionViewState
import com.zenribex.school.ui.components.screen.SchoolScreen
import com.zenribex.school.viewmodel.Action
import com.zenribex.school.viewmodel.Effect
import com.zenribex.school.viewmodel.SchoolViewModel
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.activity.SchoolActivity
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SchoolFragment : Hilt_SchoolFragment() {

    /**
     * Scoped to this fragment, so its state and effect stream last across configuration changes
     * while the fragment stays on the back stack.
     */
    private val schoolViewModel by viewModels<SchoolViewModel>()

    /**
     * Holds the loading-error dialog; while it is non-null, a second one is not created.
     */
    private var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Recomposes the screen whenever the view model publishes a new state.
            val state = schoolViewModel.state.collectAsState()
            SchoolScreen(
                state = state.value,
                onPhoneClick = { phoneNumber ->
                    schoolViewModel.performAction(Action.MakePhoneCall(phoneNumber))
                },
                onSchoolRatingBarClick = {
                    schoolViewModel.performAction(Action.SchoolBarRatingClick)
                },
                onHomesForSaleClick = {
                    schoolViewModel.performAction(Action.HomesForSaleClick(state.value.attendanceZoneSectionViewState))
                },
                onRelatedSchoolClick = { schoolId ->
                    schoolViewModel.performAction(Action.RelatedSchoolClick(schoolId))
                },
                onPlacardClick = { property ->
                    schoolViewModel.performAction(Action.LoadProperty(property))
                },
            )
            // Keyed on the view model, so collection starts once and restarts only if that
            // instance changes; it is cancelled when the composable leaves the composition.
            LaunchedEffect(key1 = schoolViewModel) {
                schoolViewModel.effects.collect { effect ->
                    when (effect) {
                        is Effect.NavigateToProperty -> onPlacardClick(effect.property)
                        is Effect.NavigateToPhone -> onPhoneClick(effect.phoneNumber)
                        is Effect.ShowSchoolBarRatingDialog -> onSchoolRatingBarClick()
                        is Effect.OpenFullScreenGoogleMapWithProperties -> onHomesForSaleClick(effect.state)
                        is Effect.UpdateSchool -> onRelatedSchoolClick(effect.schoolId)
                    }
                }
            }
        }
    }

    /* ////////////////////
        Events
    //////////////////// */

    private fun failedSchoolDetails(failure: Any) {
        if (activity == null) return
        if (failure is Failure && dialog == null) {
            dialog = schoolDialog(
                message = "School information cannot be loaded",
                title = "Loading Error",
                isCloseActivity = true,
            )
        }
    }

    /**
     * Returns null without showing anything when the fragment has no activity; otherwise it builds
     * the dialog, shows it at once and returns it.
     */
    private fun schoolDialog(
        message: String,
        title: String,
        isCloseActivity: Boolean,
    ) = activity?.let { activity ->
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setTitle(title)
            .setNegativeButton(getString(com.stripe.android.R.string.close)) { dialog, _ ->
                dialog.dismiss()
                // Only the error path passes true, so closing the error dialog also finishes the
                // hosting activity, while the rating dialog just closes.
                if (isCloseActivity) activity.finish()
            }.create().apply { show() }
    }

    /* ////////////////////
        Actions
    //////////////////// */

    private fun onHomesForSaleClick(state: AttendanceZoneSectionViewState) {
        // Nothing opens unless there is at least one map dot and one property; for example, zero
        // map dots with three properties returns here.
        if (state.mapDots.isEmpty() || state.properties.isEmpty()) return
        // A null or empty polygon also leaves the tap with no effect; the lists are wrapped in new
        // ArrayList instances for the intent factory.
        if (!state.polygon.isNullOrEmpty()) {
            requireActivity().startActivity(
                ListingsMapActivity.getIntent(
                    requireContext(),
                    ArrayList(state.properties),
                    true,
                    state.name,
                    state.polygon,
                    ArrayList(state.mapDots),
                    conversationId = 0,
                ),
            )
        }
    }

    /**
     * Shows the shared rating explanation text in the same dialog style, keeping the activity
     * open.
     */
    private fun onSchoolRatingBarClick() {
        val title = getString(com.zenribex.shared_res.R.string.overall_school_rating)
        val message = getString(com.zenribex.shared_res.R.string.schools_rating_info)
        schoolDialog(
            message = message,
            title = title,
            isCloseActivity = false,
        )
    }

    private fun onPhoneClick(phoneNumber: String) {
        val intent = IntentFactory.getDialerIntent(phoneNumber)
        // Checks that an installed app can handle the dialer intent before starting it; if none
        // can, a long toast reports the error.
        if (IntentFactory.isIntentResolvable(requireActivity().packageManager, intent)) {
            requireActivity().startActivity(IntentFactory.getDialerIntent(phoneNumber))
        } else {
            Toast.makeText(context, com.zenribex.shared_res.R.string.phone_call_not_possible_error, Toast.LENGTH_LONG).show()
        }
    }

    private fun onRelatedSchoolClick(schoolId: Long) {
        // Opens the related school in a new SchoolActivity stacked on top of the current one,
        // passing its id as the "schoolID" extra.
        val intent = Intent(requireActivity(), SchoolActivity::class.java).apply {
            putExtra("schoolID", schoolId)
        }
        requireActivity().startActivity(intent)
    }

    private fun onPlacardClick(property: PropertyAddressItemDelegate) {
        val intent = Intent(requireActivity(), ActivityEndpoint::class.java).apply {
            putExtra(
                ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG,
                property as Serializable,
            )
        }
        requireActivity().startActivity(intent)
    }

    companion object {

        /**
         * Lets Java callers use SchoolFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(schoolID: Long) = SchoolFragment().apply {
            arguments =
                Bundle()
                    .apply {
                        // Stored in the arguments bundle so the id survives fragment recreation.
                        putLong("schoolID", schoolID)
                    }
        }
    }
}
