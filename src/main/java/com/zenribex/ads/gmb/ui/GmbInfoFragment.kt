/*
 * Lets the user edit a business location's name, phone, description and business-hours mode, with
 * custom hours picked in a dialog, and saves it through an activity-scoped view model. Each
 * non-null config emission refills the form in setupFields. The save button and the leave prompt
 * both go through updateLocation, which builds an edited copy of the location and hands it to the
 * view model. The view model's error and success events re-enable the button, and its close event
 * compares the form with currentLocationValue before finishing the activity.
 */
package com.zenribex.ads.gmb.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zenribex.R
import com.zenribex.ads.gmb.model.HsGmbHours
import com.zenribex.ads.gmb.model.HsGmbHoursEnum
import com.zenribex.ads.gmb.model.HsGmbLocation
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.ui.viewmodels.GmbManagementToolViewModel
import com.zenribex.core.attributes.of
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.closeKeyboard
import com.zenribex.core.extensions.context
import com.zenribex.core.extensions.getThemedAttribute
import com.zenribex.core.view.HorizontalSpacerDecoration
import com.zenribex.databinding.GmbCustomHoursDialogLayoutBinding
import com.zenribex.databinding.GmbInfoFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols

@AndroidEntryPoint
class GmbInfoFragment : Hilt_GmbInfoFragment() {

    /**
     * Latest non-null config from the view model; updateLocation copies the location held here, so
     * nothing is saved while it is null.
     */
    internal var config: HsSubscriptionProPlusConfig? = null
    /**
     * Baseline for the unsaved-changes check: the loaded location, replaced by each location sent
     * for saving.
     */
    internal var currentLocationValue: HsGmbLocation? = null
    private var customHoursAdapter: GmbCustomHoursAdapter? = null
    private var hasSavedInfo = false
    /**
     * Shared with the host activity, so events the activity raises, such as its close button,
     * arrive here.
     */
    private val viewModel by activityViewModels<GmbManagementToolViewModel>()

