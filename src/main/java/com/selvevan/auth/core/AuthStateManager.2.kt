package com.selvevan.auth.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.authStateDataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_state")
