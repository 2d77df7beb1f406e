/*
 * Lists which role a media item may be given: logo, cover, both or neither.
 */
package com.zenribex.ads.gmb.management.media.ui

enum class GmbMediaAction {
    None, MakeLogo, MakeCover, Both
}
