package com.zenribex.profile.backend.repositories

private object ProfileRepositoryFavoriteUser4 : Function1<Throwable, Boolean> {
    override operator fun invoke(it: kotlin.Throwable) = false
}
