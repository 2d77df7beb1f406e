package com.zenribex.profile.backend.repositories

internal object ProfileRepositoryIgnoreRelationship3 : Function1<Boolean, Boolean> {
    override operator fun invoke(it: kotlin.Boolean) = it
}
