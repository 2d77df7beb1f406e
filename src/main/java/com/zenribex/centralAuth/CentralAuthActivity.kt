/*
 * Hosts the central-auth navigation graph in a Hilt-injected activity. Callers build the launch
 * Intent with getIntent, which packs a CentralAuthNavigationItem and optional user details.
 * onCreate reads these back through intentSerializable delegates and inflates the graph. For the
 * check-your-email item, it starts at that fragment, passing the user details and a deep-link flag
 * as arguments. The action bar follows the NavController, navigating up from the top level
 * finishes the activity, and back presses are ignored.
 */
package com.zenribex.centralAuth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.zenribex.R
import com.zenribex.centralAuth.utils.CentralAuthNavigationItem
import com.zenribex.core.extensions.intentSerializable
import com.zenribex.databinding.ActivityCentralAuthBinding
import com.zenribex.user.api.model.HsUserDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CentralAuthActivity : Hilt_CentralAuthActivity() {
    companion object {
        const val CENTRAL_AUTH_NAVIGATION_ITEM: String = "ca_navigation_item"

        const val USER_DETAILS: String = "user_details"
        const val FROM_DEEP_LINK: String = "from_deep_link"

        @JvmOverloads
        @JvmStatic
        fun getIntent(
            context: Context,
            caNavigationItem: CentralAuthNavigationItem = CentralAuthNavigationItem.CheckYourEmailScreen,
            userDetails: HsUserDetails? = null,
            shouldShowSkip: Boolean = true
        ): Intent =
            Intent(context, CentralAuthActivity::class.java)
                .putExtra(CENTRAL_AUTH_NAVIGATION_ITEM, caNavigationItem)
                .putExtra(USER_DETAILS, userDetails)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .apply {
                    if (!shouldShowSkip) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }

        const val VALIDATION_ITEM_ID: String = "validation_item_id"
    }

    private val caNavigationItem: CentralAuthNavigationItem? by intentSerializable(CENTRAL_AUTH_NAVIGATION_ITEM)
    private val userDetails: HsUserDetails? by intentSerializable(USER_DETAILS)

    /**
     * Only checkYourEmailFragment counts as top-level. When the controller cannot navigate up any
     * further, the fallback calls finish() and reports the event as handled.
     */
    private val appBarConfiguration =
        AppBarConfiguration.Builder(R.id.checkYourEmailFragment)
            .setFallbackOnNavigateUpListener {
                finish()
                true
            }
            .build()

    private val binding: ActivityCentralAuthBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCentralAuthBinding.inflate(layoutInflater)
    }

    private fun getNavHostFragment(): NavHostFragment {
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private val navController: NavController
        get() = getNavHostFragment().navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.caToolbar.toolbar)
        // Backs the nav controller's per-destination view models with this activity's
        // ViewModelStore.
        navController.setViewModelStore(viewModelStore)

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.central_auth_graph)

        // Launching without the navigation item extra is treated as a programming error and
        // crashes here.
        val caNavigationItem = caNavigationItem
            ?: throw IllegalStateException("Missing a CentralAuthNavigationItem")

        // Any other navigation item skips setGraph in this method.
        when (caNavigationItem) {
            is CentralAuthNavigationItem.CheckYourEmailScreen -> {
                graph.setStartDestination(R.id.checkYourEmailFragment)

                val bundle = Bundle()
                bundle.putSerializable(USER_DETAILS, userDetails)
                bundle.putBoolean(FROM_DEEP_LINK, intent.getBooleanExtra(FROM_DEEP_LINK, false))

                navController.setGraph(graph, bundle)
            }
            else -> {}
        }

        setupActionBarWithNavController(navController, appBarConfiguration)
        navController.addOnDestinationChangedListener(upIndicatorListener)
    }

    /**
     * Clears any custom up icon on every destination change, so the action bar falls back to its
     * default indicator.
     */
    private val upIndicatorListener = NavController.OnDestinationChangedListener { _, _, _ ->
        supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) ||
            super.onSupportNavigateUp()
    }

    /**
     * Back does nothing here: super is not called, so neither the navigation back stack nor the
     * activity responds.
     */
    override fun onBackPressed() {
        // No back functionality
    }

    override fun layoutMainMenu(): Boolean = false
}
