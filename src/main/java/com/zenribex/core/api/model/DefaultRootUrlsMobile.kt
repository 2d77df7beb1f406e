/*
 * Supplies fixed fallback root URLs, one HTTP and one HTTPS, as compile-time constants.
 */
package com.zenribex.core.api.model

class DefaultRootUrlsMobile {
    companion object {
        const val DEFAULT_ROOT_URL = "http://www.realty-app.example"
        const val DEFAULT_SECURE_ROOT_URL = "https://www.realty-app.example"
    }
}
