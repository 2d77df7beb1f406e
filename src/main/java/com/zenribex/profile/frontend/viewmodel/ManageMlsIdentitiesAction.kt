/*
 * A singleton profile action with no data, so every use shares this one instance.
 */
package com.zenribex.profile.frontend.viewmodel

object ManageMlsIdentitiesAction : ProfileAction()
