package com.zenribex.mls

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.zenribex.R
import com.zenribex.centralAuth.ValidateAccountInfoActivity
import com.zenribex.centralAuth.utils.CentralAuthNavigationItem
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.core.view.HeaderSectionLayout
import com.zenribex.mls.activity.ContactCustomerServiceActivity
import com.zenribex.mls.activity.MLSValidationItemsActivity
import com.zenribex.mls.adapter.AgentAccountSearchAdapter
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResultDelegate
import com.zenribex.shared_res.R as SharedR
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Finds the agent's own account in an MLS: the agent searches the MLS's agents by name and picks
 * theirs, which leads on to verifying it (MLSValidationItemsActivity). Its arguments are the extras
 * of FindAgentAccountActivity (onboarding_mlsid, onboarding_mls_name, FromOnboarding,
 * onboarding_callback_activity, onboarding_callback_args), read by [FindAgentAccountViewModel].
 */
@AndroidEntryPoint
class FindAgentAccountFragment : Hilt_FindAgentAccountFragment(), CentralAuthProvider {

    @Inject
    lateinit var configAuthModule: HsConfigAuthModule

    lateinit var searchBoxSection: HeaderSectionLayout
    lateinit var agentSearchBox: EditText
    lateinit var progressBar: ContentLoadingProgressBar
    lateinit var agentList: RecyclerView
    lateinit var nestedScrollView: NestedScrollView
    lateinit var emptyView: View
    lateinit var emptyViewHeader: TextView
    lateinit var emptyText: TextView
    lateinit var initialImage: View
    lateinit var findMyselfButton: Button

    private var unbinder: Unbinder? = null

    private val viewModel: FindAgentAccountViewModel by viewModels()

    private val adapter = AgentAccountSearchAdapter { account ->
        viewModel.performAction(
            FindAgentAccountViewModel.Action.GetMlsValidationItemsForAgent(HsSearchAgentsByMLSIDResultDelegate(account))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_find_account_layout, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setCentralAuthProvider(this)

        agentList.layoutManager = LinearLayoutManager(requireContext())
        agentList.adapter = adapter
        agentSearchBox.doAfterTextChanged { text ->
            viewModel.performAction(
                FindAgentAccountViewModel.Action.SearchAgentsByMlsId(text?.toString(), null, true)
            )
        }
        findMyselfButton.setOnClickListener {
            startActivity(Intent(requireContext(), ContactCustomerServiceActivity::class.java)
                .putExtra("arg_mls_id", requireArguments().getLong("onboarding_mlsid").toInt()))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { render(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.authResult.collect { viewModel.handleAuthResult(it) }
        }
    }

    private fun render(state: FindAgentAccountViewModel.State) {
        when (state) {
            FindAgentAccountViewModel.State.Idle -> Unit
            is FindAgentAccountViewModel.State.Loading -> {
                searchBoxSection.title = state.mlsName
                progressBar.hide()
                initialImage.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                emptyView.visibility = View.GONE
                findMyselfButton.visibility = View.GONE
            }
            is FindAgentAccountViewModel.State.UpdatingAgentsList -> {
                progressBar.hide()
                initialImage.visibility = View.GONE
                val agents = state.event?.items?.list.orEmpty()
                adapter.updateList(agents)
                emptyView.visibility = if (agents.isEmpty()) View.VISIBLE else View.GONE
                emptyViewHeader.text = agentSearchBox.text
                emptyText.setText(SharedR.string.no_results)
                findMyselfButton.visibility = if (state.shouldShowFindMyself) View.VISIBLE else View.GONE
            }
            is FindAgentAccountViewModel.State.NavigatingToMLSValidationItemsActivity -> {
                val user = state.delegate.user
                startActivity(Intent(requireContext(), MLSValidationItemsActivity::class.java)
                    .putExtra("onboarding_entity_type", user.entityType)
                    .putExtra("onboarding_entity_id", user.entityID)
                    .putExtra("is claimed", state.delegate.isStatusClaimed)
                    .putExtra("onboarding_callback_activity", viewModel.callbackActivity as Serializable?)
                    .putExtra("onboarding_callback_args", viewModel.callbackArgs))
            }
            is FindAgentAccountViewModel.State.NavigatingToCongratulationsScreen -> {
                startActivity(Intent(requireContext(), ValidateAccountInfoActivity::class.java)
                    .putExtra("ca_navigation_item", CentralAuthNavigationItem.CongratulationsScreen(state.userDetails.hasProAvailable()))
                    .putExtra("user_details", state.userDetails))
                requireActivity().finish()
            }
            is FindAgentAccountViewModel.State.ShowingEmailExistsError ->
                AlertDialog.Builder(requireContext())
                    .setMessage(state.emailExistsPrompt)
                    .setPositiveButton(SharedR.string.signIn) { _, _ ->
                        viewModel.performAction(FindAgentAccountViewModel.Action.SignIn)
                    }
                    .setNegativeButton(SharedR.string.cancel, null)
                    .show()
            is FindAgentAccountViewModel.State.ShowingGenericError ->
                Toast.makeText(requireContext(), state.errorString ?: getString(SharedR.string.error_message), Toast.LENGTH_SHORT).show()
        }
    }

    override fun provideCentralAuthRepo(): CentralAuthRepository =
        CentralAuthRepository(CentralAuthClient(requireContext(), configAuthModule))

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): FindAgentAccountFragment =
            FindAgentAccountFragment().apply { arguments = args }
    }
}
