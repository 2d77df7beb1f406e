/*
 * Shows a single fixed layout; the base activity supplies the component, and this screen only asks
 * it to inject itself.
 */
package com.zenribex.core.activity

import android.os.Bundle
import com.zenribex.R
import com.zenribex.di.AggregatorEntryPoint

class AnimationPlayGround : HsActivity() {

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates and attaches the playground layout, with no further view setup.
        setContentView(R.layout.animation_playground_activity)
    }
}
