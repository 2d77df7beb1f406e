/*
 * Hosts a Compose contact picker: a main menu of contact sources, one list screen per source, and
 * hand-offs to the phone contacts app, an imported-contacts picker and the app settings dialog.
 * Every click, back press, snackbar result and external result is sent to
 * ContactPickerViewModel.onAction. Its state's currentScreen drives the toolbar title and the
 * NavHost route. Its effects decide what the activity does: launch a picker, request
 * READ_CONTACTS, show settings, or store a Serializable ContactPicker.Result under
 * SELECTED_CONTACT_KEY and finish. A caller builds the intent with getIntent and reads the answer
 * back with getResult.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.zenribex.common.AppDivider
import com.zenribex.common.ContactRow
import com.zenribex.common.ContactRowState
import com.zenribex.common.ExpandableRow
import com.zenribex.common.InfiniteListHandler
import com.zenribex.common.LoaderRow
import com.zenribex.common.ZenribexRow
import com.zenribex.common.contactpicker.agents.FavoriteAgentsViewModel
import com.zenribex.common.contactpicker.agents.OfficeViewModel
import com.zenribex.common.contactpicker.agents.RecentlyViewedAgentsViewModel
import com.zenribex.common.contactpicker.clients.ClientsViewModel
import com.zenribex.core.view.Toolbar
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import com.zenribex.user.api.model.HsUserDetails
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Activity that turns view model effects into platform calls; it holds no picker state of its own
 * beyond the registered result launchers.
 */
@AndroidEntryPoint
class ContactPickerActivity : Hilt_ContactPickerActivity() {

    /**
     * Central model that receives every action, including contacts picked on the list screens, and
     * is the only source of effects that set the activity result.
     */
    internal val viewModel by viewModels<ContactPickerViewModel>()
    /**
     * Each list screen has its own model, so paging and row state for one source are kept apart
     * from the others; all four are used through ContactPickerListViewModel.
     */
    internal val myOfficeViewModel by viewModels<OfficeViewModel>()
    internal val clientsViewModel by viewModels<ClientsViewModel>()
    internal val recentlyViewedAgentsViewModel by viewModels<RecentlyViewedAgentsViewModel>()
    internal val favoriteAgentsViewModel by viewModels<FavoriteAgentsViewModel>()

    override fun layoutMainMenu() = false

