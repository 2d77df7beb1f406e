/*
 * Joins ResDescribable and Positioned into one type, implemented by PriceRating.
 */
package com.zenribex.showings.listings.reporting.models

import com.zenribex.core.attributes.Positioned
import com.zenribex.core.attributes.ResDescribable

interface StandardFeedbackRating : ResDescribable, Positioned
