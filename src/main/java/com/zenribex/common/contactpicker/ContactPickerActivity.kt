package com.zenribex.common.contactpicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel
import com.zenribex.common.contactpicker.agents.OfficeViewModel
import com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel
import com.zenribex.common.contactpicker.clients.ClientsViewModel
import com.zenribex.core.view.Toolbar
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import pub.devrel.easypermissions.AppSettingsDialog

@AndroidEntryPoint
class ContactPickerActivity : BaseActivity() {

    internal val viewModel by viewModels<ContactPickerViewModel>()
    internal val myOfficeViewModel by viewModels<OfficeViewModel>()
    internal val clientsViewModel by viewModels<ClientsViewModel>()
    internal val recentlyViewedAgentsViewModel by viewModels<RecentlyViewedAgentsViewModel>()
    internal val favoriteAgentsViewModel by viewModels<FavoriteAgentsViewModel>()

    override fun layoutMainMenu() = false

    internal val phoneContactPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { contactUri ->
                viewModel.onAction(ContactPicker.Action.PhoneContactSelected(contactUri))
            }
        }

    internal val importedContactPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.also { intent ->
                viewModel.onAction(
                    ContactPicker.Action.ImportedContactSelected(
                        MLSContactPickerActivity.getResult(intent)
                    )
                )
            }
        }

    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            viewModel.onAction(ContactPicker.Action.ContactPermission(it))
        }

    @ExperimentalAnimationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                ProvideWindowInsets {
                    val state by viewModel.state.collectAsState()
                    val scaffoldState = rememberScaffoldState()

                    Scaffold(
                        scaffoldState = scaffoldState,
                        topBar = {
                            Toolbar(
                                modifier = Modifier.systemBarsPadding(),
                                title = stringResource(id = state.currentScreen.title),
                                leftImageId = true,
                                onNavigationClick = {
                                    viewModel.onAction(ContactPicker.Action.BackPressed)
                                }
                            )
                        },
                        content = {

                            val snackBarText = state.snackBarError?.let {
                                stringResource(id = it)
                            }
                            val actionLabel = stringResource(id = R.string.settings)

                            LaunchedEffect(snackBarText) {
                                snackBarText?.also { text ->
                                    val snackbarResult =
                                        scaffoldState.snackbarHostState.showSnackbar(
                                            text,
                                            actionLabel,
                                            duration = SnackbarDuration.Indefinite,
                                        )
                                    when (snackbarResult) {
                                        SnackbarResult.Dismissed ->
                                            viewModel.onAction(ContactPicker.Action.ContactSnackBarDismissed)

                                        SnackbarResult.ActionPerformed ->
                                            viewModel.onAction(ContactPicker.Action.OpenSettings)
                                    }
                                }
                            }

                            val controller = rememberNavController()

                            val context = LocalContext.current

                            NavHost(
                                navController = controller,
                                startDestination = ContactPicker.Navigator.MainPicker.route
                            ) {
                                composable(route = ContactPicker.Navigator.MainPicker.route) {
                                    ContactPickerScreen(viewModel = viewModel)
                                }
                                composable(route = ContactPicker.Navigator.ClientScreen.route) {
                                    ContactsListScreen(viewModel = clientsViewModel) {
                                        viewModel.onAction(ContactPicker.Action.ContactSelected(it))
                                    }
                                }
                                composable(route = ContactPicker.Navigator.MyOffice.route) {
                                    ContactsListScreen(viewModel = myOfficeViewModel) {
                                        viewModel.onAction(ContactPicker.Action.ContactSelected(it))
                                    }
                                }
                                composable(route = ContactPicker.Navigator.RecentlyViewedAgents.route) {
                                    ContactsListScreen(viewModel = recentlyViewedAgentsViewModel) {
                                        viewModel.onAction(ContactPicker.Action.ContactSelected(it))
                                    }
                                }
                                composable(route = ContactPicker.Navigator.FavoriteAgents.route) {
                                    ContactsListScreen(viewModel = favoriteAgentsViewModel) {
                                        viewModel.onAction(ContactPicker.Action.ContactSelected(it))
                                    }
                                }
                            }

                            // Keep the navigation in sync with the screen held in the state
                            LaunchedEffect(viewModel) {
                                viewModel.state.collect {
                                    controller.navigate(it.currentScreen.route) {
                                        popUpTo(controller.graph.startDestinationId)
                                        launchSingleTop = true
                                    }
                                }
                            }

                            LaunchedEffect(viewModel) {
                                viewModel.effects.collect { effect ->
                                    when {
                                        effect == ContactPicker.Effect.AddNewContact -> {
                                            setResult(
                                                Activity.RESULT_OK,
                                                Intent().putExtra(
                                                    SELECTED_CONTACT_KEY,
                                                    ContactPicker.Result.PhoneContact(null) as Serializable
                                                )
                                            )
                                            finish()
                                        }

                                        effect == ContactPicker.Effect.CloseScreen -> finish()

                                        effect is ContactPicker.Effect.ContactSelected -> {
                                            setResult(
                                                Activity.RESULT_OK,
                                                Intent().putExtra(
                                                    SELECTED_CONTACT_KEY,
                                                    ContactPicker.Result.User(effect.contact) as Serializable
                                                )
                                            )
                                            finish()
                                        }

                                        effect == ContactPicker.Effect.OpenPhoneContacts -> {
                                            if (permissionsManager.isReadContactsGranted()) {
                                                phoneContactPicker.launch(
                                                    Intent(
                                                        Intent.ACTION_PICK,
                                                        ContactsContract.Contacts.CONTENT_URI
                                                    )
                                                )
                                            } else {
                                                permissionLauncher.launch(
                                                    Manifest.permission.READ_CONTACTS
                                                )
                                            }
                                        }

                                        effect is ContactPicker.Effect.ImportedSelected -> {
                                            importedContactPicker.launch(
                                                MLSContactPickerActivity.newIntent(
                                                    context,
                                                    effect.mlsAccounts
                                                )
                                            )
                                        }

                                        effect is ContactPicker.Effect.PhoneContactSelected -> {
                                            setResult(
                                                Activity.RESULT_OK,
                                                Intent().putExtra(
                                                    SELECTED_CONTACT_KEY,
                                                    ContactPicker.Result.PhoneContact(effect.contact) as Serializable
                                                )
                                            )
                                            finish()
                                        }

                                        effect == ContactPicker.Effect.OpenSettings -> {
                                            AppSettingsDialog.Builder(this@ContactPickerActivity)
                                                .build().show()
                                        }
                                    }
                                }
                            }

                            BackHandler(false) {
                                viewModel.onAction(ContactPicker.Action.BackPressed)
                            }
                        }
                    )
                }
            }
        }
    }

    companion object {
        const val MLS_OFFICE_ID_KEY = "MLS_OFFICE_ID_KEY"

        @JvmStatic
        fun getIntent(context: Context, mlsOfficeId: Int): Intent = Intent(
            context, ContactPickerActivity::class.java
        ).putExtra(MLS_OFFICE_ID_KEY, mlsOfficeId)

        @JvmStatic
        fun getResult(data: Intent?): ContactPicker.Result? {
            val result = data?.getSerializableExtra(SELECTED_CONTACT_KEY)
            return if (result is ContactPicker.Result) result else null
        }
    }
}
