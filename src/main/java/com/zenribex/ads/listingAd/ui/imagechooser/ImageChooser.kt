/*
 * Shows the image URLs from the launching intent in a two-column grid and returns the tapped one
 * to the caller. newIntent packs the list and title as extras. onCreate reads them lazily and
 * hands the list to Adapter. Adapter's callback closes the screen with a result.
 */
package com.zenribex.ads.listingAd.ui.imagechooser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.zenribex.core.activity.HsActivity
import com.zenribex.databinding.ActivityGenericRecyclerviewBinding
import com.zenribex.di.AggregatorEntryPoint
import kotlin.LazyThreadSafetyMode

class ImageChooser : HsActivity() {

    companion object {

        @JvmStatic
        val IMAGES_KEY = "ImageChooser.images_key"

        @JvmStatic
        val RESULT_KEY = "ImageChooser.result_key"

        @JvmStatic
        val TITLE_KEY = "ImageChooser.title_key"

        @JvmStatic
        fun newIntent(context: Context, images: ArrayList<String>, title: String?): Intent {
            return Intent(context, ImageChooser::class.java).apply {
                putExtra(IMAGES_KEY, images)
                putExtra(TITLE_KEY, title)
            }
        }
    }

    /**
     * Needs a string list under IMAGES_KEY, which newIntent always adds; without one the cast
     * fails when onCreate first reads it.
     */
    val images: ArrayList<String> by lazy {
        intent.getStringArrayListExtra(IMAGES_KEY) as ArrayList<String>
    }

    /**
     * Used when TITLE_KEY holds no string, for example when newIntent was given a null title.
     */
    val screenTitle: String by lazy { intent.getStringExtra(TITLE_KEY) ?: "Choose BackgroundImage" }

    private val binding: ActivityGenericRecyclerviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGenericRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.zenribexToolbar.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = screenTitle
        }

        // A tap ends the screen: the URL goes back under RESULT_KEY with RESULT_OK, then finish
        // closes the activity.
        val adapter = Adapter(images) {
            setResult(RESULT_OK, Intent().apply { putExtra(RESULT_KEY, it) })
            finish()
        }

        binding.recyclerview.apply {
            layoutManager = GridLayoutManager(this@ImageChooser, 2)
            this.adapter = adapter
        }
    }

    override fun layoutMainMenu(): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts like back and sets no selected-image result.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
