package com.zenribex.common.contactpicker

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.common.AppDivider
import com.zenribex.common.ContactRow
import com.zenribex.common.ContactRowState
import com.zenribex.common.ExpandableRow
import com.zenribex.common.ZenribexRow
import com.zenribex.common.InfiniteListHandler
import com.zenribex.shared_res.R
import com.zenribex.user.api.model.HsUserDetails

const val SELECTED_CONTACT_KEY = "SELECTED_CONTACT_KEY"

@ExperimentalAnimationApi
@Composable
private fun ContactPickerScreen(
    model: ContactPickerViewModel
) {
    val state: State<ContactPicker.State> = model.state.collectAsState()

    Column(
        Modifier.verticalScroll(rememberScrollState())
    ) {
        ZenribexRow(
            title = stringResource(R.string.my_clients),
            onClick = {
                model.onAction(ContactPicker.Action.ClientPressed)
            }
        )
        AppDivider()
        val expanded = remember { mutableStateOf(false) }
        val agentsTitle = stringResource(R.string.agents)
        ExpandableRow(
            expanded = expanded.value,
            title = agentsTitle,
            onRowClick = { expanded.value = !expanded.value },
            onHeaderClick = { expanded.value = !expanded.value }
        ) {
            Column {
                AppDivider()
                ZenribexRow(
                    title = stringResource(R.string.my_office),
                    onClick = {
                        model.onAction(ContactPicker.Action.MyOfficePressed)
                    }
                )
                AppDivider()
                ZenribexRow(
                    title = stringResource(R.string.recently_viewed_agents),
                    onClick = {
                        model.onAction(ContactPicker.Action.RecentlyViewedAgentsPressed)
                    }
                )
                AppDivider()
                ZenribexRow(
                    title = stringResource(R.string.favorite_agents),
                    onClick = {
                        model.onAction(ContactPicker.Action.FavoriteAgentsPressed)
                    }
                )
            }
        }
        if (state.value.showImportedOption) {
            AppDivider()
            ZenribexRow(
                title = stringResource(R.string.imported),
                onClick = {
                    model.onAction(ContactPicker.Action.ImportedPressed)
                }
            )
        }
        AppDivider()
        ZenribexRow(
            title = stringResource(R.string.phone_contacts_enum),
            onClick = {
                model.onAction(ContactPicker.Action.PhoneContactsPressed)
            }
        )
        AppDivider()
        ZenribexRow(
            title = stringResource(R.string.add_new_contact),
            onClick = {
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
    val state: State<ContactPickerList.State> = model.state.collectAsState()

    LaunchedEffect(model) {
        model.effects.collect {
            onUserSelected(it)
        }
    }

    when (val stateValue = state.value) {
        is ContactPickerList.State.Content -> {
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
    val listState: LazyListState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(state) { item ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClicked(item) }
            ) {
                ContactRow(
                    avatarUrl = item.imageUrl,
                    initials = item.initials,
                    fullName = item.fullName,
                    email = item.email
                )
            }
        }
        if (hasMore) {
            item {
                LoaderRow(modifier = Modifier.fillMaxWidth())
            }
        }
    }
    InfiniteListHandler(
        listState = listState,
        loadMore = { loadMore() }
    )
}
