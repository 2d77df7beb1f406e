/*
 * Two-valued connectivity state: the device is either connected or disconnected.
 */
package com.zenribex.common.networklistener.model

sealed class NetworkStatusState {

    object NetworkStatusConnected : NetworkStatusState()

    object NetworkStatusDisconnected : NetworkStatusState()

}
