/*
 * Tracks whether the device's active network offers internet access and publishes it as a
 * StateFlow. The default-network callback is registered only while the flow has collectors: the
 * init block watches the subscription count and calls subscribe or unsubscribe each time it moves
 * between zero and nonzero. Callback events, and the fresh check made on subscribe, go through
 * emitNetworkState, which posts the value on the main dispatcher in the app scope.
 */
package com.zenribex.common.networklistener.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.RemoteException
import com.zenribex.common.networklistener.model.NetworkStatusState
import com.zenribex.util.AppCoroutineScope
import com.zenribex.util.MainCoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Singleton
class NetworkStatusRepository @Inject constructor(
    private val context: Context,
    @AppCoroutineScope private val appScope: CoroutineScope,
    @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher,
) {

    /**
     * Must be declared before _state, because the initializer of _state calls getCurrentNetwork,
     * which reads cm.
     */
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var receiver: BroadcastReceiver? = null
    private var callback: ConnectivityManager.NetworkCallback? = null

    private val _state = MutableStateFlow(getCurrentNetwork())
    val state: StateFlow<NetworkStatusState> = _state

    /**
     * A count going 0→1 maps false→true and subscribes, while 1→2 maps true→true and is dropped,
     * so registration happens once per active period.
     */
    init {
        // Listen for connectivity changes only while someone collects the state
        _state.subscriptionCount
            .map { count -> count > 0 }
            .distinctUntilChanged()
            .onEach { isActive ->
                if (isActive) subscribe() else unsubscribe()
            }
            .launchIn(appScope)
    }

    /**
     * Queries the system directly rather than reading state, so the answer holds even when nobody
     * collects the flow.
     */
    fun hasNetworkConnection(): Boolean {
        return getCurrentNetwork() == NetworkStatusState.NetworkStatusConnected
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun getCurrentNetwork(): NetworkStatusState {
        return try {
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)

            // A null caps makes the comparison false, so a missing network or missing capabilities
            // both give Disconnected.
            if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                NetworkStatusState.NetworkStatusConnected
            } else {
                NetworkStatusState.NetworkStatusDisconnected
            }
        } catch (_: RemoteException) {
            NetworkStatusState.NetworkStatusDisconnected
        }
    }

    private fun subscribe() {
        // Repeated calls are no-ops while a registration is held.
        if (callback != null || receiver != null) return

        val cb = NetworkCallbackImpl()

        cm.registerDefaultNetworkCallback(cb)

        callback = cb

        // Refreshes the value, since it may have gone stale while there were no collectors.
        emitNetworkState(getCurrentNetwork())
    }

    private fun unsubscribe() {
        if (callback == null && receiver == null) return

        callback?.let { cm.unregisterNetworkCallback(it) }
        // Clearing the field lets a later subscribe register again.
        callback = null
    }

    private fun emitNetworkState(newState: NetworkStatusState) {
        // Callbacks may arrive on other threads, so every emission is moved onto the main
        // dispatcher.
        appScope.launch(mainDispatcher) {
            _state.emit(newState)
        }
    }

    @Suppress("DEPRECATION")
    private inner class ConnectivityReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val info = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)

            // A connected or connecting extra reports Connected at once, and anything else falls
            // back to a fresh query.
            if (info?.isConnectedOrConnecting == true) {
                emitNetworkState(NetworkStatusState.NetworkStatusConnected)
            } else {
                emitNetworkState(getCurrentNetwork())
            }
        }
    }

    private inner class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            emitNetworkState(NetworkStatusState.NetworkStatusConnected)
        }

        override fun onLost(network: Network) {
            emitNetworkState(NetworkStatusState.NetworkStatusDisconnected)
        }
    }
}
