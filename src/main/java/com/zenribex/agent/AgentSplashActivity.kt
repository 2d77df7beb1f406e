package com.zenribex.agent

import android.os.Bundle

import com.zenribex.agent.fragment.AgentSplashFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Agent onboarding: hosts the [AgentSplashFragment], handing it the extras it was started with.
 */
@AndroidEntryPoint
class AgentSplashActivity : Hilt_AgentSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            setInitialMainFragment(AgentSplashFragment.newInstance(intent.extras))
        }
    }

    override fun layoutMainMenu() = false
}
