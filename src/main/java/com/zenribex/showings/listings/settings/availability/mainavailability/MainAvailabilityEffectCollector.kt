/*
 * Turns one-shot effects from the availability view model into actions on the fragment: navigating
 * up, showing a discard-changes confirmation dialog, or showing a long toast. Only the dialog
 * feeds back into the view model, since its discard button sends ConfirmDiscardChanges. Its cancel
 * button only closes the dialog and sends nothing, so the view model's state is left as it was.
 * The collector holds no state of its own, so each emitted effect is handled on its own, in the
 * order it arrives.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import android.content.DialogInterface
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import com.zenribex.core.getTintedDrawable
import com.zenribex.shared_res.R

import kotlinx.coroutines.flow.FlowCollector

internal class MainAvailabilityEffectCollector(
    private val fragment: MainAvailabilityFragment,
) : FlowCollector<MainAvailabilityViewModel.Effect> {
    override suspend fun emit(effect: MainAvailabilityViewModel.Effect) {
        when (effect) {
            is MainAvailabilityViewModel.Effect.NavigateBack ->
                fragment.findNavController().navigateUp()
            // Matched without is, so ShowDiscardDialog is a single object and not a class carrying
            // data.
            MainAvailabilityViewModel.Effect.ShowDiscardDialog -> {
                // requireContext throws when the fragment is detached, so this effect must be
                // collected only while the fragment is attached.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.confirm_discard_changes)
                    .setMessage(R.string.discard_changes_description)
                    .setIcon(
                        fragment.requireContext().getTintedDrawable(
                            com.stepstone.stepper.R.drawable.ms_vector_warning_24dp,
                            R.color.pro_plus_yellow,
                        ),
                    )
                    .setPositiveButton(R.string.discard) { _: DialogInterface, which: Int ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // This is the only path by which the discard is confirmed, and it runs
                            // only after the user taps the discard button.
                            fragment.viewModel.performAction(
                                MainAvailabilityViewModel.Action.ConfirmDiscardChanges,
                            )
                        }
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            // Cancelling closes the dialog without telling the view model, so the
                            // pending changes stay in place.
                            dialog.cancel()
                        }
                    }
                    .create()
                    .show()
            }
            is MainAvailabilityViewModel.Effect.ShowToast ->
                Toast.makeText(fragment.context, effect.message, Toast.LENGTH_LONG).show()
        }
    }
}
