/*
 * Shows one map tab whose map type comes from the fragment arguments. Each time the shared
 * activity view model emits listing header info, the tab puts a new SupportMapFragment into its
 * holder. That map is built with the controller's camera position and the tab's type. When the map
 * is ready it goes to the controller. The controller also shows the polygon only on the hybrid
 * type. A directions button opens a maps URL for the listing's coordinates. The controller follows
 * this fragment's lifecycle from onCreate and is cancelled in onStop.
 */
package com.zenribex.listingmedia.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.zenribex.R
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.databinding.ListingMediaMapTabViewBinding
import com.zenribex.listingmedia.viewmodels.ListingMediaNavigationViewModel
import com.zenribex.snap.adapter.MapSectionController
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.util.ThreadUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListingMediaMapsTabFragment : Hilt_ListingMediaMapsTabFragment() {

    @Inject
    lateinit var controller: MapSectionController

    companion object {

        fun newInstance(mapType: Int): ListingMediaMapsTabFragment {
            val f = ListingMediaMapsTabFragment()
            val b = Bundle()
            b.putInt(MAP_TYPE, mapType)
            f.arguments = b
            return f
        }

        @JvmStatic
        val MAP_TYPE = ListingMediaMapsTabFragment::class.java.toString() + ".MAP_TYPE"
    }

    private val binding by FragmentViewBindingDelegate(ListingMediaMapTabViewBinding::class.java, this)
    private var map: GoogleMap? = null
    private val LOG_TAG = "ListingMediaMapFragment"
    private val viewModel: ListingMediaNavigationViewModel by activityViewModels()
    /**
     * Bundle.getInt returns 0 when the key is missing, so this is null only when there are no
     * arguments at all.
     */
    val mapType: Int? by lazy { arguments?.getInt(MAP_TYPE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate lets the controller receive every later lifecycle event of this
        // fragment.
        lifecycle.addObserver(controller)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.listing_media_map_tab_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, and every emission rebuilds the map from
        // scratch.
        viewModel.hasListingHeaderInfo.observe(viewLifecycleOwner, Observer {
            setupMapFragment(it, mapType ?: GoogleMap.MAP_TYPE_NORMAL)
        })
    }

    private fun setupMapFragment(hasListingHeaderInfo: HasListingHeaderInfo, type: Int) {
        val options = GoogleMapOptions().camera(
            controller.cameraPositionFromModel(hasListingHeaderInfo)
        ).mapType(type)

        val mapFragment = SupportMapFragment.newInstance(options)
        childFragmentManager.beginTransaction().apply {
            // Using replace means a new emission swaps out the previous map fragment instead of
            // stacking another one.
            replace(R.id.map_holder_tab, mapFragment)
            commit()
        }

        // This callback runs asynchronously. It is the only place that sets map and gives the
        // controller the model.
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            controller.trySetModelOnMap(googleMap, hasListingHeaderInfo)
        }

        // The polygon is shown only for MAP_TYPE_HYBRID. For example, the normal tab passes false.
        val shouldPolygonBeVisible = type == GoogleMap.MAP_TYPE_HYBRID

        try {
            // At this point map is still null on the first emission, or holds the map from an
            // earlier emission, because the callback above has not run yet.
            map?.apply {
                mapType = type
            }
            controller.showPolygon(shouldPolygonBeVisible)
        } catch (e: RuntimeException) {
            // A RuntimeException from setting the type or the polygon is logged and not rethrown,
            // so the directions button is still wired.
            Log.e(LOG_TAG, "Failed to set map type", e)
        }

        binding?.getDirections?.setOnClickListener {
            // The destination is "latitude,longitude". For example, 40.7 and -74.0 give
            // daddr=40.7,-74.0.
            val uri = Uri.parse(
                "http://maps.google.com/maps?daddr=" + hasListingHeaderInfo.latitude + "," +
                        hasListingHeaderInfo.longitude
            )
            val intent = Intent(android.content.Intent.ACTION_VIEW, uri)
            try {
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    com.zenribex.shared_res.R.string.install_map,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        ThreadUtil.postDelayed({
        }, 500)
    }

    override fun onStop() {
        super.onStop()
        // The controller is cancelled whenever the fragment stops, and it is set up again only
        // when the view model emits again.
        controller.cancel()
    }
}
