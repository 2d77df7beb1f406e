/*
 * Base activity for the app's screens. It injects shared managers and watches network status to
 * show or dismiss a single non-cancelable offline dialog. While resumed it is registered on the
 * Otto bus and keeps the data manager and Pusher connection running; onPause reverses the bus and
 * data manager steps. It also manages the fragment in the tab_content container and its back
 * stack, and handles up navigation with a stack of parent intents held in the companion object, so
 * every instance shares it. It also runs the flow for picking a profile photo and starting its
 * upload.
 */
package com.zenribex.core.activity

import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.asLiveData
import com.zenribex.broker.ActivityReport
import com.zenribex.common.networklistener.model.NetworkStatusState
import com.zenribex.common.networklistener.viewmodel.NetworkStatusViewModel
import com.zenribex.core.Camera2Activity
import com.zenribex.core.CanHandleUp
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.Injector
import com.zenribex.core.MainActivity
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.ImageSize
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.data.DataManager
import com.zenribex.core.data.InitializationManager
import com.zenribex.core.data.Refreshable
import com.zenribex.core.fragment.HsFragment
import com.zenribex.core.permissions.PermissionsManager
import com.zenribex.core.pusher.PusherManager
import com.zenribex.cycle.ActivityCycle
import com.zenribex.cycle.CycleController
import com.zenribex.di.AggregatorEntryPoint
import com.zenribex.safetytimer.ShowAlertDialogEvent
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityEndpointGalleryPager
import com.zenribex.user.UserManager
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.api.model.HsUserItemDelegate
import com.zenribex.user.fragment.UserUpdateFragment
import com.zenribex.util.BusDriver
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.Stack
import javax.inject.Inject
import timber.log.Timber

/**
 * Refreshable is met by passing refreshData on to the fragment in tab_content.
 */
abstract class HsActivity : AppCompatActivity(), Refreshable {


    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var initializationManager: InitializationManager

    @Inject
    lateinit var apiFacade: APIFacade

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    lateinit var pusherManager: PusherManager

    @Inject
    internal lateinit var networkStatusVmFactory: NetworkStatusViewModel.Factory

    @Inject
    lateinit var cycleController: CycleController

    /**
     * The cast throws ClassCastException if the application object is not a ZenriBexApplication.
     */
    val injector: Injector
        get() {
            return application as ZenriBexApplication
        }

    /**
     * Chooses how onUpButtonPressed unwinds fragments: true pops one back stack entry, false
     * clears the whole back stack.
     */
    var multiFragmentFlow = false
    /**
     * When true, closing the alert-sent dialog opens MainActivity and finishes this activity.
     */
    var distressActivity = false
    /**
     * Built lazily from the injected factory. Its first read is in onCreate, after inject and
     * super.onCreate have run.
     */
    internal val networkStatusVM: NetworkStatusViewModel by viewModels<NetworkStatusViewModel>() { networkStatusVmFactory }

    /**
     * Kept so at most one offline dialog is shown, and so it can be dismissed on reconnect or in
     * onDestroy.
     */
    private var offlineDialog: AlertDialog? = null

    /**
     * Delivered only while this object is registered on the bus, that is, between onResume and
     * onPause.
     */
    @Subscribe
    fun onReceiveLoginEvent(event: ShowAlertDialogEvent) {
        showAlertSentDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so injected fields are set before fragments restored during
        // super.onCreate can use them.
        inject(injector.component)
        super.onCreate(savedInstanceState)
        Timber.d("${javaClass.simpleName} onCreate")

        // With this activity as lifecycle owner, states arrive only while it is at least started,
        // and each one goes to handleNetworkState.
        networkStatusVM.networkState.asLiveData().observe(this) {
            handleNetworkState(it)
        }

    }

    /**
     * No-op by default; subclasses override it to pull their dependencies from the component.
     */
    @Deprecated("No longer necessary with Hilt - use @AndroidEntryPoint instead")
    open fun inject(component: AggregatorEntryPoint) {
    }

