/*
 * Lets the user pick one of the MLS accounts passed in through the launch Intent and returns the
 * choice to the caller as an activity result. One RecyclerView shows either MLS-type or
 * vendor-type rows, and its adapter is swapped by whichever view model LiveData emits. The
 * adapters' click streams go to the view model, which emits the chosen row on openListingCarts.
 * That row is stored in the result under a private key that getSelectedAccount reads back. All Rx
 * subscriptions share one CompositeDisposable that is disposed in onDestroy, and the view model
 * receives its accounts only after every observer is attached.
 */
package com.zenribex.blackknight.ui.savedsearches

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenribex.core.event.EventObserver
import com.zenribex.databinding.MlsAccountDisambiguationLayoutBinding
import com.zenribex.explore.fragment.MLSAccountRowViewData

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import timber.log.Timber

@AndroidEntryPoint
class MLSAccountDisambiguationActivity : Hilt_MLSAccountDisambiguationActivity() {
    /**
     * The binding is inflated on first use by setContentView. NONE skips locking because it is
     * read only from activity callbacks here.
     */
    private val binding : MlsAccountDisambiguationLayoutBinding by lazy (LazyThreadSafetyMode.NONE) {
        MlsAccountDisambiguationLayoutBinding.inflate(layoutInflater)
    }

    private val viewmodel : MLSAccountDisambiguationViewModel by viewModels()

    private val vendorTypeAdapter: VendorTypeAdapter = VendorTypeAdapter()

    private val mlsTypeAdapter: MLSTypeAdapter = MLSTypeAdapter()

    /**
     * This is a var so onCreate can replace an already disposed instance, because a disposed
     * CompositeDisposable disposes anything added to it at once.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun layoutMainMenu(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }

        setContentView(binding.root)

        setSupportActionBar(binding.zenribexToolbar.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        binding.mlsAccountsList.layoutManager = LinearLayoutManager(this)

        // Both observers drive the same RecyclerView, so the list that arrives last sets both the
        // adapter and the contents. Null emissions are ignored.
        viewmodel.showMlsTypes.observe(this) {
            it?.let {
                binding.mlsAccountsList.adapter = mlsTypeAdapter
                mlsTypeAdapter.submitList(it)
            }
        }

        viewmodel.showVendorTypes.observe(this) {
            it?.let {
                binding.mlsAccountsList.adapter = vendorTypeAdapter
                vendorTypeAdapter.submitList(it)
            }
        }

        // A selection returns RESULT_OK with the chosen row under SELECTED_ACCOUNT and closes the
        // screen. Errors are only logged.
        compositeDisposable += viewmodel.openListingCarts.subscribe( { mlsAccountRowViewData ->
            setResult(RESULT_OK, Intent().putExtra(SELECTED_ACCOUNT, mlsAccountRowViewData))
            finish()
        }, { throwable ->
            Timber.d(throwable)
        } )

        viewmodel.title.observe(this, EventObserver {
            supportActionBar?.setTitle(it)
        })

        // The click streams are wired up before initialize runs at the end of onCreate.
        compositeDisposable += viewmodel.listenToVendorTypeClicks(vendorTypeAdapter.clicks)
        compositeDisposable += viewmodel.listenToMlsTypeClicks(mlsTypeAdapter.clicks)

        // A missing extra becomes an empty list rather than null before the view model is
        // initialized.
        val accounts = intent.getParcelableArrayListExtra<MLSAccountRowViewData>(MLS_ACCOUNTS_KEY) ?: emptyList()
        viewmodel.initialize(accounts)
    }

    /**
     * Disposing before super stops the Rx callbacks from calling setResult or finish after
     * destruction.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }


    /**
     * The Up button cancels without returning an account.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            finish()

            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Back also cancels without returning an account and skips the default back handling.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Any result from an activity started from here is passed unchanged to this activity's own
     * caller, and then this screen closes.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data)
        finish()
    }

    companion object {
        private const val SELECTED_ACCOUNT = "selected_account"
        private const val MLS_ACCOUNTS_KEY = "mls_accounts_key"

        /**
         * Builds the launch Intent. The accounts must be an ArrayList to fit
         * putParcelableArrayListExtra.
         */
        @JvmStatic
        fun newIntent(context: Context, mlsAccounts : ArrayList<MLSAccountRowViewData>) : Intent {
            return Intent(context, MLSAccountDisambiguationActivity::class.java)
                .putParcelableArrayListExtra(MLS_ACCOUNTS_KEY, mlsAccounts)
        }

        /**
         * Reads the chosen account from a result Intent. It returns null when data is null or
         * holds no selection, as after a cancel.
         */
        @JvmStatic
        fun getSelectedAccount(data : Intent?) : MLSAccountRowViewData? {
            return data?.getParcelableExtra(SELECTED_ACCOUNT)
        }
    }
}
