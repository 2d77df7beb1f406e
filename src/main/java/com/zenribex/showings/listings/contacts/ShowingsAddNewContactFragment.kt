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

@AndroidEntryPoint
class ShowingsAddNewContactFragment : Hilt_ShowingsAddNewContactFragment() {

    private val viewModel by viewModels<AddNewContactViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    val state = viewModel.state.collectAsState()
                    Surface {
                        when (state.value) {
                            is AddNewContacts.State.AddEditExistingContact -> {
                                ExistingContactScreen(
                                    state = state.value as AddNewContacts.State.AddEditExistingContact,
                                    onClearDetected = viewModel::onAction
                                )
                            }
                            is AddNewContacts.State.AddNewContact -> {
                                (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                                    setTitle(getString(R.string.add_new_contact))
                                }
                                AddNewContactScreen(
                                    state = state.value as AddNewContacts.State.AddNewContact,
                                    onAction = viewModel::onAction,
                                    onPhoneCountryChanged = viewModel::onAction
                                )
                            }
                        }
                        if (state.value.isLoading()) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                    LaunchedEffect(viewModel) {
                        viewModel.effect.collect { effect ->
                            when (effect) {
                                is AddNewContacts.Effect.ViewProfile -> {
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
                                    findNavController().also { navigationController ->
                                        navigationController.previousBackStackEntry?.savedStateHandle?.set(
                                            "add_new_contact_result_key",
                                            effect.result
                                        )
                                        navigationController.navigateUp()
                                    }
                                }
                                is AddNewContacts.Effect.ShowError -> {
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
        inflater.inflate(R.menu.save_menu, menu)
    }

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
