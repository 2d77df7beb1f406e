/*
 * Renders the add-contact and edit-existing-contact flows for a showing as Compose content inside
 * a fragment, with all behaviour delegated to AddNewContactViewModel. The fragment collects the
 * view model's state flow and picks one of two screens by the state's concrete type, drawing a
 * centred spinner over either while isLoading is true. User input reaches the view model as
 * AddNewContacts.Action objects through the single onAction entry point, and the toolbar save item
 * sends SaveContact the same way. One-shot effects come back on a separate flow and become
 * navigation, a profile activity, a result handed to the previous screen, or a toast. The
 * composables below the fragment hold no state of their own: they draw what they are given and
 * report every change through callbacks.
 */
package com.zenribex.showings.listings.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ActivityUserProfile
import dagger.hilt.android.AndroidEntryPoint
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenribex.AppOutlinedTextField
import com.zenribex.Caption1
import com.zenribex.common.PhoneNumberVisualTransformation
import com.zenribex.common.ZenribexExposedDropDownRow
import com.zenribex.common.ZenribexSection
import com.zenribex.common.ZenribexSectionHeader
import com.zenribex.common.UserIcon
import com.zenribex.common.UserIconSize
import com.zenribex.core.api.ImageSize
import com.zenribex.showings.ui.GenericAlertDialog
import com.zenribex.user.api.model.HsUserItemDelegate
import helper.TextValidationErrorMessage
import helper.TextValidator

@AndroidEntryPoint
class ShowingsAddNewContactFragment : Hilt_ShowingsAddNewContactFragment() {

