/*
 * Lets a component reach a support action bar, which may be null.
 */
package com.zenribex.ads.listingads3.ui

import androidx.appcompat.app.ActionBar

interface ActionBarProvider {
    fun getSupportActionBar(): ActionBar?
}
