/*
 * Renders a client picker from a view model. It observes the model's state to show a spinner, an
 * error message or a paginated user list, and sends list actions back to the model. Separately, it
 * collects one-off effects that pass the chosen user to the caller.
 */
package com.zenribex.common.contactpicker.clients

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenribex.common.contactpicker.ContactPickerList
import com.zenribex.common.contactpicker.UserList
import com.zenribex.user.api.model.HsUserDetails

@Composable
fun MyClientsScreen(
    viewModel: ClientsViewModel,
    onUserSelected: (HsUserDetails) -> Unit
) {
    val state by viewModel.state.collectAsState()

    // Keyed on viewModel, so the effect collector restarts only when a different model instance is
    // passed, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { onUserSelected(it) }
    }

    // Binding the delegated state to a local val lets the Content branch smart-cast it and read
    // its fields.
    when (val value = state) {
        is ContactPickerList.State.Content -> UserList(
            state = value.rowStates,
            hasMore = value.loadingMore,
            loadMore = { viewModel.onAction(ContactPickerList.Action.LoadContacts) },
            onItemClicked = { user -> viewModel.onAction(ContactPickerList.Action.ContactSelected(user)) }
        )

        ContactPickerList.State.Initial -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        ContactPickerList.State.Error -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("There was an error loading the list")
        }
    }
}