    /**
     * Scoped to this fragment, so the same view model instance and its state survive configuration
     * changes while the fragment stays on the back stack.
     */
    private val viewModel by viewModels<AddNewContactViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so the save item
        // would not appear and SaveContact could never be sent.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No XML layout is inflated: the whole UI is a ComposeView whose content is set once and
        // redrawn by recomposition.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // collectAsState recomposes this content on every emission of the state flow;
                    // state.value is read fresh each time it is used below.
                    val state = viewModel.state.collectAsState()
                    Surface {
                        // Each branch casts state.value again because a property read through
                        // State cannot be smart-cast after the is check.
                        when (state.value) {
                            is AddNewContacts.State.AddEditExistingContact -> {
                                ExistingContactScreen(
                                    contact = state.value as AddNewContacts.State.AddEditExistingContact,
                                    onAction = viewModel::onAction
                                )
                            }
                            is AddNewContacts.State.AddNewContact -> {
                                (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                                    // Runs on every recomposition of this branch; the
                                    // existing-contact branch leaves the action bar title as it
                                    // is.
                                    setTitle(getString(R.string.add_new_contact))
                                }
                                // Both callbacks point at the same viewModel::onAction;
                                // onContactInfoChange only narrows the type to FieldUpdated for
                                // the form fields.
                                AddNewContactScreen(
                                    contact = state.value as AddNewContacts.State.AddNewContact,
                                    onAction = viewModel::onAction,
                                    onContactInfoChange = viewModel::onAction
                                )
                            }
                        }
                        // Drawn after the screen in the same Surface, so the spinner overlays the
                        // screen, which stays composed underneath.
                        if (state.value.isLoading) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                    // Keyed on the view model, so collection starts once when the content enters
                    // composition and restarts only if the view model instance changes; collect
                    // suspends for as long as this effect is alive.
                    LaunchedEffect(viewModel) {
                        viewModel.effect.collect { effect ->
                            when (effect) {
                                is AddNewContacts.Effect.ViewProfile -> {
                                    // The delegate supplies the entity type as a byte and a
                                    // numeric ID, converted here to the enum and the string that
                                    // the profile intent takes.
                                    val userDelegate = effect.user.delegate()
                                    requireContext().startActivity(
                                        ActivityUserProfile.getIntent(
                                            requireContext(),
                                            UserManager.EntityTypeEnum.fromByte(userDelegate.entityType),
                                            userDelegate.entityID.toString()
                                        )
                                    )
                                }
                                is AddNewContacts.Effect.ViewNotification -> {
                                    findNavController().navigate(
                                        ShowingsAddNewContactFragmentDirections
                                            .actionShowingsAddNewContactFragmentToShowingSmartNotificationsFragment()
                                    )
                                }
                                is AddNewContacts.Effect.CloseScreenWithResult -> {
                                    // The result is put on the previous back stack entry's
                                    // savedStateHandle under "add_new_contact_result_key" before
                                    // navigating up, so the caller can read it when it resumes; if
                                    // there is no previous entry the result is dropped but
                                    // navigateUp still runs.
                                    findNavController().also { navigationController ->
                                        navigationController.previousBackStackEntry?.savedStateHandle?.set(
                                            "add_new_contact_result_key",
                                            effect.result
                                        )
                                        navigationController.navigateUp()
                                    }
                                }
                                is AddNewContacts.Effect.ShowError -> {
                                    // errorText is a string resource ID and is resolved against
                                    // the fragment's context only at this point.
                                    Toast.makeText(
                                        requireContext(),
                                        getString(effect.errorText),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only the save menu is inflated; its single handled item is checked in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.save_menu, menu)
    }

    /**
     * Returns true for save to mark the event consumed; every other item, such as Up, is passed to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_save -> {
                viewModel.onAction(AddNewContacts.Action.SaveContact)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}

/**
 * Form for a brand-new contact: contact fields always, then settings, warning, smart notifications
 * and remove only when the state sets showSettings.
 */
@Composable
fun AddNewContactScreen(
    contact: AddNewContacts.State.AddNewContact,
    onContactInfoChange: (AddNewContacts.Action.FieldUpdated) -> Unit,
    onAction: (AddNewContacts.Action) -> Unit
) {
    // Vertical scroll keeps the form reachable when the keyboard or a small screen cuts off the
    // settings block.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each field callback wraps the ValidatedInput it receives with a FieldType, so the view
        // model can tell the four fields apart while they share one action type.
        ContactInfoSection(
            state = contact.inputState,
            onFirstNameChange = {
                onContactInfoChange(
                    AddNewContacts.Action.FieldUpdated(
                        it,
                        FieldType.FirstName
                    )
                )
            },
            onLastNameChange = {
                onContactInfoChange(
                    AddNewContacts.Action.FieldUpdated(
                        it,
                        FieldType.LastName
                    )
                )
            },
            onEmailChange = {
                onContactInfoChange(
                    AddNewContacts.Action.FieldUpdated(
                        it,
                        FieldType.Email
                    )
                )
            },
            onPhoneChange = {
                onContactInfoChange(
                    AddNewContacts.Action.FieldUpdated(
                        it,
                        FieldType.PhoneNumber
                    )
                )
            }
        )

        // Everything inside this block, the remove option included, is hidden until the state sets
        // showSettings.
        if (contact.showSettings) {
            Spacer(modifier = Modifier.padding(8.dp))

            // The permission disclaimer is always off for a new contact, unlike the
            // existing-contact screen, which takes it from state.
            SettingsSection(
                state = contact.userSettings,
                showPermissionDisclaimer = false,
                onApprovalAuthorityChange = {
                    onAction(
                        AddNewContacts.Action.SettingsUpdate(
                            it,
                            SettingsFieldType.ApprovalAuthority
                        )
                    )
                },
                onNotificationPreferenceChange = {
                    onAction(
                        AddNewContacts.Action.SettingsUpdate(
                            it,
                            SettingsFieldType.NotificationPreference
                        )
                    )
                }
            )

            // Warning Message.
            Box(
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.hs_light_yellow), RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    Modifier
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(R.drawable.agent_edit_icon),
                        modifier = Modifier
                            .padding(end = 8.dp),
                        contentDescription = stringResource(id = R.string.cd_agent_edit_icon)
                    )
                    Caption1(
                        text = stringResource(id = R.string.new_contact_warning_message),
                        color = colorResource(R.color.hs_dark_gray_text)
                    )
                }
            }

            // The trailing lambda is onViewNotificationClick; the view model answers with the
            // ViewNotification effect that the fragment turns into navigation.
            SmartNotificationsSection {
                onAction(AddNewContacts.Action.ViewNotificationClicked)
            }

            if (contact.showRemoveFromShowing) {
                // Modifier.weight is only available in ColumnScope, so it is built here and passed
                // to the section, which is not itself a Column child scope.
                RemoveContactShowingSection(
                    modifier = Modifier.weight(1f, true),
                    showDialog = contact.showRemoveDialog,
                    showRemoveDialog = { onAction(AddNewContacts.Action.ShowRemoveDialog) },
                    onDialogConfirm = { onAction(AddNewContacts.Action.RemoveContact) },
                    onDialogDismiss = { onAction(AddNewContacts.Action.DismissRemoveDialog) }
                )
            }
        }
    }
}

/**
 * Screen for a contact that already exists: a profile header in place of input fields, and
 * settings that are always shown, with the disclaimer controlled by state.
 */
@Composable
fun ExistingContactScreen(
    contact: AddNewContacts.State.AddEditExistingContact,
    onAction: (AddNewContacts.Action) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The state's contact is a user item; its delegate supplies the name, initials, image URL
        // and agent details used by UserSection.
        UserSection(
            delegate = contact.contact.delegate(),
            onViewProfileClick = { onAction(AddNewContacts.Action.ViewProfileClicked) }
        )

        SettingsSection(
            state = contact.userSettings,
            showPermissionDisclaimer = contact.showPermissionDisclaimer,
            onApprovalAuthorityChange = {
                onAction(
                    AddNewContacts.Action.SettingsUpdate(
                        it,
                        SettingsFieldType.ApprovalAuthority
                    )
                )
            },
            onNotificationPreferenceChange = {
                onAction(
                    AddNewContacts.Action.SettingsUpdate(
                        it,
                        SettingsFieldType.NotificationPreference
                    )
                )
            }
        )

        // Same trailing-lambda pattern as the new-contact screen, sending ViewNotificationClicked.
        SmartNotificationsSection {
            onAction(AddNewContacts.Action.ViewNotificationClicked)
        }

        // The remove dialog's visibility lives in state, so confirm and dismiss only send actions
        // and the dialog closes when the view model changes showRemoveDialog.
        if (contact.showRemoveFromShowing) {
            RemoveContactShowingSection(
                modifier = Modifier.weight(1f, true),
                showDialog = contact.showRemoveDialog,
                showRemoveDialog = { onAction(AddNewContacts.Action.ShowRemoveDialog) },
                onDialogConfirm = { onAction(AddNewContacts.Action.RemoveContact) },
                onDialogDismiss = { onAction(AddNewContacts.Action.DismissRemoveDialog) }
            )
        }
    }
}

