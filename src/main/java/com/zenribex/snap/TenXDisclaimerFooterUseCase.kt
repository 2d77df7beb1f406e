package com.zenribex.snap

import com.zenribex.mls.data.MlsListRepository
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.user.UserManager
import javax.inject.Inject

class TenXDisclaimerFooterUseCase @Inject constructor(
    private val mlsListRepository: MlsListRepository,
    private val userManager: UserManager
) {
    /**
     * @return True if Property came from TenX and we should display the disclaimer footer
     */
    suspend fun shouldShowTenXFooter(property: PropertyAddressItemDelegate): Boolean {
        // No disclaimer for agents or for clients who already have an agent
        userManager.getMyUserDetails().delegate().let {
            if (it.isMLSAgent || it.isPaidAgent) return false
            if (it.clientDetails?.agent != null) return false
        }
        // Otherwise it depends on the listing's MLS setting
        mlsListRepository.getById(property.mlsId.toLong())?.delegate()?.let {
            return it.shouldShowByTenXOnZenribex()
        }
        return false
    }
}
