package com.zenribex.core.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenribex.R

/**
 * Base of the screens that show one fragment under the app's toolbar: subclasses hand the fragment
 * to setInitialMainFragment.
 */
abstract class HsSingleFragmentActivity : HsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_single_fragment)
        setSupportActionBar(findViewById<Toolbar>(R.id.zenribex_toolbar))
    }
}