    protected fun showAlertSentDialog() {

        // Collects the title followed by each contact as " First Last,". The trailing comma is
        // removed later.
        val sbTitle = StringBuilder()

        val title = getString(R.string.alert_sent_to_contacts)
        sbTitle.append(title)

        val checkInDetails = UserManager.checkInDetails
        val contacts = checkInDetails?.contacts

        val builder = AlertDialog.Builder(this)
        var message: String? = null
        var boldedMessage: String? = null

        // Null check-in details, null contacts and an empty list all take the plain-title branch
        // below.
        if (contacts != null && !contacts.isEmpty()) {

            // message is used only for its length, title length plus one, which marks where the
            // contact names start.
            message = "$title:"

            for (contact in contacts) {
                sbTitle.append(" ")
                sbTitle.append(contact.firstName)
                sbTitle.append(" ")
                sbTitle.append(contact.lastName)
                sbTitle.append(",")
            }

            // Drops the final comma. For example, with title T and contacts Ann Lee and Bob Ray,
            // "T Ann Lee, Bob Ray," becomes "T Ann Lee, Bob Ray".
            boldedMessage = sbTitle.toString().substring(0, sbTitle.toString().length - 1)

            val messageSpanned = SpannableStringBuilder(boldedMessage!!)
            // The bold span runs from index title.length+1, just past the space after the title,
            // to the end of the trimmed text. In the example, "Ann Lee, Bob Ray" is bold.
            messageSpanned.setSpan(StyleSpan(Typeface.BOLD), message!!.length, sbTitle.toString().length - 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            builder.setMessage(messageSpanned)
        } else {
            message = title
            // With no contacts the message is just the title, with no bold part.
            builder.setMessage(message!!)
        }

        builder.setTitle(getString(R.string.alert_sent))
        // Not cancelable, so only the close button dismisses it.
        builder.setCancelable(false)
        // The close button only dismisses the dialog unless distressActivity is set, in which case
        // it returns to MainActivity.
        builder.setPositiveButton(getString(com.stripe.android.R.string.close)) { dialog, id ->
            if (distressActivity) {
                val intent = Intent(this@HsActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        builder.show()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("${javaClass.simpleName} onResume")

        // showDialogIfOffline has already shown the dialog when it returns false. Only a log line
        // is added here, and setup still goes on.
        if (!showDialogIfOffline()) {
            Timber.e( "No connection found, exiting")
        }
        // Registers under two labels on every resume. onPause unregisters both in reverse order,
        // so registration never spans a paused state.
        setupEventBus()
        setupManagers()
    }

    /**
     * Both calls register this same object; only the log label differs.
     */
    private fun setupEventBus() {
        BusDriver.tryBusRegister("BusEventListener - OnReceiveLoginEvent", bus, this)
        BusDriver.tryBusRegister(LOG_TAG, bus, this)
    }

    private fun setupManagers() {

        // Data manager work is skipped when the activity is finishing. This method also runs again
        // on every reconnect from handleNetworkState.
        if (!this.isFinishing) {
            dataManager.initialize()
            dataManager.resume(this)
        }

        // Only for verified users. If Pusher is initialized but disconnected it connects; if it is
        // not initialized it initializes; if it is already connected nothing is done.
        if (userManager.isVerified) {
            if (pusherManager.isInitialized && !pusherManager.isConnected) {
                pusherManager.connect(this)
            } else if (!pusherManager.isInitialized) {
                pusherManager.initialize()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Keeps the superclass result unless the main menu is inflated, in which case true is
        // returned so the menu is shown.
        var retVal = super.onCreateOptionsMenu(menu)
        if (layoutMainMenu()) {
            menuInflater.inflate(R.menu.activity_main, menu)
            retVal = true
        }
        return retVal
    }

    /**
     * Subclasses can return false here if menu isn't main menu (contains "Take Snap")
     * Override this to return false.
     */
    open fun layoutMainMenu(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        Timber.d("${javaClass.simpleName} onPause")

        // Unregistering here stops bus events, such as ShowAlertDialogEvent, from reaching a
        // paused activity.
        BusDriver.tryBusUnregister(LOG_TAG, bus, this)
        BusDriver.tryBusUnregister("BusEventListener - OnReceiveLoginEvent", bus, this)

        // Paired with dataManager.resume(this) in setupManagers.
        dataManager.pause(this)
    }

    override fun onDestroy() {
        // Dismisses any offline dialog before the activity is destroyed, so it is not left
        // attached to a dead window.
        offlineDialog?.dismiss()
        offlineDialog = null
        super.onDestroy()
        Timber.d("${javaClass.simpleName} onDestroy")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Projection that reads only the picked image's orientation column.
        val orientationColumn = arrayOf(MediaStore.Images.Media.ORIENTATION)
        when (requestCode) {
            // An image was picked from the gallery
            REQUEST_SELECT_IMAGE_FILE -> {
                try {
                    var cursor: Cursor? = null
                    var orientation = -1
                    // orientation stays -1 when the cursor is null, empty or lacks the column. Any
                    // exception here or in the upload is logged and the upload is skipped.
                    cursor = managedQuery(data?.getData(), orientationColumn, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(orientationColumn[0])
                        if (columnIndex >= 0) {
                            orientation = cursor.getInt(columnIndex)
                        }
                    }
                    // resultCode is not checked. A cancelled pick reaches uploadProfileImage with
                    // a null Uri, which returns early.
                    uploadProfileImage(data?.getData(), orientation)
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Upload profile image failed", e)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onBackPressed() {
        // Fragments get the back press first. The first HsFragment that returns true consumes it
        // and the activity does nothing more.
        for (frag in supportFragmentManager.fragments) {
            if (frag is HsFragment && frag.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // If shouldHandleUp returns true, the default handling of super is used; otherwise the
            // parents stack and fragment logic below run.
            android.R.id.home -> return if (shouldHandleUp()) {
                super.onOptionsItemSelected(item)
            } else {
                homeMenuButtonPressed()
            }
            R.id.menu_take_snap -> {
                // Always reset the cycle when taking a snap from the menu
                cycleController.resetCycle()
                // The menu_take_snap item opens ActivityCycle after the reset. Any other item
                // falls through to super.
                startActivity(Intent(this, ActivityCycle::class.java))
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }

    /**
     * Home button click will go back to the parent activity, if there is one.
     */
    protected open fun homeMenuButtonPressed(): Boolean {
        // With a single parent, that intent is reused and not popped. With more than one, the top
        // is usually popped and used. If the top is a user profile and this activity is one too,
        // the profile entry is popped and the next one is used without popping it. If that next
        // entry is ActivityReport, it is popped as well and fragment handling runs instead.
        // Example: [Main, Report, Profile] seen from a profile screen leaves [Main] and calls
        // onUpButtonPressed.
        return if (!parents.isEmpty()) {
            val parentIntent = if (parents.size == 1) {
                parents[0]
            } else {
                if (parents[parents.size - 1].component?.className == ActivityUserProfile::class.java.name) {
                    if (intent.component?.className == ActivityUserProfile::class.java.name) {
                        parents.pop()
                        if (parents[parents.size - 1].component?.className == ActivityReport::class.java.name) {
                            parents.pop()
                            return onUpButtonPressed()
                        }
                        parents[parents.size - 1]
                    } else {
                        parents.pop()
                    }
                } else {
                    parents.pop()
                }
            }
            // CLEAR_TOP brings an existing instance of the parent forward and removes activities
            // above it; NEW_TASK allows starting it as a new task.
            parentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(parentIntent)
            // Finishes this screen so it does not stay above the parent.
            this.finish()
            true
        } else {
            onUpButtonPressed()
        }
    }

    /**
     * Define the behavior that an HsActivity should take when the "up"
     * (Back) button is pressed.  The main fragment handles it first if it can;
     * otherwise the fragment stack is popped (multi fragment flow) or cleared,
     * and if there was nothing to pop, handleUp() is called.
     */
    private fun onUpButtonPressed(): Boolean {
        var retVal = false
        val frag = mainFragment
        val hsFrag = frag as? CanHandleUp
        // A main fragment that implements CanHandleUp and returns true from handleUp consumes the
        // up press, and nothing else runs.
        if (null == hsFrag || !hsFrag.handleUp()) {
            if (multiFragmentFlow) {
                retVal = popFragmentStack()

                if (!retVal) {
                    retVal = handleUp()
                }
            } else {
                // Empties the whole back stack. handleUp, which finishes by default, runs only
                // when the stack was already empty.
                retVal = clearBackStackImmediate()
                if (!retVal) {
                    retVal = handleUp()
                }
            }
        } else {
            retVal = true
        }
        return retVal
    }

    /**
     * Act on the up button.  Subclasses should override when not using the standard
     * multi fragment flow.    i.e.  onUpButtonPressed() checks fragment stack for pop first,
     * then calls this method.   If there are no fragments on the stack,  this method
     * impl is executed.
     */
    open fun handleUp(): Boolean {
        // Default up behavior: finish and report the press as handled.
        finish()
        return true
    }

    /**
     * Show or hide the up button in the action bar
     *
     * @param show if true, show the up button, else disable the up button.
     */
    fun setDisplayHomeAsUpEnabled(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    /**
     * This method presents the image picking dialog for this delegate item.
     * If the delegate is the current user and canEditSelf is true, the user is
     * prompted to take a photo or select a picture from their gallery (or view
     * the existing image).  Otherwise, if an image exists and is not a twitter
     * image, it is shown in the gallery.
     *
     * @param delegate
     */
    @JvmOverloads
    fun selectImage(delegate: HsUserItemDelegate, canEditSelf: Boolean = true) {
        val name = delegate.fullName
        // Self-editing needs the delegate to be the current user and canEditSelf to be true. With
        // canEditSelf false, the user's own image is treated like anyone else's.
        val isSelf = userManager.isMe(delegate.userID, delegate.entityID, delegate.entityType) && canEditSelf
        val imageUrl = delegate.getImageUrl(ImageSize.LARGE)
        val builder = AlertDialog.Builder(this@HsActivity, R.style.AppTheme_AlertDialogTheme_ListItem)

        // For someone other than the editable self, a non-twitter image opens in the gallery
        // pager. With no image or a twitter image, nothing happens.
        if (imageUrl != null && !imageUrl.contains("twitter") && !isSelf) {
            val imageIntent = Intent(this@HsActivity, ActivityEndpointGalleryPager::class.java)
                    .putExtra("arg_action_bar_title", name)
                    .putExtra("arg_image_urls", arrayListOf(imageUrl))
                    .putExtra("arg_should_share", false)
            startActivity(imageIntent)
            return
        }

        // Only offer the photo options for the user's own editable profile.
        if (isSelf) {
            builder.setTitle(getString(R.string.add_photo))

            // The two option arrays differ: without an image there is no View item, so only
            // indices 0 and 1 are handled.
            if (imageUrl == null) {
                // Item indices must match the order of the entries in the resource array.
                builder.setItems(R.array.user_profile_no_photo_options_array) { dialog, item ->
                    when (item) {
                        0 -> startActivity(Intent(this@HsActivity, Camera2Activity::class.java))
                        1 -> selectFromLibrary()
                    }
                }
            } else {
                builder.setItems(R.array.user_profile_options_array) { dialog, item ->
                    when (item) {
                        0 // Take photo
                        -> startActivity(Intent(this@HsActivity, Camera2Activity::class.java))
                        1 // Select from library
                        -> selectFromLibrary()
                        2 // View image
                        -> {
                            val intent = Intent(this@HsActivity, ActivityEndpointGalleryPager::class.java)
                                    .putExtra("arg_action_bar_title", name)
                            startActivity(intent.putExtra("arg_image_urls", arrayListOf(imageUrl)))
                        }
                    }
                }
            }
            // If showing the dialog throws a RuntimeException, the error is logged and a retry
            // toast is shown instead of crashing.
            try {
                builder.show()
            } catch (e: RuntimeException) {
                Timber.e(e, "Failed to show dialog.")
                Toast.makeText(this@HsActivity, "Please try again.", Toast.LENGTH_SHORT).show()

            }

        }
    }

    /**
     * Can override in subclass to prevent this behavior.
     */
    open fun shouldShowOfflineDialog(): Boolean {
        return true
    }

    open fun handleNetworkState(state: NetworkStatusState) {
        // Connected dismisses the offline dialog and reruns setupManagers; disconnected tries to
        // show it. Other states are ignored.
        if (state == NetworkStatusState.NetworkStatusConnected) {
            offlineDialog?.dismiss()
            offlineDialog = null
            setupManagers()
        } else if (state == NetworkStatusState.NetworkStatusDisconnected) {
            showOfflineDialog()
        }
    }

    private fun showOfflineDialog() {
        // Subclasses that return false never see the offline dialog from either handleNetworkState
        // or showDialogIfOffline.
        if (!shouldShowOfflineDialog()) return

        // Checks connectivity again at display time, so a disconnected event that arrives while
        // the device is online shows nothing.
        if (!networkStatusVM.isDeviceOnline()) {
            val builder = AlertDialog.Builder(this).setTitle(R.string.internet_connection)
                    .setMessage(R.string.internet_required_message).setCancelable(false)
                    .setPositiveButton(R.string.ok) { dialog, id ->
                        offlineDialog = null
                    }
            try {
                // Shows a dialog only when none is held. The OK button clears the reference so a
                // later disconnection can show a new one.
                if (null == offlineDialog) {
                    val dialog = builder.create()
                    dialog.show()
                    offlineDialog = dialog
                }
            } catch (e: RuntimeException) {
                Timber.e("Failed to show dialog due to $e")
            }
        }
    }

    private fun selectFromLibrary() {
        // setAction replaces ACTION_PICK, so the chooser runs ACTION_GET_CONTENT for images. The
        // result returns to onActivityResult under REQUEST_SELECT_IMAGE_FILE.
        val intent = Intent(Intent.ACTION_PICK)
        intent.setAction(Intent.ACTION_GET_CONTENT)
        intent.putExtra("return-data", true)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, ""), REQUEST_SELECT_IMAGE_FILE)
    }

    /**
     * Here we start uploading the selected image as the profile image.
     */
    private fun uploadProfileImage(data: Uri?, orientation: Int) {
        // A null Uri leaves the UI unchanged and starts no upload.
        if (data == null) {
            Timber.w( "No image data returned")
            return
        }

        // Marks the photo text as processing in a UserUpdateFragment, if one is shown. The toast
        // is shown before the upload call, whose outcome is not handled here.
        changeToProcessing()

        Toast.makeText(this@HsActivity, R.string.user_photo_upload_success, Toast.LENGTH_SHORT).show()
        apiFacade.uploadProfileImage(null, data, orientation)


    }

    /**
     * Returns true when online. When offline it tries to show the offline dialog and returns
     * false.
     */
    protected fun showDialogIfOffline(): Boolean {
        if (!networkStatusVM.isDeviceOnline()) {
            showOfflineDialog()
            return false
        }
        return true
    }

    private fun changeToProcessing() {
        // Only affects the UI when the fragment in tab_content is a UserUpdateFragment; any other
        // fragment is left as is.
        val fragment = supportFragmentManager.findFragmentById(com.zenribex.R.id.tab_content)
        if (fragment is UserUpdateFragment) {
            (fragment as UserUpdateFragment).imageText.setText("Processing...")
            (fragment as UserUpdateFragment).imageText.setTextColor(ContextCompat.getColor(this, R.color.ts_green_shade_color))
            (fragment as UserUpdateFragment).imageText.isClickable = false
        }
    }

    /**
     * Subclasses can override to return true to prevent the up button click from
     * intermediating.
     */
    protected open fun shouldHandleUp(): Boolean {
        // The default false sends the home button through homeMenuButtonPressed.
        return false
    }

    /**
     * Attempt to pop a fragment, if there is one.
     *
     * @return true  A fragment was popped.
     */
    fun popFragmentStack(): Boolean {
        // Returns false when the back stack is empty, which lets onUpButtonPressed fall back to
        // handleUp.
        return supportFragmentManager.popBackStackImmediate()
    }

    fun setInitialMainFragment(frag: Fragment?) {
        try {
            // Returns without doing anything if the activity is finishing or the fragment is null.
            if (this.isFinishing || frag == null) {
                return
            }
            // Clears the back stack first so the new fragment becomes the root of tab_content.
            clearBackStackImmediate()

            // commit is asynchronous. An IllegalStateException, such as committing after state is
            // saved, is logged rather than thrown.
            supportFragmentManager.beginTransaction().replace(com.zenribex.R.id.tab_content, frag).commit()
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to set initial main fragment")
        }

    }

    override fun refreshData(): Boolean {
        val frag = mainFragment

        // Returns false when there is no main fragment or it is not Refreshable.
        return (frag as? Refreshable)?.refreshData() ?: false
    }

    /**
     * Looked up on each read, so it reflects the latest committed transaction in tab_content.
     */
    val mainFragment: Fragment?
        get() {
            return supportFragmentManager.findFragmentById(com.zenribex.R.id.tab_content)
        }

    fun setMainFragment(frag: Fragment?) {
        if (frag == null) return
        val trans = supportFragmentManager.beginTransaction()
        // Always replaces the current fragment, and commits the transaction here.
        setMainFragment(trans, frag, true)
        trans.commit()
    }

    /**
     * Only configures the transaction; the caller must commit it. If the activity is finishing,
     * the transaction is left empty.
     */
    @JvmOverloads
    fun setMainFragment(transaction: FragmentTransaction, frag: Fragment, replace: Boolean, tag: String? = null) {
        try {
            if (this.isFinishing) {
                return
            }

            // If the transaction disallows adding to the back stack, the existing back stack is
            // cleared asynchronously instead of growing.
            if (transaction.isAddToBackStackAllowed) {
                Timber.v("Adding to back stack")

                transaction.addToBackStack(null)
            } else {
                Timber.v("Back stack not allowed")

                enqueueClearBackStack()
            }
            if (replace) {
                transaction.replace(com.zenribex.R.id.tab_content, frag, tag)
            } else {
                transaction.add(com.zenribex.R.id.tab_content, frag, tag)
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Failed to set initial main fragment")
        }

    }

    /**
     * Pops back to the first entry inclusively, which empties the whole stack at once. Returns
     * true only if there was at least one entry.
     */
    fun clearBackStackImmediate(): Boolean {
        var retVal = false
        val bsId = getFirstBackStackEntryId(supportFragmentManager)
        if (null != bsId) {
            if (LOG_ENABLED) {
                Timber.v("Back stack entries, popping: " + supportFragmentManager.backStackEntryCount)
            }
            // Runs synchronously, so the stack count is already updated on the next line.
            supportFragmentManager.popBackStackImmediate(bsId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            if (LOG_ENABLED) {
                Timber.v("Popped, now at: " + supportFragmentManager.backStackEntryCount)
            }
            retVal = true
        }
        return retVal
    }

    /**
     * Asynchronous version of clearBackStackImmediate, safe to call while a transaction is still
     * being built.
     */
    private fun enqueueClearBackStack() {
        val bsId = getFirstBackStackEntryId(supportFragmentManager)
        if (null != bsId) {
            supportFragmentManager.popBackStack(bsId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Returns the id of the bottom back stack entry, or null when the stack is empty.
     */
    private fun getFirstBackStackEntryId(mgr: FragmentManager): Int? {
        val bsCount = mgr.backStackEntryCount
        Timber.d("getFirstBackStackEntryId, backStackEntryCount: $bsCount")
        return if (bsCount > 0) {
            mgr.getBackStackEntryAt(0).id
        } else null
    }

    companion object {

        private val LOG_TAG = "HsActivity"

        /**
         * Matched in onActivityResult to recognize the image picked by selectFromLibrary.
         */
        private const val REQUEST_SELECT_IMAGE_FILE = 129
        /**
         * Being false, this turns off the verbose back stack logs in clearBackStackImmediate.
         */
        private val LOG_ENABLED = false

        /**
         * Stack of parent intents for this activity instance.
         */
        @JvmField
        var parents = Stack<Intent>()
    }
}