    companion object {

        fun newInstance(): GmbInfoFragment {
            return GmbInfoFragment()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.gmb_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = GmbInfoFragmentBinding.bind(view)

        // Every non-null emission resets the form, replacing any unsaved edits with the config's
        // values.
        viewModel.configData.observe(viewLifecycleOwner) { config ->
            if (config != null) {
                this.config = config
                currentLocationValue = config.location
                setupFields(binding, config)
            }
        }

        binding.saveContinueBtn.setOnClickListener {
            updateLocation(binding)
        }

        // Hides progress and re-enables the button that updateLocation disabled, so the user can
        // retry.
        viewModel.showErrorMessage.observe(viewLifecycleOwner, EventObserver { msg ->
            binding.progress.visibility = View.GONE
            binding.saveContinueBtn.isEnabled = true
            Toast.makeText(binding.context, msg, Toast.LENGTH_SHORT).show()
        })

        viewModel.proceedFromSavedInfo.observe(viewLifecycleOwner, EventObserver {
            binding.saveContinueBtn.isEnabled = true
            Toast.makeText(binding.context, "Success", Toast.LENGTH_LONG).show()

            // Keeps config in step with the saved location, because later saves copy from
            // config.location.
            this.config = this.config?.copy(
                location = currentLocationValue
            )
            binding.progress.visibility = View.GONE
        })

        viewModel.closedButtonClicked.observe(viewLifecycleOwner, EventObserver {
            // Only a form that differs from currentLocationValue triggers the prompt. "Save" saves
            // without finishing; "Discard" finishes the activity.
            if (!doLocationValuesMatch(binding)) {
                AlertDialog.Builder(requireContext())
                    .setTitle("Leave without Saving?")
                    .setCancelable(false)
                    .setPositiveButton("Save") { dialog, _ ->
                        updateLocation(binding)
                    }.setNegativeButton("Discard") { dialog, _ ->
                        activity?.finish()
                        dialog.dismiss()
                    }.setMessage("If you leave this page, your updates will be lost. Would you like to save your changes?")
                    .create().show()
            } else {
                activity?.finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the website picker launched from websiteLink; the returned config extra
            // goes back to the view model.
            GmbManagementToolActivity.Companion.CHOOSE_WEBSITE_CODE -> {
                if (data != null) {
                    viewModel.setConfig((data.getParcelableExtra(GmbManagementToolActivity.GMB_DATA)))
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun updateLocation(binding: GmbInfoFragmentBinding) {
        // The let yields the edited copy, and apply runs only when both config and its location
        // are non-null.
        config?.let { hsSubscriptionProPlusConfig ->
            binding.progress.visibility = View.VISIBLE

            val enumValue =
                binding.businessHoursRadioGroup.checkedRadioButtonId.of(HsGmbHoursEnum::class.java)

            // Hours are sent only in CUSTOM mode; any other mode sends null hours.
            val openItemsToSet: List<HsGmbHours>? = if (enumValue == HsGmbHoursEnum.CUSTOM) {
                customHoursAdapter?.getOpenItems()
            } else {
                null
            }

            // The website URL is not edited here and is carried over unchanged.
            hsSubscriptionProPlusConfig.location?.copy(
                businessName = binding.nameEditText.text.toString(),
                description = binding.businessDescriptionEditText.text.toString(),
                primaryPhone = binding.phoneEditText.text.toString(),
                websiteUrl = config?.location?.websiteUrl, // might be null but thats ok
                hoursMode = enumValue,
                hours = openItemsToSet
            )
        }?.apply {
            viewModel.updateLocation(this)
            currentLocationValue = this
            // Stays disabled until the success or error event re-enables it.
            binding.saveContinueBtn.isEnabled = false
            hasSavedInfo = true
        }
    }

    private fun doLocationValuesMatch(binding: GmbInfoFragmentBinding): Boolean {
        val enumValue =
            binding.businessHoursRadioGroup.checkedRadioButtonId.of(HsGmbHoursEnum::class.java)

        // Outside CUSTOM mode the baseline's own hours are used, so the hours term cannot cause a
        // mismatch.
        val openItemsToSet: List<HsGmbHours>? = if (enumValue == HsGmbHoursEnum.CUSTOM) {
            customHoursAdapter?.getOpenItems()
        } else {
            currentLocationValue?.hours
        }

        // Apply the same open value to both lists to compare. This is just a UI thing
        currentLocationValue?.hours?.forEach {
            it.isOpen = true
        }

        // All five terms must match. With a null baseline every field is null, never equal to a
        // String, so the result is false and the leave prompt appears.
        return currentLocationValue?.businessName == binding.nameEditText.text.trim()
            .toString() && currentLocationValue?.primaryPhone == binding.phoneEditText.text.trim()
            .toString() && currentLocationValue?.description == binding.businessDescriptionEditText.text?.trim()
            ?.toString() && currentLocationValue?.hours == openItemsToSet && currentLocationValue?.hoursMode == enumValue
    }

    private fun setupFields(binding: GmbInfoFragmentBinding, config: HsSubscriptionProPlusConfig) {
        binding.nameEditText.setText(config.location?.businessName)
        binding.nameEditText.setSelection(binding.nameEditText.text.length)
        binding.phoneEditText.setText(config.location?.primaryPhone)
        binding.businessDescriptionEditText.setText(config.location?.description)

        // Uses the default locale. shortWeekdays has an empty entry at index 0, which the filter
        // drops, leaving seven days such as "Sun" to "Sat", each starting closed with empty times.
        val symbols = DateFormatSymbols()
        val defaultList: MutableList<HsGmbHours> = mutableListOf()
        symbols.shortWeekdays
            .filter { weekDay -> weekDay.isNotEmpty() }
            .forEach { weekDay ->
                val day = HsGmbHours(weekDay, "", "", false)
                defaultList.add(day)
            }

        if (config.location?.hours != null) {
            // Replaces a default day with a saved entry whose day text is equal, copying its times
            // and marking it open. A saved day spelled differently from the locale's short name
            // never matches and stays closed; if the same day is saved twice, the later entry
            // wins.
            defaultList.forEachIndexed { defaultIndex, day ->
                config.location?.hours?.forEach inner@{ it ->
                    if (it.day == day.day) {
                        defaultList[defaultIndex] = HsGmbHours(
                            day.day, it.openTime, it.closeTime, true
                        )
                    }
                }
            }
        }

        // The adapter's listener feeds each changed item back into the adapter itself.
        customHoursAdapter = GmbCustomHoursAdapter(listener = {
            customHoursAdapter?.updateItem(it) // update the enabled/disabled values
        })

        // Clears old buttons, since this runs again on each config emission.
        binding.businessHoursRadioGroup.removeAllViews()
        var selectedId = -1
        HsGmbHoursEnum.values().forEach { enumValue ->
            val radioButton = MaterialRadioButton(requireContext())
            // Each button's id is the enum's position, so the checked id maps back to a mode
            // through of in updateLocation and doLocationValuesMatch.
            radioButton.id = enumValue.position
            radioButton.text = enumValue.description
            radioButton.setTextAppearance(requireContext().getThemedAttribute(com.stripe.android.R.attr.textAppearanceCaption))
            if (config.location?.hoursMode == enumValue) {
                selectedId = radioButton.id
                radioButton.isChecked = true
            }
            binding.businessHoursRadioGroup.addView(radioButton)
        }
        // check(-1) leaves nothing selected when the saved mode matches no value. The listener is
        // attached afterwards, so this initial check does not open the dialog.
        binding.businessHoursRadioGroup.check(selectedId)

        // The custom-hours list lives in the dialog's own layout and shares the adapter that
        // updateLocation reads.
        val customHoursDialogBinding = GmbCustomHoursDialogLayoutBinding.inflate(layoutInflater)
        customHoursDialogBinding.customHoursRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(HorizontalSpacerDecoration())
            adapter = customHoursAdapter
            isNestedScrollingEnabled = false
        }

        customHoursAdapter?.addAll(defaultList)

        // "Done" has no listener, so it only dismisses; edits stay in the adapter.
        val dialog = AlertDialog.Builder(requireContext())
            .setPositiveButton("Done", null)
            .setTitle("Set Business Hours")
            .setView(customHoursDialogBinding.root)
            .create()

        binding.businessHoursRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            val selectedButton =
                radioGroup.findViewById<RadioButton>(checkedId)
            // A button is identified as CUSTOM by comparing its text with the enum's description.
            if (selectedButton?.text == HsGmbHoursEnum.CUSTOM.description) {
                (activity as AppCompatActivity).closeKeyboard()
                dialog.show()
            } else {
                // This hides the fragment layout's recycler, not the dialog's.
                binding.customHoursRecyclerView.visibility = View.GONE
            }
        }

        // Falls back to a prompt text when no website is set.
        binding.websiteLink.text = config.location?.websiteUrl ?: "Add a Website"
        binding.websiteLink.setOnClickListener {
            // Handled in onActivityResult under the same request code.
            startActivityForResult(
                GmbLandingPageActivity.getIntent(binding.context, config),
                GmbManagementToolActivity.Companion.CHOOSE_WEBSITE_CODE
            )
        }
    }

}
