package com.zenribex.agent

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zenribex.mls.FindAgentAccountFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Finds the user's agent account in an MLS: hosts the [FindAgentAccountFragment], handing it the
 * extras it was started with (onboarding_mlsid, onboarding_mls_name, FromOnboarding,
 * onboarding_callback_activity, onboarding_callback_args).
 */
@AndroidEntryPoint
class FindAgentAccountActivity : Hilt_FindAgentAccountActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            setInitialMainFragment(FindAgentAccountFragment.newInstance(intent.extras ?: Bundle()))
        }
    }

    override fun layoutMainMenu() = false

    companion object {
        @JvmStatic
        fun getIntent(context: Context?, mlsId: Long, mlsName: String?, fromOnboarding: Boolean?): Intent =
            Intent(context, FindAgentAccountActivity::class.java)
                .putExtra("onboarding_mlsid", mlsId)
                .putExtra("onboarding_mls_name", mlsName)
                .putExtra("FromOnboarding", fromOnboarding ?: false)
    }
}
