/*
 * Shows the user's notification preferences as a sectioned list and sends the user's edits back to
 * the injected presenter. On create, the activity registers the presenter as a lifecycle observer,
 * attaches itself as the view and asks for the list of one section, whose id comes from the
 * launching intent. The presenter calls back with loading state, toast messages and the category
 * list. Checkbox rows save as soon as they change, while single-select rows open a radio dialog
 * whose Save button marks the choice and asks the presenter to update.
 */
package com.zenribex.user.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenribex.R
import com.zenribex.core.activity.HsActivity
import com.zenribex.cycle.ActivityCycle
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.notifications.NotificationContract
import com.zenribex.notifications.NotificationPresenter
import com.zenribex.notifications.model.HsNotificationPreferenceCategoryItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodCheckboxItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodMultiSelectItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodSingleSelectItem
import com.zenribex.notifications.model.HsNotificationPreferenceItem
import com.zenribex.notifications.model.HsPreferenceItem
import com.zenribex.notifications.model.PreferenceStatus
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_set_user_notifications.*

const val NOTIFICATION_PREFERENCE_ID = "section_id"

class UserNotificationActivity : HsActivity(), NotificationContract.View {

    /**
     * This must be set through inject(component) before onCreate uses it as an observer and
     * attaches the view.
     */
    @Inject
    lateinit var presenter: NotificationPresenter

