package com.zenribex.agent

import android.os.Bundle

import com.zenribex.core.activity.HsSingleFragmentActivity
import com.zenribex.di.AggregatorEntryPoint

/**
 * Edits the agent's own profile: hosts the [AgentRegistrationFragment] in its edit-only mode.
 */
class ActivityEditAgentProfile : HsSingleFragmentActivity() {

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            setInitialMainFragment(AgentRegistrationFragment.newInstance(true))
        }
    }

    override fun layoutMainMenu() = false
}
