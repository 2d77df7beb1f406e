package com.zenribex.ads.gmb.ui.viewmodels

import com.zenribex.user.adapter.HasUserDetails

/**
 * Maps an `agentsListByOffice` response into ContactItem rows tagged
 * MY_OFFICE.
 * @param model the view model holding the `convertHsUserDetails`
 * mapper.
 */
internal class ConvertOfficeAgents(
    private val model: RequestReviewsViewModel,
) : (HasUserDetails) -> List<ContactItem> {
    /**
     * Delegates to `convertHsUserDetails` with ListType.MY_OFFICE.
     * @param data the office-scoped agents response.
     * @return the mapped rows.
     */
    override fun invoke(data: HasUserDetails): List<ContactItem> {
        return model.convertHsUserDetails(data.list, ListType.MY_OFFICE)
    }
}
