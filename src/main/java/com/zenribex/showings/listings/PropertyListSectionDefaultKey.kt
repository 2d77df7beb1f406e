/*
 * Key function that maps every item to null, whatever it is.
 */
package com.zenribex.showings.listings

object PropertyListSectionDefaultKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null
}