/**
 * Four text fields, each reporting its current text together with the validity computed by its
 * validator.
 */
@Composable
private fun ContactInfoSection(
    state: NewContactInputState,
    onFirstNameChange: (ValidatedInput) -> Unit,
    onLastNameChange: (ValidatedInput) -> Unit,
    onEmailChange: (ValidatedInput) -> Unit,
    onPhoneChange: (ValidatedInput) -> Unit
) {
    ZenribexSection(title = stringResource(id = R.string.contact_info)) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // First and last name use the NotEmpty validator, capitalise each word and turn off
            // autocorrect, which would otherwise rewrite names.
            UserInputTextField(
                label = R.string.first_name,
                value = state.firstName.input,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, autoCorrect = false),
                visualTransformation = VisualTransformation.None,
                validator = TextValidator.NotEmpty,
                onValueChange = { input, isValid -> onFirstNameChange(ValidatedInput(isValid, input)) }
            )
            UserInputTextField(
                label = R.string.last_name,
                value = state.lastName.input,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, autoCorrect = false),
                visualTransformation = VisualTransformation.None,
                validator = TextValidator.NotEmpty,
                onValueChange = { input, isValid -> onLastNameChange(ValidatedInput(isValid, input)) }
            )
            // The email keyboard plus the Email validator decide the isValid flag that travels
            // with each change.
            UserInputTextField(
                label = R.string.email,
                value = state.email.input,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                visualTransformation = VisualTransformation.None,
                validator = TextValidator.Email,
                onValueChange = { input, isValid -> onEmailChange(ValidatedInput(isValid, input)) }
            )
            // The phone value comes straight from state.phone, a plain String, rather than from an
            // input wrapper like the other fields; there is no validator, so the default
            // ValidationNotRequired applies, and PhoneNumberVisualTransformation changes only how
            // the digits are displayed, not the value that is reported.
            UserInputTextField(
                label = R.string.phoneNumber,
                value = state.phone,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                visualTransformation = PhoneNumberVisualTransformation(),
                onValueChange = { input, isValid -> onPhoneChange(ValidatedInput(isValid, input)) }
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Thin wrapper that fixes full width, uses the same string resource as placeholder and label, and
 * passes the same IsRequired error message whatever the validator.
 */
@Composable
private fun UserInputTextField(
    @StringRes label: Int,
    value: String,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    validator: TextValidator = TextValidator.ValidationNotRequired,
    onValueChange: (String, isValid: Boolean) -> Unit
) {
    return AppOutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        placeholder = label,
        label = label,
        value = value,
        onValueChange = { input, isValid ->
            onValueChange(input, isValid)
        },
        keyboardOptions = keyboardOptions,
        errorMessage = TextValidationErrorMessage.IsRequired,
        validator = validator,
        visualTransformation = visualTransformation,
    )
}

/**
 * Header for an existing contact: avatar, bold name, the brokerage line when known, and a button
 * that leads to the full profile.
 */
