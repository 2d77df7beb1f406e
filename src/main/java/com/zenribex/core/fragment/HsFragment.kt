/*
 * Base fragment that injects its dependencies on attach, registers with the Otto bus between
 * onResume and onPause, and reports low-memory events to analytics, each only when needsInject()
 * returns true. Back presses travel down through child HsFragments before the child back stack is
 * popped. It also offers helpers for launching activities, hiding the keyboard, setting the title
 * and wiring a button to swap in a new main fragment through the hosting HsActivity.
 */
package com.zenribex.core.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.Injector
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.data.InitializationManager
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.activity.SchoolActivity
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.UserManager
import com.zenribex.util.BusDriver
import com.zenribex.util.EasyTrackerUtil
import com.zenribex.util.LogUtil
import com.squareup.otto.Bus
import java.io.Serializable
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import timber.log.Timber

abstract class HsFragment: Fragment() {
    /**
     * Requires an attached activity whose application is a ZenriBexApplication; otherwise
     * requireActivity or the cast throws.
     */
    protected val injector: Injector
        get() = requireActivity().application as ZenriBexApplication

    @Deprecated("No longer necessary with Hilt - use @AndroidEntryPoint instead")
    open fun inject(component: AggregatorEntryPoint) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (needsInject()) {
            // Subclasses that override inject receive the application component here, before
            // onCreate runs.
            inject(injector.component)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.v(javaClass.simpleName + " onCreate")
    }

    protected val hsFragmentActivity: HsActivity?
        get() = activity as? HsActivity

    @Inject
    lateinit var initializationManager: InitializationManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @JvmField
    var logTag: String? = null

    // Returns the appropriate log tag for this ZenriBex class.
    protected fun logTag(): String? = logTag?: LogUtil.reflectOnLogTag(javaClass).also { logTag = it }

    protected open fun needsInject(): Boolean = true

    override fun onResume() {
        super.onResume()
        if (needsInject()) {
            // Guarded like onAttach, so fragments that opt out of injection never touch the
            // lateinit bus. Unregistering in onPause keeps registration tied to the resumed state.
            BusDriver.tryBusRegister(logTag(), bus, this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (needsInject()) {
            BusDriver.tryBusUnregister(logTag(), bus, this)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (needsInject()) {
            // The same guard keeps analyticsUtil from being read in fragments that opt out of
            // injection.
            EasyTrackerUtil.sendAction(EasyTrackerUtil.ActionLabel.MEMORY_WARNING, analyticsUtil)
        }
    }

    /** The action-bar style this fragment asks for. */
    protected open fun getFragmentActionBarStyle(): ActionBarStyle = ActionBarStyle.DEFAULT

    /** Told by HsNavigationDrawerActivity when its drawer opens or closes. */
    open fun navDrawerOpened() {}

    open fun navDrawerClosed() {}

    open fun onBackPressed(): Boolean {
        val fragments = childFragmentManager.fragments

        // any stops at the first child HsFragment that consumes the press, so later children are
        // not asked.
        if (fragments.filterIsInstance<HsFragment>().any { it.onBackPressed()} ) {
            return true
        }
        // When no child consumes the press, one child back-stack entry is popped; returning false
        // lets the caller handle it.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    val isRemovingOrPartOfRemovalChain: Boolean get() {
        if (activity?.isFinishing == true) {
            return true
        }

        if (isRemoving) {
            return true
        }

        // walk up the parent hierarchy
        val parentFragment = parentFragment
        // A parent that is not an HsFragment ends the walk.
        if (parentFragment != null && parentFragment is HsFragment) {
            // Check parent to see if it is isRemovingOrPartOfRemovalChain()
            return parentFragment.isRemovingOrPartOfRemovalChain
        }

        // all ancestors is good. Make sure top level Activity is valid
        return requireActivity().isFinishing
    }

    fun launchActivityEndpoint(propertyAddressItemDelegate: PropertyAddressItemDelegate?) {
        val intent = Intent(activity, ActivityEndpoint::class.java)
                .apply { putExtra(ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, propertyAddressItemDelegate as Serializable?) }
        startActivity(intent)
    }

    fun launchSchoolActivity(hsSchoolItem: HsSchoolItem) {
        // Passes only the school's ID under the "schoolID" extra, not the whole item.
        val intent = Intent(activity, SchoolActivity::class.java).putExtra("schoolID", hsSchoolItem.getID())
        startActivity(intent)
    }

    protected fun dismissKeyboard() {
        val view = view ?: return
        val activity = activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun setTitle(title: CharSequence?) {
        // Does nothing when the fragment is detached; the host must be an AppCompatActivity or the
        // cast throws.
        var appBarActivity = activity as AppCompatActivity? ?: return
        val supportActionBar = appBarActivity.supportActionBar
        if (supportActionBar == null) {
            appBarActivity.setTitle(title)
        } else {
            supportActionBar.title = title
        }
    }

    companion object {
        protected const val LOG_ENABLED = false

        private val LOG_TAG = "HsFragment"

        @JvmStatic
        fun hookUpLaunchFragmentButton(originatingFragment: HsFragment, buttonId: Int, fragmentClass: Class<out Fragment>, arguments: Bundle?) {
            // requireView means this must be called after the view is created, and buttonId must
            // name a Button.
            val button = originatingFragment.requireView().findViewById<View>(buttonId) as Button
            button.setOnClickListener {
                try {
                    // newInstance needs a public no-argument constructor. Arguments are set only
                    // when non-null, and the swap is skipped without notice if the host is not an
                    // HsActivity.
                    val newFragment = fragmentClass.newInstance()
                    if (arguments != null) {
                        newFragment.arguments = arguments
                    }
                    originatingFragment.hsFragmentActivity?.setMainFragment(newFragment)
                } catch (e: InstantiationException) {
                    Log.e(LOG_TAG, "could not instantiate fragment", e)
                } catch (e: IllegalAccessException) {
                    Log.e(LOG_TAG, "could not instantiate fragment", e)
                }
            }
        }
    }
}
