/*
 * Lets a holder expose the view it currently shows, or null.
 */
package com.zenribex.stories.view.stats

import android.view.View

interface CurrentViewHolder {
    var currentView: View?
}