@Composable
private fun UserSection(
    delegate: HsUserItemDelegate,
    onViewProfileClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UserIcon(
            imageUrl = delegate.getImageUrl(ImageSize.LARGE),
            initials = delegate.initials,
            iconSize = UserIconSize.Large
        )
        // A null full name is shown as an empty string, so the Text stays in the layout.
        Text(
            text = (delegate.fullName ?: ""),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h4
        )
        // The brokerage line appears only when agentDetails and brokerage are both non-null; it is
        // upper-cased with the current Compose locale, so the result can differ by device
        // language.
        delegate.agentDetails?.brokerage?.let { brokerage ->
            Text(
                text = brokerage.toUpperCase(Locale.current),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6
            )
        }
        TextButton(onClick = onViewProfileClick) {
            Text(stringResource(id = R.string.view_profile), fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Options are Int string resource IDs turned into labels with stringResource; the chosen Int is
 * returned unchanged to the caller, which wraps it in a SettingsUpdate.
 */
@Composable
private fun SettingsSection(
    state: UserContactSettingsState,
    showPermissionDisclaimer: Boolean,
    onApprovalAuthorityChange: (Int) -> Unit,
    onNotificationPreferenceChange: (Int) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZenribexSectionHeader(title = stringResource(R.string.settings))

        // The approval-authority row is omitted when the state has no approvalAuthority, while the
        // notification preference row is always shown.
        state.approvalAuthority?.let { approvalAuthorityTypeState ->
            ZenribexExposedDropDownRow<Int>(
                modifier = Modifier
                    .height(64.dp)
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 8.dp),
                title = stringResource(id = R.string.type),
                selectedOption = approvalAuthorityTypeState.selectedState,
                options = approvalAuthorityTypeState.options,
                onOptionSelected = onApprovalAuthorityChange,
                optionStringMapper = { stringResource(id = it) },
                content = {}
            )
        }

        // This row has only horizontal padding, unlike the row above, which also has a bottom gap
        // of 8dp.
        ZenribexExposedDropDownRow<Int>(
            modifier = Modifier
                .height(64.dp)
                .padding(horizontal = 12.dp),
            title = stringResource(id = R.string.preference),
            selectedOption = state.notificationPreference.selectedState,
            options = state.notificationPreference.options,
            onOptionSelected = onNotificationPreferenceChange,
            optionStringMapper = { stringResource(id = it) },
            content = {}
        )

        // The 32dp gap is always present; the disclaimer adds another 24dp above it and 24dp below
        // it.
        Spacer(modifier = Modifier.height(32.dp))
        if (showPermissionDisclaimer) {
            Spacer(modifier = Modifier.height(24.dp))
            AgentDisclaimer()
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
private fun SmartNotificationsSection(
    onViewNotificationClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        TextButton(onClick = onViewNotificationClick) {
            // String.uppercase() without arguments is locale-independent, the same result as the
            // explicit Locale.ROOT used by the dialog buttons.
            Text(stringResource(R.string.view_smart_notifications).uppercase(), fontWeight = FontWeight.Bold)
        }
    }
}

@Suppress("IMPLICIT_CAST_TO_ANY")
@Composable
private fun RemoveContactShowingSection(
    modifier: Modifier = Modifier,
    showDialog: Boolean,
    showRemoveDialog: () -> Unit,
    onDialogConfirm: () -> Unit,
    onDialogDismiss: () -> Unit,
) {
    // Fills the space it is given and aligns the button to the bottom centre, 30dp above the edge,
    // so with the weight from the caller it sits at the foot of the screen.
    Box(
        modifier = modifier.fillMaxSize().padding(bottom = 30.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        TextButton(onClick = showRemoveDialog) {
            Text(stringResource(R.string.remove_from_showing).uppercase(), fontWeight = FontWeight.Bold)
        }

        // The dialog is composed only while showDialog is true and closes only when that state
        // turns false.
        if (showDialog) {
            GenericAlertDialog(
                title = stringResource(R.string.remove_from_showing),
                message = stringResource(R.string.remove_contact_message),
                confirmButtonText = stringResource(R.string.remove).uppercase(java.util.Locale.ROOT),
                dismissButtonText = stringResource(R.string.cancel).uppercase(java.util.Locale.ROOT),
                onDismiss = onDialogDismiss,
                onConfirm = onDialogConfirm,
            )
        }
    }
}

/**
 * Disclaimer box with a fixed background colour; clip comes before background so the fill gets the
 * rounded corners, and padding comes after so the spacing is inside the coloured area.
 */
@Composable
private fun AgentDisclaimer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(
                color = Color(0xFFEFF8FF)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription makes accessibility services skip this icon, unlike the
            // same icon in the warning box, which has a description.
            Image(
                painter = painterResource(id = R.drawable.agent_edit_icon),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.showings_permission_disclaimer),
                modifier = Modifier.align(Alignment.CenterVertically),
                letterSpacing = 0.sp,
                color = Color(0xFF6B758A)
            )
        }
    }
}
