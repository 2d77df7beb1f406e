/*
 * Maps API models onto the how-it-works Section and Link types, copying their fields in
 * constructor order.
 */
package com.zenribex.core.extensions

import com.zenribex.ads.subscriptionAd.api.model.HsFaq
import com.zenribex.common.howitworks.Link
import com.zenribex.common.howitworks.Section
import com.zenribex.core.api.model.HsHyperLink

fun HsFaq.toSection() = Section(name, value, valueHtml)

fun HsHyperLink.toLink() = Link(url, text)
