package com.zenribex.profile.backend.repositories

internal object ProfileRepositoryGetDisclaimer4 : Function1<Throwable, String?> {
    override operator fun invoke(it: kotlin.Throwable): String? = null
}
