package com.zenribex.ads.gmb.ui.viewmodels

import com.zenribex.user.adapter.HasUserDetails

/**
 * Maps a favorite agents response into ContactItem rows tagged
 * MY_CONTACTS.
 * @param model the view model holding the `convertHsUserDetails`
 * mapper.
 */
internal class ConvertFavoriteAgents(
    private val model: RequestReviewsViewModel,
) : (HasUserDetails) -> List<ContactItem> {
    /**
     * Delegates to `convertHsUserDetails` with ListType.MY_CONTACTS.
     * @param data the favorites response.
     * @return the mapped rows.
     */
    override fun invoke(data: HasUserDetails): List<ContactItem> {
        return model.convertHsUserDetails(data.list, ListType.MY_CONTACTS)
    }
}
