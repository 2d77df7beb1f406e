/*
 * Receives the result of a system app chooser and reads the chosen component from
 * EXTRA_CHOSEN_COMPONENT. It rebroadcasts that component's package name under APP_NAME_INTENT_KEY,
 * with the action "AppChooserReceiver".
 */
package com.zenribex.ads.gmb

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

const val APP_NAME_INTENT_KEY = "APP_NAME"

class AppChooserReceiver : BroadcastReceiver() {
	override fun onReceive(context: Context?, intent: Intent?) {
		if (null == intent || null == intent.extras) {
			return
		}
		// A missing extra, an extra that is not a ComponentName, or a null context means nothing
		// is sent.
		val component = intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
		val packageManager = context?.packageManager
		if (null != component && null != packageManager) {
			val componentPackageName = component.packageName
			val result = Intent().apply {
				putExtra(APP_NAME_INTENT_KEY, componentPackageName)
				action = "AppChooserReceiver"
			}
			context?.sendBroadcast(result)
		}
	}
}
