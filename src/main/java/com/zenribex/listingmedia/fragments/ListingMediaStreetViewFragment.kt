/*
 * Shows a Street View panorama for a listing, positioned from a camera location and bearing held
 * in a ViewModel shared across the activity. Once that ViewModel reports ready, the view starts
 * observing the listing location, camera location and bearing, then resets and requests the
 * panorama asynchronously. When the panorama arrives it is placed at the camera position and
 * turned to the bearing. User movement and rotation are written back to the ViewModel.
 */
package com.zenribex.listingmedia.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.maps.android.SphericalUtil
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.FragmentStreetviewBinding
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel
import com.zenribex.listingmedia.viewmodels.ListingMediaStreetViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Street View screen invoked during Listing Media.
 */
@AndroidEntryPoint
class ListingMediaStreetViewFragment
    : Hilt_ListingMediaStreetViewFragment(), OnStreetViewPanoramaReadyCallback {


    companion object {
        val FRAG_TAG = "ListingMediaStreetViewFragment"

        fun newInstance(bundle: Bundle = Bundle()) = ListingMediaStreetViewFragment().apply {
            arguments = bundle
        }
    }

    /** Injected ViewModel Factory */
    @Inject
    lateinit var streetViewFactory: ListingMediaStreetViewViewModel.Factory

    private val navigationViewModel: ListingMediaNavigationViewModel by activityViewModels()

    // Scoped to the activity through the injected factory, so camera state outlives this
    // fragment's view; lazy so the factory is injected before first use.
    private val streetViewViewModel: ListingMediaStreetViewViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(), streetViewFactory
        ).get(ListingMediaStreetViewViewModel::class.java)
    }

    /** Mapped binding for this Fragment */
    private val binding: FragmentStreetviewBinding by FragmentViewBindingDelegate(
        FragmentStreetviewBinding::class.java, this
    )

    private var listingLocation: LatLng? = null
    // Read in onStreetViewPanoramaReady, so cameraLocation must have emitted before the panorama
    // loads or access throws.
    private lateinit var cameraPos: LatLng
    private var bearing: Float? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_streetview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        streetViewViewModel.isReady.observe(viewLifecycleOwner) { isReady ->
            if (isReady) {
                navigationViewModel.hasListingHeaderInfo.observe(viewLifecycleOwner) {
                    listingLocation = LatLng(
                        it.latitude, it.longitude
                    )
                }

                streetViewViewModel.cameraLocation.observe(viewLifecycleOwner) {
                    cameraPos = it
                }

                streetViewViewModel.bearing.observe(viewLifecycleOwner) {
                    // A null bearing falls back to the heading from camera to listing, or keeps
                    // the previous value if no listing location is known yet; a camera due south
                    // of the listing gives a heading of 0, facing north.
                    bearing = it
                        ?: listingLocation?.let { location ->
                            SphericalUtil.computeHeading(
                                cameraPos,
                                location
                            ).toFloat()
                        }
                        ?: bearing
                }

                // The street view needs onCreate before getStreetViewPanoramaAsync; an empty
                // bundle restores nothing, so position comes only from the ViewModel.
                binding.streetView.onCreate(Bundle())

                binding.homeBtn.setOnClickListener {
                    reset()
                }

                reset()
            }
        }

    }

    // Clears ViewModel state, then reloads the panorama; used for the home button and the first
    // display.
    private fun reset() {
        streetViewViewModel.reset()
        refreshView()
    }

    private fun refreshView() {
        // onResume can run before readiness, so the panorama is not requested before the street
        // view got onCreate.
        if (streetViewViewModel.isReady.value == true) {
            binding.streetView.getStreetViewPanoramaAsync(this)
        }
    }

    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        panorama.setPosition(cameraPos)
        bearing?.let {
            panorama.animateTo(
                StreetViewPanoramaCamera.Builder(panorama.panoramaCamera)
                    .bearing(it).build(), 0
            )
        }
        // Position is null where no panorama exists, and such changes are ignored.
        panorama.setOnStreetViewPanoramaChangeListener { location ->
            location.position?.let { streetViewViewModel.setCameraPosition(it) }

        }
        panorama.setOnStreetViewPanoramaCameraChangeListener { camera ->
            streetViewViewModel.setBearing(camera.bearing)
        }
    }


    override fun onResume() {
        super.onResume()

        refreshView()
    }

    override fun onDestroyView() {
        streetViewViewModel.isReady.removeObservers(this)
        binding.streetView.onDestroy()
        super.onDestroyView()
    }
}
