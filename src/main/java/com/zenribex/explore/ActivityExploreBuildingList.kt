package com.zenribex.explore

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenribex.R
import com.zenribex.explore.fragment.FragmentExploreBuildingList
import dagger.hilt.android.AndroidEntryPoint

/**
 * The listings of the building selected on the explore map: hosts [FragmentExploreBuildingList].
 */
@AndroidEntryPoint
class ActivityExploreBuildingList : Hilt_ActivityExploreBuildingList() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_fragment_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.zenribex_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.tab_content, FragmentExploreBuildingList.newInstance(intent.extras))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
