/*
 * A top-level enum of four logo kinds, distinct from the enum nested in HsToolbar.
 */
package com.zenribex.core.view

enum class LogoType {
    Auto,
    Regular,
    Pro,
    ProPlus
}
