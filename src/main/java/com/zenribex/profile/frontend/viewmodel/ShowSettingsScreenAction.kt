/*
 * Profile action with no data; being an object, only one instance ever exists.
 */
package com.zenribex.profile.frontend.viewmodel

object ShowSettingsScreenAction : ProfileAction()