    /**
     * Registered as a field because result launchers must be registered before the activity is
     * started; a cancelled pick or a result without a contact URI sends no action.
     */
    internal val phoneContactPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { contactUri ->
                viewModel.onAction(ContactPicker.Action.PhoneContactSelected(contactUri))
            }
        }

    /**
     * Any returned intent is forwarded after MLSContactPickerActivity.getResult parses it; a
     * result with no data intent sends no action.
     */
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
            // Only the granted flag is forwarded, and the activity does not relaunch the phone
            // picker here, so what follows a grant or a refusal is left to the view model.
            viewModel.onAction(ContactPicker.Action.ContactPermission(it))
        }

    @ExperimentalAnimationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                ProvideWindowInsets {
                    // Collected as Compose state so the toolbar title and snackbar recompose
                    // whenever currentScreen or snackBarError changes.
                    val state by viewModel.state.collectAsState()
                    val scaffoldState = rememberScaffoldState()

                    Scaffold(
                        scaffoldState = scaffoldState,
                        topBar = {
                            Toolbar(
                                modifier = Modifier.systemBarsPadding(),
                                title = stringResource(id = state.currentScreen.title),
                                displayBackArrow = true,
                                onBackClick = {
                                    viewModel.onAction(ContactPicker.Action.BackPressed)
                                }
                            )
                        },
                        content = {

                            val snackBarText = state.snackBarError?.let {
                                // snackBarError holds a string resource id; null means no snackbar
                                // is wanted.
                                stringResource(id = it)
                            }
                            val actionLabel = stringResource(id = R.string.settings)

                            LaunchedEffect(snackBarText) {
                                // Keyed on the text, so a new error restarts the effect and
                                // cancels the snackbar then showing, while a null text shows
                                // nothing. Indefinite duration keeps it up until the user
                                // dismisses it or taps the settings action.
                                snackBarText?.also { text ->
                                    val snackbarResult =
                                        scaffoldState.snackbarHostState.showSnackbar(
                                            text,
                                            actionLabel,
                                            duration = SnackbarDuration.Indefinite,
                                        )
                                    // Both results go back to the model as actions, so the
                                    // settings dialog opens only through the OpenSettings effect
                                    // and the model can clear the error on dismissal.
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
                                // Start destination; the state-driven navigation below pops back
                                // to it before each move.
                                composable(route = ContactPicker.Navigator.MainPicker.route) {
                                    ContactPickerScreen(model = viewModel)
                                }
                                // List screens do not finish the activity themselves; the chosen
                                // HsUserDetails goes to the main model as ContactSelected, which
                                // then decides the result effect.
                                composable(route = ContactPicker.Navigator.ClientScreen.route) {
                                    ContactsListScreen(model = clientsViewModel) {
                                        viewModel.onAction(ContactPicker.Action.ContactSelected(it))
                                    }
                                }
                                composable(route = ContactPicker.Navigator.MyOffice.route) {
                                    ContactsListScreen(model = myOfficeViewModel) {
                                        viewModel.onAction(ContactPicker.Action.ContactSelected(it))
                                    }
                                }
                                composable(route = ContactPicker.Navigator.RecentlyViewedAgents.route) {
                                    ContactsListScreen(model = recentlyViewedAgentsViewModel) {
                                        viewModel.onAction(ContactPicker.Action.ContactSelected(it))
                                    }
                                }
                                composable(route = ContactPicker.Navigator.FavoriteAgents.route) {
                                    ContactsListScreen(model = favoriteAgentsViewModel) {
                                        viewModel.onAction(ContactPicker.Action.ContactSelected(it))
                                    }
                                }
                            }

                            // Keep the navigation in sync with the screen held in the state
                            LaunchedEffect(viewModel) {
                                viewModel.state.collect {
                                    // popUpTo the start destination plus launchSingleTop keeps the
                                    // back stack at most the menu plus one list, and a repeated
                                    // emission of the same route does not stack a duplicate.
                                    // System back never pops this stack directly, because
                                    // BackHandler below sends BackPressed to the model instead.
                                    controller.navigate(it.currentScreen.route) {
                                        popUpTo(controller.graph.startDestinationId)
                                        launchSingleTop = true
                                    }
                                }
                            }

                            LaunchedEffect(viewModel) {
                                // One collector for the life of this composition; object effects
                                // are matched with == and effects that carry data with is.
                                viewModel.effects.collect { effect ->
                                    when {
                                        // An add-new-contact request is returned as a PhoneContact
                                        // result with a null contact, which is how the caller can
                                        // tell it apart from a picked phone contact.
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

                                        // Finishes with no result set, so the caller receives
                                        // Android's default RESULT_CANCELED and getResult yields
                                        // null.
                                        effect == ContactPicker.Effect.CloseScreen -> finish()

                                        // Contacts picked from any of the four list screens come
                                        // back to the caller as a User result.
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
                                            // Without READ_CONTACTS the permission is requested
                                            // first; the picker is opened only on a later
                                            // OpenPhoneContacts effect, since the grant returns
                                            // through permissionLauncher as an action.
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

                                        // The effect's mlsAccounts are passed on to the imported
                                        // picker, and its answer comes back through
                                        // importedContactPicker.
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
                                            // EasyPermissions' dialog leads the user to this app's
                                            // system settings page, where a refused contacts
                                            // permission can be granted.
                                            AppSettingsDialog.Builder(this@ContactPickerActivity)
                                                .build().show()
                                        }
                                    }
                                }
                            }

                            BackHandler(true) {
                                // Enabled unconditionally, so system back and the toolbar arrow
                                // both send the same BackPressed action and the model alone
                                // decides between returning to the menu and closing.
                                viewModel.onAction(ContactPicker.Action.BackPressed)
                            }
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Extra key under which getIntent stores the office id as an Int.
         */
        const val MLS_OFFICE_ID_KEY = "MLS_OFFICE_ID_KEY"

        @JvmStatic
        fun getIntent(context: Context, mlsOfficeId: Int): Intent = Intent(
            context, ContactPickerActivity::class.java
        ).putExtra(MLS_OFFICE_ID_KEY, mlsOfficeId)

        /**
         * Returns null for a null intent, a missing extra or an extra of another type, so callers
         * need only one null check.
         */
        @JvmStatic
        fun getResult(data: Intent?): ContactPicker.Result? {
            val result = data?.getSerializableExtra(SELECTED_CONTACT_KEY)
            return if (result is ContactPicker.Result) result else null
        }
    }
}

/**
 * Top-level so the writers in the effect handler and getResult share one key.
 */
const val SELECTED_CONTACT_KEY = "SELECTED_CONTACT_KEY"

@ExperimentalAnimationApi
@Composable
private fun ContactPickerScreen(
    model: ContactPickerViewModel
) {
    // Reads the same StateFlow as the activity, so showImportedOption changes redraw the menu.
    val state: State<ContactPicker.State> = model.state.collectAsState()

    // Scrollable so all rows, including the expanded agent rows, stay reachable on short screens.
    Column(
        Modifier.verticalScroll(rememberScrollState())
    ) {
        ZenribexRow(
            title = stringResource(R.string.my_clients),
            onRowClicked = {
                model.onAction(ContactPicker.Action.ClientPressed)
            }
        )
        AppDivider()
        // Expansion is kept in the composition with remember, not in the view model, so it starts
        // collapsed and is lost when the activity is recreated; the row and its arrow both toggle
        // it.
        val expanded = remember { mutableStateOf(false) }
        val agentsTitle = stringResource(R.string.agents)
        ExpandableRow(
            isExpanded = expanded.value,
            title = agentsTitle,
            onRowClicked = { expanded.value = !expanded.value },
            onArrowClicked = { expanded.value = !expanded.value }
        ) {
            Column {
                AppDivider()
                ZenribexRow(
                    title = stringResource(R.string.my_office),
                    onRowClicked = {
                        model.onAction(ContactPicker.Action.MyOfficePressed)
                    }
                )
                AppDivider()
                ZenribexRow(
                    title = stringResource(R.string.recently_viewed_agents),
                    onRowClicked = {
                        model.onAction(ContactPicker.Action.RecentlyViewedAgentsPressed)
                    }
                )
                AppDivider()
                ZenribexRow(
                    title = stringResource(R.string.favorite_agents),
                    onRowClicked = {
                        model.onAction(ContactPicker.Action.FavoriteAgentsPressed)
                    }
                )
            }
        }
        // The imported source is offered only when the model's state allows it.
        if (state.value.showImportedOption) {
            AppDivider()
            ZenribexRow(
                title = stringResource(R.string.imported),
                onRowClicked = {
                    model.onAction(ContactPicker.Action.ImportedPressed)
                }
            )
        }
        AppDivider()
        ZenribexRow(
            title = stringResource(R.string.phone_contacts_enum),
            onRowClicked = {
                model.onAction(ContactPicker.Action.PhoneContactsPressed)
            }
        )
        AppDivider()
        ZenribexRow(
            title = stringResource(R.string.add_new_contact),
            onRowClicked = {
                model.onAction(ContactPicker.Action.AddNewContactPressed)
            }
        )
    }
}

@Composable
private fun ContactsListScreen(
    model: ContactPickerListViewModel,
    onUserSelected: (HsUserDetails) -> Unit
) {
    // Any of the four list models fits here, since they share ContactPickerListViewModel's state,
    // actions and effects.
    val state: State<ContactPickerList.State> = model.state.collectAsState()

    // A row click goes to the model as ContactSelected with the row state, and the model answers
    // with an HsUserDetails effect, which this collector passes to onUserSelected.
    LaunchedEffect(model) {
        model.effects.collect {
            onUserSelected(it)
        }
    }

    // Content shows the list, Error and Initial fill the screen with a message or a spinner, and
    // any other state draws nothing.
    when (val stateValue = state.value) {
        is ContactPickerList.State.Content -> {
            // loadingMore decides whether a loader row is appended, and LoadContacts is the action
            // used to fetch the next page.
            UserList(
                state = stateValue.rowStates,
                hasMore = stateValue.loadingMore,
                loadMore = {
                    model.onAction(ContactPickerList.Action.LoadContacts)
                }
            ) {
                model.onAction(ContactPickerList.Action.ContactSelected(it))
            }
        }
        ContactPickerList.State.Error -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "There was an error loading the list")
            }
        }
        ContactPickerList.State.Initial -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
        else -> {}
    }
}

@Composable
fun UserList(
    state: List<ContactRowState>,
    hasMore: Boolean = false,
    loadMore: () -> Unit,
    onItemClicked: (ContactRowState) -> Unit
) {
    // Hoisted so the same scroll state drives both the LazyColumn and InfiniteListHandler, which
    // watches it to call loadMore.
    val listState: LazyListState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The whole row width is clickable, not just the text, and the click reports the row state
        // rather than a user object.
        items(state) { item ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClicked(item) }
            ) {
                ContactRow(
                    imageUrl = item.imageUrl,
                    initials = item.initials,
                    fullName = item.fullName,
                    email = item.email
                )
            }
        }
        // While more contacts are pending, a loader row sits last; with hasMore false the list
        // ends at the last contact.
        if (hasMore) {
            item {
                LoaderRow(modifier = Modifier.fillMaxWidth())
            }
        }
    }
    // Placed after the LazyColumn because it only reads listState; loadMore is wrapped in a new
    // lambda before being passed in.
    InfiniteListHandler(
        listState = listState,
        loadMore = { loadMore() }
    )
}
