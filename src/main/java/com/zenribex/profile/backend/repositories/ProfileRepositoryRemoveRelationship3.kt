package com.zenribex.profile.backend.repositories

private object ProfileRepositoryRemoveRelationship3 : Function1<Boolean, Boolean> {
    override operator fun invoke(it: kotlin.Boolean) = it
}
