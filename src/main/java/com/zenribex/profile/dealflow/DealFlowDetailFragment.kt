/*
 * Shows an agent's deal activity, including a property-type chart, a listing and buyer breakdown,
 * and a map of dots, or an empty screen when there is nothing to show. The agent delegate comes
 * from the fragment arguments and is handed to the injected view model factory. Every flow is
 * collected in the view lifecycle scope, so collection stops when the view is destroyed. A map
 * click goes to the view model, which sends map data back through openListingMap to start the
 * listings map activity.
 */
package com.zenribex.profile.dealflow

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.zenribex.agent.ListingsMapActivity
import com.zenribex.common.cle.ViewState
import com.zenribex.core.extensions.requireArgumentSerializable
import com.zenribex.databinding.FragmentDealFlowDetailBinding
import com.zenribex.profile.dealflow.models.MapData
import com.zenribex.profile.dealflow.models.UserAgentActivityDetails
import com.zenribex.profile.dealflow.models.toMarkerOptions
import com.zenribex.shared_res.R
import com.zenribex.user.EmptyProductionActivity
import com.zenribex.user.api.model.HsUserDetailsDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DealFlowDetailFragment : Hilt_DealFlowDetailFragment() {

    companion object {
        const val USER_DELEGATE = "USER_DELEGATE"

        /**
         * Puts the delegate into the arguments so that userDelegate can read it again after the
         * fragment is recreated.
         */
        fun newInstance(userDelegate: HsUserDetailsDelegate): DealFlowDetailFragment {
            return DealFlowDetailFragment()
                .apply {
                    arguments = bundleOf(
                        USER_DELEGATE to userDelegate
                    )
                }
        }
    }

    @Inject
    lateinit var factory: DealFlowViewModel.Factory

    val userDelegate: HsUserDetailsDelegate by requireArgumentSerializable(USER_DELEGATE)

    /**
     * The view model is scoped to the host activity, so the factory and its delegate are used only
     * when that activity has no DealFlowViewModel yet. Otherwise the existing instance is reused
     * and keeps whatever delegate it was created with.
     */
    private val viewModel by activityViewModels<DealFlowViewModel> {
        factory.apply {
            agentUserDelegate = userDelegate
        }
    }

    private var _binding: FragmentDealFlowDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private fun getMapFragment(): SupportMapFragment? {
        return childFragmentManager.findFragmentById(com.zenribex.R.id.map_fragment) as? SupportMapFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDealFlowDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references while the fragment instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        initializeMap()

        viewModel.activity
            .onEach {
                // Error and Loading leave the views as they are, so the previous content or empty
                // screen stays visible.
                when (it) {
                    is ViewState.Error -> {}
                    is ViewState.Content<UserAgentActivityDetails> -> populateTransactions(it.content)
                    ViewState.Loading -> {}
                    ViewState.Empty -> { showEmptyScreen() }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.openListingMap
            .onEach {
                openListingMap(mapData = it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)


        binding.noDealsMoreInfo.setOnClickListener {
            val intent = Intent(requireContext(), EmptyProductionActivity::class.java)
            startActivity(intent)
        }

    }

    private fun showEmptyScreen() {
        binding.content.visibility = View.GONE
        binding.agentNoDealsContainer.visibility = View.VISIBLE
    }

    private fun populateTransactions(agentActivityDetails: UserAgentActivityDetails) {
        binding.agentNoDealsContainer.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.agentPropertyChart.loadActivity(agentActivityDetails.agentActivity.propertyTypePieChart)
        binding.agentListingBuyerBreakdown.loadActivity(agentActivityDetails)
    }

    private fun initializeMap() {
        MapsInitializer.initialize(requireContext().applicationContext)
        // Without Play services the map is never requested, so no dots are drawn and the map click
        // listener is never set.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) != com.google.android.gms.common.ConnectionResult.SUCCESS) {
            return
        }

        // Captured before the async callback so the dot collection is tied to this view's
        // lifecycle rather than to whatever the getter returns when the map is ready.
        val owner = viewLifecycleOwner
        getMapFragment()
            ?.getMapAsync { map ->
                viewModel.mapDots
                    .onEach { mapDots ->
                        mapDots.content
                            ?.let { content ->
                                populateMap(map, content)
                            }
                    }
                    .launchIn(owner.lifecycleScope)
            }
    }

    private fun openListingMap(mapData: MapData) {
            // A copy of the dots is passed as an ArrayList.
            val intent = ListingsMapActivity.getIntent(
                requireContext(),
                null,
                false,
                mapData.userDetailsDelegate.fullName,
                null,
                ArrayList(mapData.mapDots)
            )
            startActivity(intent)
    }

    private fun populateMap(map: GoogleMap, mapData: MapData) {
        map.apply {
            // Clears the previous markers first, so each emission replaces the dots instead of
            // adding to them.
            clear()
            mapData.markers.forEach {
                addMarker(
                    it.toMarkerOptions(requireContext())
                )
            }

            // Fits the bounds into a box as wide as the screen and as tall as endpoint_map_height,
            // with 10% of the width as padding. For example, a 1080 px wide screen gives 108 px of
            // padding.
            moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    mapData.latLngBounds,
                    resources.displayMetrics.widthPixels,
                    resources
                        .getDimension(R.dimen.endpoint_map_height)
                        .toInt(),
                    (resources.displayMetrics.widthPixels * .10).toInt()
                )
            )
        }
        // The listener is set again on every emission, so a click always reports the latest map
        // data.
        binding.frameMapLayout.setOnClickListener {
            viewModel.onMapClicked(mapData)
        }
    }
}
