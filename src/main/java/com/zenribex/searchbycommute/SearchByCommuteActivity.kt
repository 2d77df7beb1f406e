/*
 * Lets the user build a list of commute places and run a commute search over them. The view
 * model's commuteTimes drive CommuteTimesAdapter, errors appear as toasts, and an openStreetSearch
 * event launches the Places autocomplete overlay, whose picked place comes back through
 * onActivityResult to addPlace. A search started from the menu ends, on success, by returning the
 * places and polygon to the caller as a RESULT_OK result and finishing.
 */
package com.zenribex.searchbycommute

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.intentSerializable
import com.zenribex.databinding.SearchByCommuteActivityBinding
import com.zenribex.explore.fragment.FragmentExplore
import com.zenribex.rebny.models.CityMode
import com.zenribex.shared_res.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchByCommuteActivity : Hilt_SearchByCommuteActivity() {

    @Inject
    lateinit var commuteTimesFactory: CommuteTimesViewModelFactory

    /**
     * Resolved lazily; it is first touched in onCreate after super.onCreate, which is where Hilt
     * fills commuteTimesFactory.
     */
    private val viewModel: CommuteTimesViewModel by viewModels { commuteTimesFactory }
    /**
     * Read from the launching intent's CITY_MODE extra and null when absent, so the adapter falls
     * back to CityMode.NONE.
     */
    private val cityMode: CityMode? by intentSerializable(CITY_MODE)

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SearchByCommuteActivityBinding.inflate(layoutInflater)
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = "Search by Commute"
        }
        val manager = LinearLayoutManager(this)
        binding.addressList.layoutManager = manager
        val adapter = CommuteTimesAdapter(
            cityMode = cityMode ?: CityMode.NONE,
            listener = viewModel::itemInteracted
        )
        binding.addressList.adapter = adapter
        viewModel.commuteTimes.observe(this) {
            // Only Success states replace the list; other states leave the shown rows as they are.
            if (it is CreateUpdatePlace.Success) {
                adapter.submitList(it.newPlaces)
                // The add-more row shows while there are fewer than five places, so four shows it
                // and five hides it.
                adapter.showAddMore = it.newPlaces.size < 5
            }
        }
        viewModel.showErrorMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        viewModel.searchPolygon.observe(this) {
            when (it) {
                is CommuteSearchResult.Error -> {
                    // On error the activity stays open so the user can adjust places and search
                    // again.
                    Toast.makeText(this, it.errorText, Toast.LENGTH_LONG).show()
                }
                is CommuteSearchResult.Success -> {
                    val intent = Intent()
                    val extras = Bundle()
                    // Places travel as a parcelable array list and the polygon as a parcelable,
                    // under keys defined by FragmentExplore, which the caller reads.
                    extras.putParcelableArrayList(FragmentExplore.COMMUTE_PLACES, ArrayList(it.places))
                    extras.putParcelable(FragmentExplore.COMMUTE_POLYGON, it.polygonResult)
                    setResult(Activity.RESULT_OK, intent.putExtras(extras))
                    finish()
                }
                else -> {
                    // Noop
                }
            }
        }

        viewModel.openStreetSearch.observe(this, EventObserver {
            // These fields limit what the returned place carries to its address, name and
            // coordinates, and setCountry keeps suggestions to the US.
            val fields = listOf(com.google.android.libraries.places.api.model.Place.Field.ADDRESS,
                com.google.android.libraries.places.api.model.Place.Field.NAME,
                com.google.android.libraries.places.api.model.Place.Field.LAT_LNG);
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountry("US")
                .build(this)
            // The request code lets onActivityResult tell this result apart from others.
            startActivityForResult(intent, GOOGLE_ADDRESS_SEARCH_CODE)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_by_commute_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search_commute -> {
                // The outcome arrives later through searchPolygon rather than from this call.
                viewModel.searchCommute()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled autocomplete or one with no data is ignored; other request codes go to the
        // superclass.
        if (requestCode == GOOGLE_ADDRESS_SEARCH_CODE)
            if (resultCode == Activity.RESULT_OK && data != null) {
                val place = Autocomplete.getPlaceFromIntent(data)
                viewModel.addPlace(place)
            } else {}
        else
            super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val CITY_MODE = "city_mode"
        const val GOOGLE_ADDRESS_SEARCH_CODE = 1000

        @JvmStatic
        fun getIntent(context: Context, cityMode: CityMode) =
            Intent(context, SearchByCommuteActivity::class.java)
                .putExtra(CITY_MODE, cityMode)
    }
}
