/*
 * Profile action with no data, declared as a singleton object.
 */
package com.zenribex.profile.frontend.viewmodel

object StopImpersonatingAction : ProfileAction()
