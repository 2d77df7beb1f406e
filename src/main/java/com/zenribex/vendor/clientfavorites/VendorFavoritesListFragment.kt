/*
 * Shows a vendor's favorite properties for one client, driven by a state flow from the view model.
 * The view model is built lazily from the navigation arguments through the injected factory. The
 * MLS login widget's results and pusher authentication updates are forwarded into the view model.
 * Each ClientFavoritesState is rendered by toggling the loading, list, empty and login views. Rx
 * subscriptions share one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.zenribex.vendor.clientfavorites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.core.fragment.HsFragment
import com.zenribex.core.pusher.PusherManager
import com.zenribex.databinding.FragmentVendorFavoritesListBinding
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.util.IsTablet
import com.zenribex.vendor.clientfavorites.models.ClientFavoritesState
import com.zenribex.vendor.contacts.VendorContact
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.Job
import java.io.Serializable
import javax.inject.Inject

class VendorFavoritesListFragment : HsFragment() {

    @Inject
    lateinit var factory: VendorFavoritesListViewModel.Factory

    @IsTablet
    @Inject
    @JvmField
    var isTablet: Boolean = false

    @Inject
    lateinit var pusherManager: PusherManager

    private var uiJob: Job? = null
    private val disposables = CompositeDisposable()
    private val args: VendorFavoritesListFragmentArgs by navArgs()
    private val vendorContact: VendorContact by lazy { args.vendorContact }
    private val mlsAccount: MLSAccountRowViewData by lazy { args.mlsAccount }

    private val binding by FragmentViewBindingDelegate(FragmentVendorFavoritesListBinding::class.java, this)

    /**
     * This lambda runs on first access to viewModel. It writes the contact and account onto the
     * shared factory before returning it, so injection must already have filled factory.
     */
    private val viewModel: VendorFavoritesListViewModel by viewModels {
        factory.vendorContact = vendorContact
        factory.mlsAccount = mlsAccount
        factory
    }

    /**
     * The adapter receives the fragment's disposables, so its subscriptions are cleared along with
     * the fragment's. A row click opens ActivityEndpoint with the clicked item passed as a
     * Serializable extra.
     */
    private val adapter by lazy {
        VendorClientFavoritesAdapter(isTablet, disposables) {
            startActivity(Intent(requireContext(),
                ActivityEndpoint::class.java).putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, it as Serializable))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.zenribex.R.layout.fragment_vendor_favorites_list, container, false)
    }

    /**
     * Fills factory, isTablet and pusherManager; these must be set before the view model or
     * adapter is first used.
     */
    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            // The title is formatted from the contact's full name and the account's vendor type.
            it.title = resources.getString(R.string.vendor_favorites_title, vendorContact.getFullName(), mlsAccount.vendorType)
        }

        binding.propertyList.layoutManager = LinearLayoutManager(requireContext())
        binding.propertyList.adapter = adapter

        // A login result is forwarded to the view model; a stream error is reported as null.
        disposables += binding.mlsLogIn.result.subscribe({
            viewModel.authenticated(it)
        }, {
            viewModel.authenticated(null)
        })

        // Any authentication update reloads the view model from scratch; errors are ignored.
        disposables += pusherManager.authenticationUpdated().subscribe({
            viewModel.initialize()
        }, { })

        // Collection is tied to the view lifecycle and suspends while the view is below STARTED,
        // so the binding is only touched while the view exists.
        uiJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    ClientFavoritesState.Initial -> {
                        binding.emptyView.root.isVisible = false
                        binding.propertyList.isVisible = false
                        binding.loading.isVisible = true
                    }
                    is ClientFavoritesState.ShowProperties -> {
                        binding.emptyView.root.isVisible = false
                        binding.propertyList.isVisible = true
                        binding.loading.isVisible = false

                        adapter.submitList(state.properties)
                        state.hasMore
                    }
                    is ClientFavoritesState.Empty -> {
                        binding.emptyView.emptyViewText.text =
                            getString(R.string.vendor_favorites_empty_text, state.vendorName)
                        // The vendor's image is loaded asynchronously into the empty view.
                        Picasso.with(requireContext())
                            .load(state.vendorUrl)
                            .into(binding.emptyView.emptyViewImage)

                        binding.loading.isVisible = false
                        binding.propertyList.isVisible = false
                        binding.emptyView.root.isVisible = true
                    }
                    is ClientFavoritesState.NeedsAuthentication -> {
                        binding.emptyView.root.isVisible = false
                        binding.propertyList.isVisible = false
                        binding.loading.isVisible = false

                        // Only the login widget stays visible, and it is given the screen state to
                        // show.
                        binding.mlsLogIn.consumer.accept(state.loginScreenState)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite reusable for subscriptions made when the
        // view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
