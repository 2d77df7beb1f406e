package com.zenribex.explore

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenribex.R
import com.zenribex.user.settings.FragmentSettings
import dagger.hilt.android.AndroidEntryPoint

/**
 * The settings screen: hosts [FragmentSettings] (account, zip codes, notifications, privacy, sign out).
 */
@AndroidEntryPoint
class ActivitySettings : Hilt_ActivitySettings() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.zenribex_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(com.zenribex.shared_res.R.string.settings)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.tab_content, FragmentSettings.newInstance())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
