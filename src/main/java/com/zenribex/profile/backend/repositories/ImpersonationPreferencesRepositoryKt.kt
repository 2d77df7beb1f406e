/*
 * Shares the preference key for the impersonated user id.
 */
package com.zenribex.profile.backend.repositories

const val IMPERSONATE_ID = "impersonate_id"
