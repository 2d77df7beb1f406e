/*
 * Lets the user edit a saved search's alert preferences: the recipient, whether push alerts are
 * on, and how often emails are sent. The fragment and its activity share one SaveSearchViewModel.
 * The fragment observes its LiveData to set the views and sends user choices back through
 * performAction with an Action. Global and device notification settings decide whether each
 * channel shows a switch or an enable button that opens a settings screen. onResume asks the view
 * model to check these settings again, so the controls update when the user comes back from those
 * screens.
 */
package com.zenribex.explore.savedsearch.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.api.ImageSize
import com.zenribex.core.view.HsImageView
import com.zenribex.databinding.SearchAlertPreferencesBinding
import com.zenribex.explore.savedsearch.SaveSearchViewModel
import com.zenribex.explore.savedsearch.SaveSearchViewModel.Action
import com.zenribex.explore.savedsearch.model.EmailFrequency.Daily
import com.zenribex.explore.savedsearch.model.EmailFrequency.Immediately
import com.zenribex.explore.savedsearch.model.EmailFrequency.None
import com.zenribex.user.activity.UserUpdateActivity
import com.zenribex.user.activity.notification.UserNotificationActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class AlertPreferencesFragment : Hilt_AlertPreferencesFragment() {

    @Inject
    lateinit var factory: SaveSearchViewModel.Factory

    private val binding by FragmentViewBindingDelegate(SearchAlertPreferencesBinding::class.java, this)

    /**
     * The view model is scoped to the activity through ownerProducer, so other fragments in the
     * same activity see the same state. The factory is read lazily, on first access, after
     * injection has set it.
     */
    private val viewModel: SaveSearchViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { factory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.search_alert_preferences, container, false)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.zenribex.shared_res.R.menu.reset_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the reset menu from onCreateOptionsMenu is never shown.
        setHasOptionsMenu(true)
        // If details is null or its delegate() returns null, the row keeps whatever it showed
        // before.
        viewModel.selectedAlertRecipient.observe(viewLifecycleOwner) { details ->
            details?.delegate()?.let {
                binding.userRow.userImageView.root.setHsUserItemDelegate(
                    it,
                    ImageSize.MEDIUM,
                    HsImageView.DefaultImage.USER,
                    false
                )
                binding.userRow.userDescriptionView.text = it.email
            }
        }
        viewModel.selectedAlertRecipientName.observe(viewLifecycleOwner) { name ->
            binding.userRow.userNameView.text = name
        }

        // A null value unchecks the switch, so it counts as off.
        viewModel.selectedAlertPush.observe(viewLifecycleOwner) { binding.pushSwitch.isChecked = it == true }
        // Both null and false replace the switch with a button. That button opens
        // UserNotificationActivity at section 15, and the IS_USER extra is added only when the
        // current user is not an agent.
        viewModel.selectedAlertPushGlobalSetting.observe(viewLifecycleOwner) {
            if (it == true) {
                enablePushNotificationsToggle()
            } else {
                disablePushNotificationsToggle(com.zenribex.shared_res.R.string.enable_in_settings) {
                    startActivity(
                        Intent(activity, UserNotificationActivity::class.java)
                            .putExtra("section_id", 15)
                            .putExtra(UserUpdateActivity.UPDATE_PROFILE, true)
                            .apply {
                                if (!userManager.myUserDetails.delegate().isAgent) {
                                    putExtra(UserUpdateActivity.IS_USER, true)
                                }
                            }
                    )
                }
            }
        }
        // A true device setting restores the switch only when the global setting is not explicitly
        // false. Null counts as allowed. When the device setting is false, this button text and
        // handler replace those set by the global observer, so the button points to the system
        // settings instead.
        viewModel.selectedAlertPushDeviceSetting.observe(viewLifecycleOwner) {
            if (it == true) {
                if (viewModel.selectedAlertPushGlobalSetting.value != false) {
                    enablePushNotificationsToggle()
                }
            } else {
                disablePushNotificationsToggle(com.zenribex.shared_res.R.string.notifications_turned_off) {
                    val intent = Intent()
                    // Both branches use the same action. From Android O the standard
                    // EXTRA_APP_PACKAGE extra is used. Older versions get "app_package" and
                    // "app_uid" extras instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                    } else {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra("app_package", context?.packageName)
                        intent.putExtra("app_uid", context?.applicationInfo?.uid as Serializable?)
                    }
                    startActivity(intent)
                }
            }
        }

        // Maps the frequency to a radio button, and null falls back to Daily. For example,
        // Immediately turns the switch on, checks the immediate radio button and shows the group.
        // None unchecks the switch and hides the group.
        viewModel.selectedAlertEmailFrequency.observe(viewLifecycleOwner) { frequency ->
            val button = when (frequency) {
                Daily, null -> binding.emailDailyRadio
                Immediately -> binding.emailImmediatelyRadio
                None -> null
            }
            if (button != null) {
                binding.emailSwitch.isChecked = true
                button.isChecked = true
                binding.emailRadioGroup.visibility = View.VISIBLE
            } else {
                binding.emailSwitch.isChecked = false
                binding.emailRadioGroup.visibility = View.GONE
            }
        }
        viewModel.selectedAlertEmailGlobalSetting.observe(viewLifecycleOwner) {
            if (it == true) {
                enableEmailNotificationsToggle()
            } else {
                disableEmailNotificationsToggle(com.zenribex.shared_res.R.string.enable_in_settings) {
                    startActivity(
                        Intent(activity, UserNotificationActivity::class.java)
                            .putExtra("section_id", 15)
                            .putExtra(UserUpdateActivity.UPDATE_PROFILE, true)
                            .apply {
                                if (!userManager.myUserDetails.delegate().isAgent) {
                                    putExtra(UserUpdateActivity.IS_USER, true)
                                }
                            }
                    )
                }
            }
        }

        // The recipient row has no overflow actions on this screen.
        binding.userRow.userOverflowBtn.visibility = View.GONE
    }

    /**
     * The switch gets its listener only here, once push is allowed, so while the enable button is
     * showing no toggle action can be sent.
     */
    private fun enablePushNotificationsToggle() {
        binding.pushSwitch.setOnCheckedChangeListener { _, on ->
            viewModel.performAction(Action.TogglePushNotifications(on))
        }
        binding.pushSwitch.visibility = View.VISIBLE
        binding.pushEnableButton.visibility = View.GONE
    }

    private fun disablePushNotificationsToggle(
        @StringRes textResourceId: Int,
        onEnableClicked: () -> Unit
    ) {
        binding.pushSwitch.visibility = View.GONE
        binding.pushEnableButton.visibility = View.VISIBLE
        binding.pushEnableButton.text = getString(textResourceId)
        binding.pushEnableButton.setOnClickListener { onEnableClicked() }
    }

    private fun enableEmailNotificationsToggle() {
        // Turning the switch off sends None. Turning it on sends the frequency of the radio button
        // that is checked, or Immediately if neither is checked. For example, with Daily checked,
        // switching on sends SelectEmailFrequency(Daily).
        binding.emailSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.performAction(
                Action.SelectEmailFrequency(
                    when {
                        !checked -> None
                        binding.emailDailyRadio.isChecked -> Daily
                        binding.emailImmediatelyRadio.isChecked -> Immediately
                        else -> Immediately
                    }
                )
            )
        }

        // Only the newly checked button reports. The button that becomes unchecked passes false
        // and is ignored, so each change sends one action.
        binding.emailDailyRadio.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                viewModel.performAction(Action.SelectEmailFrequency(Daily))
            }
        }
        binding.emailImmediatelyRadio.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                viewModel.performAction(Action.SelectEmailFrequency(Immediately))
            }
        }
        binding.emailSwitch.visibility = View.VISIBLE
        // The radio group follows the switch state at the moment the controls are enabled. The
        // frequency observer keeps it in step after that.
        binding.emailRadioGroup.visibility =
            if (binding.emailSwitch.isChecked) View.VISIBLE else View.GONE
        binding.emailEnableButton.visibility = View.GONE
    }

    private fun disableEmailNotificationsToggle(
        @StringRes textResourceId: Int,
        onEnableClicked: () -> Unit
    ) {
        // The radio group is hidden as well, so no frequency can be picked while email alerts are
        // unavailable.
        binding.emailSwitch.visibility = View.GONE
        binding.emailRadioGroup.visibility = View.GONE
        binding.emailEnableButton.visibility = View.VISIBLE
        binding.emailEnableButton.text = getString(textResourceId)
        binding.emailEnableButton.setOnClickListener { onEnableClicked() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from the settings screens. The
        // settings observers above then switch between the toggles and the enable buttons.
        viewModel.performAction(Action.CheckNotificationSettings)
    }
}
