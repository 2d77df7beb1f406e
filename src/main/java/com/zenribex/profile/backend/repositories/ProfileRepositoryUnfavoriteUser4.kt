package com.zenribex.profile.backend.repositories

internal object ProfileRepositoryUnfavoriteUser4 : Function1<Throwable, Boolean> {
    override operator fun invoke(it: kotlin.Throwable) = false
}
