/*
 * Shows the contacts of the MLS account passed in the navigation arguments, pages in more as the
 * list scrolls, and opens a favorites list for a tapped contact. onViewCreated sets the title,
 * wires the list, initializes the view model with the account and subscribes to its state stream,
 * which render turns into view visibility. A sign-in result stores credentials and reloads from
 * the first page. Every subscription goes into one CompositeDisposable that is cleared when the
 * view is destroyed.
 */
package com.zenribex.vendor.contacts.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.R
import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.fragment.HsFragment
import com.zenribex.core.view.InfiniteScrollListener
import com.zenribex.databinding.FragmentVendorContactSelectorBinding
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.user.UserManager
import com.zenribex.vendor.contacts.State
import com.zenribex.vendor.contacts.VendorContactViewModel
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import com.zenribex.shared_res.R as SharedR

class VendorContactSelectorFragment :
    HsFragment() {

    /**
     * Must run before viewModel is first read, since the lazy viewModels delegate builds the view
     * model from the injected factory.
     */
    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    @Inject
    lateinit var factory: VendorContactViewModel.Factory
    private val viewModel: VendorContactViewModel by viewModels { factory }

    private val args: VendorContactSelectorFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read only on first use, when the fragment already has
     * them, not at construction.
     */
    private val mlsAccount: MLSAccountRowViewData by lazy { args.mlsAccount }
    /**
     * The callback receives the tapped contact and resolves the NavController only at tap time,
     * when the fragment is attached.
     */
    private val adapter = Adapter {
        findNavController()
            .navigate(
                VendorContactSelectorFragmentDirections
                    .actionOpenFavoritesList(it, mlsAccount)
            )
    }

    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions if the view
     * is created again.
     */
    private val disposables = CompositeDisposable()

    private val binding by FragmentViewBindingDelegate(FragmentVendorContactSelectorBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout the binding delegate binds to; the binding is only used from
        // onViewCreated onward.
        return inflater.inflate(R.layout.fragment_vendor_contact_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            getString(SharedR.string.vendor_client_favorites_text, mlsAccount.vendorType)

        binding.contactsList.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@VendorContactSelectorFragment.adapter
            // Loads the next page, offset by the number of contacts already shown
            addOnScrollListener(
                InfiniteScrollListener(layoutManager as LinearLayoutManager) {
                    // For example, with 20 contacts shown this requests loadMore(20).
                    viewModel.loadMore(this@VendorContactSelectorFragment.adapter.currentList.size)
                }
            )
        }

        viewModel.initialize(mlsAccount)

        disposables += viewModel.stateRx.subscribe {
            render(it)
        }
        // The MLS sign-in keeps the person's credentials where the contacts' requests read them, then asks again
        disposables += binding.mlsLogIn.result.subscribe { result ->
            if (result is MLSLoginScreenView.Result.UsernamePass) {
                requireContext().getSharedPreferences(UserManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(UserManager.MLS_USERNAME, result.username)
                    .putString(UserManager.MLS_PASSWORD, result.password)
                    .apply()
            }
            // Runs for every login result, not only username and password, restarting paging at
            // offset 0.
            viewModel.loadMore(0)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so render stops touching the binding before the view is torn down.
        disposables.clear()
        super.onDestroyView()
    }

    private fun render(state: State) {
        when (state) {
            is State.Initial -> {
                // Only hides the login view; the list and the empty view keep their current
                // visibility.
                binding.mlsLogIn.isVisible = false
            }
            is State.Empty -> {
                binding.mlsLogIn.isVisible = false
                binding.contactsList.isVisible = false
                binding.emptyView.root.isVisible = true
                binding.emptyView.emptyViewText.text = getString(
                    SharedR.string.paragon_empty_text_contacts,
                    mlsAccount.vendorType
                )
                Picasso.with(requireContext()).load(mlsAccount.logoUrlLarge)
                    .into(binding.emptyView.emptyViewImage)
            }
            is State.ShowAuthenticationScreen -> {
                // Visibility of the login view is not set here; it receives the login screen state
                // through its consumer.
                binding.mlsLogIn.consumer.accept(state.loginScreenState)
                binding.contactsList.isVisible = false
                binding.emptyView.root.isVisible = false
            }
            is State.ShowContacts -> {
                binding.mlsLogIn.isVisible = false
                binding.contactsList.isVisible = true
                binding.emptyView.root.isVisible = false
                // The size of this submitted list becomes the offset the scroll listener passes to
                // loadMore.
                adapter.submitList(state.contacts)
            }
        }
    }
}
