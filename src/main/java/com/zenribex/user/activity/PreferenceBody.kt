/*
 * Name and description that notification rows display and return on click.
 */
package com.zenribex.user.activity

data class PreferenceBody(val name: String, val description: String)
