/*
 * A singleton side effect with no data, so every use is the same instance.
 */
package com.zenribex.profile.frontend.viewmodel

object ManageMlsIdentities : ProfileSideEffect()