    /**
     * One adapter is kept for the activity's lifetime, and addNotificationRows clears and refills
     * it on each call.
     */
    private val groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter observes the lifecycle before the view is attached and the list is
        // requested below.
        lifecycle.addObserver(presenter)
        setContentView(R.layout.activity_set_user_notifications)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = "Notifications"
            setDisplayHomeAsUpEnabled(true)
        }

        presenter.attachView(this)
        // If the intent has no extras or no such key, the section id is 0.
        val sectionId = intent?.extras?.getInt(NOTIFICATION_PREFERENCE_ID) ?: 0
        presenter.populateNotificationList(sectionId)
    }

    /**
     * The answer comes from a boolean resource, so it depends on the resource qualifiers of the
     * current configuration.
     */
    override fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            // The cycle controller is reset before ActivityCycle is started.
            R.id.menu_take_snap -> {
                cycleController.resetCycle()
                startActivity(Intent(this, ActivityCycle::class.java))
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the home and snapshot items as handled, and other ids fall through
        // to the superclass.
        return true
    }

    /**
     * Builds a dialog with one radio button per inner item. A button's id is the item's value and
     * its label is the item's name, so values must differ within the list for check() and
     * findViewById to reach the right button.
     */
    private fun populateSingleSelectItemDialog(
        preferenceBody: PreferenceBody,
        innerItems: List<HsPreferenceItem>,
        preference: HsNotificationPreferenceItem) {

        val context = this
        val builder = AlertDialog.Builder(context)
        val inflator = layoutInflater
        val view: View = inflator.inflate(R.layout.notification_dialog_item_view, null)

        view.findViewById<TextView>(R.id.title).text = preferenceBody.name
        view.findViewById<TextView>(R.id.subtitle).text = preferenceBody.description

        // This placeholder has id -1, so when no item is selected, check(-1) leaves the group with
        // nothing checked. If several items are selected, the last one wins.
        var selectedRadioButton = RadioButton(context)
        selectedRadioButton.id = -1
        var isChanged = false
        // This stays empty until the user picks a button, and in that case Save changes nothing.
        var selectedItem = ""
        for (item in innerItems) {
            val radioButton = RadioButton(context)
            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 16, 0, 16)
            radioButton.layoutParams = layoutParams
            radioButton.text = item.name
            radioButton.id = item.value

            if (item.selected) {
                radioButton.setTypeface(null, Typeface.BOLD) // Makes selected bold
                selectedRadioButton = radioButton
            }

            // Add the button to the group
            view.findViewById<RadioGroup>(R.id.radio_group_container).addView(radioButton)
        }

        // The listener is set after this initial check, so selecting the preset button does not
        // update selectedItem.
        view.findViewById<RadioGroup>(R.id.radio_group_container).check(selectedRadioButton.id)

        // The second lambda argument holds the id of the newly checked button, not a boolean.
        view.findViewById<RadioGroup>(R.id.radio_group_container).setOnCheckedChangeListener { radioGroup, isChecked ->
            val radioButton = radioGroup.findViewById(isChecked) as RadioButton
            if (radioButton.isChecked) {
                radioButton.setTypeface(null, Typeface.BOLD)
                val radioGroup = (view.findViewById(R.id.radio_group_container) as RadioGroup)
                // After the new choice is made bold, every other radio button in the group is set
                // back to normal.
                removeBoldFromOtherRadioSelections(radioGroup, radioButton)
                selectedItem = radioButton.text.toString()
            }
        }

        builder.setView(view)

        val dialog = builder.create()
        view.findViewById<Button>(R.id.cancel_button).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.save_button).setOnClickListener {
            // Applies the pick only to the single-select group of this preference that the dialog
            // was built from.
            for (item in preference.items) {
                // The identity check matches only the exact list object passed to this dialog, so
                // another single-select item with equal contents is left alone.
                if (item is HsNotificationPreferenceDeliveryMethodSingleSelectItem && item.items === innerItems) {
                    // Clear the previous selection only when a new one was picked
                    item.items.filter { it.selected && selectedItem.isNotEmpty() }.forEach {
                        it.selected = false
                    }
                    for (iii in item.items) {
                        // The match is by display name, so every item whose name equals the pick
                        // becomes selected. For example, with Daily selected and the user picking
                        // Weekly, Daily is cleared, Weekly is set and isChanged turns true.
                        if (iii.name.equals(selectedItem)) {
                            iii.selected = true
                            isChanged = true
                        }
                    }
                }
            }
            // The presenter is asked to update only when at least one name matched, and then only
            // with this one preference.
            if (isChanged) {
                presenter.updateList(listOf(preference))
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    // Removes bold for unselected radio buttons from containers
    private fun removeBoldFromOtherRadioSelections(v: ViewGroup, radioButton: RadioButton) {
        var i = 0
        val count: Int = v.childCount
        if (count > 0) {
            while (i < count) {
                val child: View = v.getChildAt(i)
                if (child is RadioButton && child != radioButton) {
                    child.setTypeface(null, Typeface.NORMAL) // Makes unselected non-bold
                } else if (child is ViewGroup) {
                    removeBoldFromOtherRadioSelections(child, radioButton)
                }
                i++
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached after the superclass teardown, so the presenter has no view to call
        // back afterwards.
        presenter.detachView()
    }

    override fun hideLoading() {
        // The spinner and the list are shown one at a time, and showLoading reverses this.
        progress.visibility = View.GONE
        notifications_recycler_view.visibility = View.VISIBLE
    }

    override fun showLoading() {
        progress.visibility = View.VISIBLE
        notifications_recycler_view.visibility = View.GONE
    }

    override fun buildToastMessage(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }

    override fun addNotificationRows(notificationList: List<HsNotificationPreferenceCategoryItem>) {
        // Clearing first keeps repeated calls from stacking duplicate sections.
        groupAdapter.clear()

        notificationList.forEach {
            // Each category becomes a Section with its name as the header. Each of its preferences
            // adds a body row, followed by one row per delivery method.
            val sectionHeaderNotificationAdapter: Section = Section(HeaderNotificationItem(it.name))
            it.preferences.forEach { item ->
                sectionHeaderNotificationAdapter.add(BodyNotificationItem(PreferenceBody(item.name, item.description)))

                // Only delivery methods whose status is NONE get a row, and other statuses are not
                // shown.
                item.items.filter { it.status == PreferenceStatus.NONE }.forEach {
                    when (it) {
                        is HsNotificationPreferenceDeliveryMethodCheckboxItem -> {
                            // On toggle, the listener finds the checkbox item by identity, copies
                            // the switch state into its checked flag, reassigns item.items to
                            // itself and saves just this preference. For isLastElement, last() is
                            // called on a filtered list that contains this item, so that list is
                            // never empty.
                            sectionHeaderNotificationAdapter.add(
                                BodyNotificationSwitchItem(
                                    it,
                                    listener = {
                                        item.items.forEach { jtem ->
                                            if (jtem === it.checkboxItem) {
                                                (jtem as HsNotificationPreferenceDeliveryMethodCheckboxItem).checked =
                                                    it.isChecked

                                            }
                                        }
                                        item.items = item.items
                                        presenter.saveNotificationPreference(listOf(item))
                                    },
                                    isLastElement = item.items.filter { it.status.equals(PreferenceStatus.NONE) }.last() == it)
                            )
                        }
                        is HsNotificationPreferenceDeliveryMethodSingleSelectItem -> {
                            // The row shows the last selected inner item, or the first item when
                            // none is selected, so the inner list must not be empty. Tapping the
                            // row opens the dialog with this preference and its exact inner list.
                            sectionHeaderNotificationAdapter.add(
                                BodyNotificationSingleSelectItem(
                                    it.name,
                                    it.items.lastOrNull { it.selected } ?: it.items[0],
                                    PreferenceBody(item.name, item.description),
                                    block = { _ ->
                                        populateSingleSelectItemDialog(
                                            PreferenceBody(item.name, item.description),
                                            it.items,
                                            item) },
                                    isLastElement = item.items.filter { it.status.equals(PreferenceStatus.NONE) }.last() == it))
                        }
                        is HsNotificationPreferenceDeliveryMethodMultiSelectItem -> {
                            // Multi-select rows get only their name, with no listener and no
                            // last-element flag.
                            sectionHeaderNotificationAdapter.add(
                                BodyNotificationMultiSelectItem(it.name))
                        }
                    }
                }
            }
            // Each section is added to the adapter only after all its rows are in place.
            groupAdapter.add(sectionHeaderNotificationAdapter)
        }

        // The adapter and a new LinearLayoutManager are set again on each call.
        notifications_recycler_view.adapter = groupAdapter
        notifications_recycler_view.layoutManager = LinearLayoutManager(this)
    }
}
