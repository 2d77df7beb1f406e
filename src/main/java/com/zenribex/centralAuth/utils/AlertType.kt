package com.zenribex.centralAuth.utils

/**
 * Used to indicate which buttons of the Alert Dialog should be shown
 */
enum class AlertType {
    None,
    Quit,
    Notify
}
