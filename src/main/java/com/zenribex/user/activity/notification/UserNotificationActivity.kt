/*
 * Renders notification preference rows and edits them through a presenter that implements
 * NotificationContract. onCreate ties the presenter to the lifecycle and this view, then asks it
 * to load the list for the section id passed in the launching intent. The presenter calls back
 * through addNotificationRows, showLoading/hideLoading and buildToastMessage. Checkbox rows go
 * straight to presenter.updateList. Single-select rows open a radio-button dialog whose save
 * handler changes the rollup item's selections in place and sends that item to the presenter.
 * detachView in onDestroy ends the pairing that attachView starts.
 */
package com.zenribex.user.activity.notification

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible

import com.zenribex.core.activity.HsActivity
import com.zenribex.cycle.ActivityCycle
import com.zenribex.databinding.ActivitySetUserNotificationsBinding
import com.zenribex.databinding.NotificationDialogItemViewBinding
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.notifications.NotificationContract
import com.zenribex.notifications.NotificationPresenter
import com.zenribex.notifications.model.HsNotificationPreferenceCategoryItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodSingleSelectItem
import com.zenribex.notifications.model.HsNotificationPreferenceItem
import com.zenribex.notifications.model.HsPreferenceItem
import com.zenribex.shared_res.R
import com.zenribex.util.nonExhaustive

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class UserNotificationActivity : HsActivity(), NotificationContract.View {

    /**
     * Built on first access without synchronisation, so it must only be touched from the main
     * thread.
     */
    private val binding: ActivitySetUserNotificationsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySetUserNotificationsBinding.inflate(
            layoutInflater
        )
    }

    @Inject
    lateinit var presenter: NotificationPresenter

    override fun isTablet(): Boolean {
        return resources.getBoolean(com.zenribex.R.bool.tablet_device)
    }

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter observes this activity's lifecycle, so it must be injected before onCreate
        // reaches this line.
        lifecycle.addObserver(presenter)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.notifications)
            setDisplayHomeAsUpEnabled(true)
        }
        // The view is attached only after setContentView, so presenter callbacks that touch
        // binding find an inflated layout.
        presenter.attachView(this)

        // A missing extras bundle or a missing key both fall back to section 0.
        val sectionId = intent.extras?.getInt(NOTIFICATION_PREFERENCE_ID) ?: 0
        presenter.populateNotificationList(sectionId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_take_snap -> {
                // cycleController comes from HsActivity and is reset before ActivityCycle is
                // launched.
                cycleController.resetCycle()
                startActivity(Intent(this, ActivityCycle::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each call replaces the whole Compose content, and the composition is disposed when the view
     * tree's lifecycle is destroyed.
     */
    override fun addNotificationRows(notificationList: List<HsNotificationPreferenceCategoryItem>) {
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UserNotificationContent(
                    notificationGroups = notificationList,
                    onCheckboxItemChecked = { presenter.updateList(listOf(it)) },
                    onSingleSelectItemChecked = { preferenceItem, innerPreferenceItemList ->
                        populateSingleSelectItemDialog(
                            PreferenceBody(
                                preferenceItem.name,
                                preferenceItem.description
                            ),
                            innerPreferenceItemList,
                            preferenceItem
                        )
                    }
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Suppress("LongMethod")
    private fun populateSingleSelectItemDialog(
        preferenceBody: PreferenceBody,
        innerPreferenceItemList: List<HsPreferenceItem>,
        rollupPreferenceItem: HsNotificationPreferenceItem
    ) {
        val context = this
        val dialogBuilder = AlertDialog.Builder(context)
        val dialogBinding = NotificationDialogItemViewBinding.inflate(layoutInflater)

        dialogBinding.title.text = preferenceBody.name
        dialogBinding.subtitle.text = preferenceBody.description

        var newSelectedName = ""
        var hasChoiceChanged = false
        // Placeholder with id -1, so check(-1) below clears the group when no item is marked
        // selected; if several are selected, the last one wins.
        var previousChecked = RadioButton(context).apply {
            id = -1
        }

        innerPreferenceItemList.forEach { innerPreferenceItem ->
                val radioButton = RadioButton(context).apply {
                    layoutParams = RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // setMargins takes raw pixels, not dp.
                        setMargins(0, 16, 0, 16) // Set margins for each radio button
                    }
                    text = innerPreferenceItem.name
                    // The item's value becomes the view id, so the group's checkedId maps back to
                    // that value.
                    id = innerPreferenceItem.value
                }

                if (innerPreferenceItem.selected) {
                    radioButton.setTypeface(null, Typeface.BOLD)
                    previousChecked = radioButton
                } else nonExhaustive()

                dialogBinding.radioGroupContainer.addView(radioButton)
            }

        // The selection is set before the listener is attached, so it does not fire here and
        // newSelectedName stays empty until the user taps an option.
        dialogBinding.radioGroupContainer.check(previousChecked.id)

        dialogBinding.radioGroupContainer.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadioButton = group.findViewById<RadioButton>(checkedId)
            // Only a newly checked button is bolded and recorded; every other button is reset to
            // normal weight.
            if (selectedRadioButton.isChecked) {
                selectedRadioButton.setTypeface(null, Typeface.BOLD)
                removeBoldFromOtherRadioSelections(
                    dialogBinding.radioGroupContainer,
                    selectedRadioButton
                )
                // The choice is remembered by label, and the save handler matches items by name
                // rather than by id.
                newSelectedName = selectedRadioButton.text.toString()
            }
        }

        dialogBuilder.setView(dialogBinding.root)
        val alertDialog = dialogBuilder.create()

        dialogBinding.cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        // Example: with Email selected, tapping Push sets newSelectedName to "Push". On save,
        // Email is cleared, Push is set, hasChoiceChanged becomes true, and the rollup goes to
        // updateList. If no option was tapped, the filter clears nothing.
        dialogBinding.saveButton.setOnClickListener {
            rollupPreferenceItem.items.forEach { deliveryMethodRollupItem ->
                if (deliveryMethodRollupItem is HsNotificationPreferenceDeliveryMethodSingleSelectItem) {
                    // Existing selections are cleared only when a new name was chosen, so saving
                    // without a tap keeps the current choice.
                    deliveryMethodRollupItem.items.filter {
                        it.selected && newSelectedName.isNotEmpty()
                    }.forEach {
                        it.selected = false
                    }

                    deliveryMethodRollupItem.items.forEach {
                        if (it.name == newSelectedName) {
                            it.selected = true
                            // The flag is also set when the user re-picks the already selected
                            // name, so an update is still sent.
                            hasChoiceChanged = true
                        }
                    }
                } else nonExhaustive()
            }
            // The rollup item itself was changed in place, so the presenter receives the new
            // selection states.
            if (hasChoiceChanged) presenter.updateList(listOf(rollupPreferenceItem))
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Walks the group recursively, un-bolding every radio button except the selected one,
     * including buttons inside nested groups.
     */
    private fun removeBoldFromOtherRadioSelections(view: ViewGroup, selectedRadioButton: RadioButton) {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is RadioButton && child != selectedRadioButton) {
                child.setTypeface(null, Typeface.NORMAL)
            } else if (child is ViewGroup) {
                removeBoldFromOtherRadioSelections(child, selectedRadioButton)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches after super.onDestroy so the presenter stops calling into this finished view.
        presenter.detachView()
    }

    override fun hideLoading() {
        binding.progress.isVisible = false
    }

    override fun showLoading() {
        binding.progress.isVisible = true
    }

    override fun buildToastMessage(message: String) {
        // The application context keeps the toast from holding a reference to this activity.
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }

}
