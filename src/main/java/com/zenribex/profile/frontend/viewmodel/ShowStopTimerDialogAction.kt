/*
 * Profile action with no fields; being an object, only one instance ever exists.
 */
package com.zenribex.profile.frontend.viewmodel

object ShowStopTimerDialogAction : ProfileAction()
