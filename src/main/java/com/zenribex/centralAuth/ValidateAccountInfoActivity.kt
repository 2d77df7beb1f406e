/*
 * Hosts the account-confirmation flow in one navigation host and picks the first screen from a
 * navigation item in the launching intent. onCreate sets up layout and toolbar, builds the
 * central-auth repository from the injected config module, then inflates the registration graph
 * and hands it to one of three display methods. Each of them may move the start destination, then
 * sets the graph with arguments copied from the intent.
 */
package com.zenribex.centralAuth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.zenribex.R
import com.zenribex.centralAuth.utils.CentralAuthNavigationItem
import com.zenribex.centralAuth.utils.CentralAuthProvider
import com.zenribex.central_auth.CentralAuthClient
import com.zenribex.central_auth.CentralAuthRepository
import com.zenribex.central_auth.HsConfigAuthModule
import com.zenribex.core.extensions.intentSerializable
import com.zenribex.databinding.ActivityConfirmAccountFlowBinding
import com.zenribex.mls.api.model.HsUserValidationItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ValidateAccountInfoActivity : Hilt_ValidateAccountInfoActivity(),
    CentralAuthProvider {

    companion object {
        /**
         * Builds a bare intent, so callers must add the "ca_navigation_item" extra themselves or
         * onCreate throws.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ValidateAccountInfoActivity::class.java)
        }
    }

    //region properties
    private lateinit var centralAuthRepo: CentralAuthRepository
    @Inject
    lateinit var configAuthModule: HsConfigAuthModule
    /**
     * Nullable; a missing value makes onCreate throw IllegalStateException.
     */
    private val caNavigationItem: CentralAuthNavigationItem? by intentSerializable("ca_navigation_item")
    //endregion

    //region Navigation
    private val navController: NavController by lazy {
        // Lazy because the NavHostFragment exists only after setContentView attaches the layout,
        // and onCreate first reads it after that call.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Both listed destinations count as top-level, so the toolbar treats them as roots of the
     * flow.
     */
    private val appBarConfiguration = AppBarConfiguration.Builder(
        R.id.set_primary_email_fragment,
        R.id.registration_success_fragment
    )
        .setFallbackOnNavigateUpListener {
            // Runs when normal up navigation fails; it retries on the controller and returns true
            // so the event counts as handled.
            navController.navigateUp()
            true
        }
        .build()
    //endregion

    //region View Binding
    private val binding: ActivityConfirmAccountFlowBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy is enough here because only onCreate, on the main thread, reads the
        // binding.
        ActivityConfirmAccountFlowBinding.inflate(layoutInflater)
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.showingsToolbar.toolbar)
        setDisplayHomeAsUpEnabled(true)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Built after super.onCreate so Hilt has injected configAuthModule; provideCentralAuthRepo
        // before this point hits an uninitialized lateinit.
        centralAuthRepo = CentralAuthRepository(CentralAuthClient(this, configAuthModule))

        // NavController rejects a new ViewModelStore once a graph is set, so this must precede
        // every setGraph call below.
        navController.setViewModelStore(this.viewModelStore)
        val navInflater = navController.navInflater
        val userFlowGraph = navInflater.inflate(R.navigation.user_registration_graph)
        // The confirm screen keeps the graph's own start destination, while the other two replace
        // it.
        caNavigationItem?.let { screen ->
            when (screen) {
                is CentralAuthNavigationItem.ConfirmYourAccountScreen -> {
                    displayConfirmAccountScreen(userFlowGraph)
                }
                is CentralAuthNavigationItem.SetPrimaryEmailScreen -> {
                    displaySetPrimaryEmailScreen(userFlowGraph)
                }
                is CentralAuthNavigationItem.CongratulationsScreen -> {
                    displaySuccessScreen(userFlowGraph, screen)
                }
                else -> { /* do nothing */ }
            }
        } ?: throw IllegalStateException("Missing a CentralAuthNavigationItem")
    }

    private fun displayConfirmAccountScreen(navGraph: NavGraph){
        navController.setGraph(
            navGraph,
            Bundle().apply {
                putSerializable("user_details", intent.getSerializableExtra("user_details"))
                // An absent id arrives as -1.
                putInt(
                    "validation_item_id",
                    intent.getIntExtra(
                        "validation_item_id",
                        -1
                    )
                )
                // Without the extra, the delivery method falls back to the EMAIL byte.
                putByte(
                    "delivery_method",
                    intent.getByteExtra(
                        "delivery_method",
                        HsUserValidationItem.DeliveryMethodEnum.EMAIL.deliveryMethod
                    )
                )
            }
        )
    }

    private fun displaySetPrimaryEmailScreen(navGraph: NavGraph){
        // Must happen before setGraph, because the bundle becomes the arguments of whatever
        // destination is the start at that moment.
        navGraph.setStartDestination(R.id.set_primary_email_fragment)
        navController.setGraph(
            navGraph,
            Bundle().apply {
                putSerializable("user_details", intent.getSerializableExtra("user_details"))
            }
        )
    }

    private fun displaySuccessScreen(navGraph: NavGraph, screen: CentralAuthNavigationItem.CongratulationsScreen){
        navGraph.setStartDestination(R.id.registration_success_fragment)
        navController.setGraph(
            navGraph,
            Bundle().apply {
                putSerializable("user_details", intent.getSerializableExtra("user_details"))
                // Taken from the navigation item itself rather than from an intent extra.
                putBoolean("is_pro", screen.isPro)
            }
        )
    }

    override fun provideCentralAuthRepo() = centralAuthRepo

    override fun layoutMainMenu() = false
}
