/*
 * Immutable bundle of share content, including texts, two media lists, two image values, a URL and
 * a button label, that can be used wherever a Listable is expected.
 */
package app.share.model

import app.listing.Listable

data class MgmShareVO(
        val title: String,

        val subtitle: String,

        val medias: List<MgmMediaVO>,

        val socialMedia: List<MgmMediaVO>,

        val imagesTitle: String,

        val instagramImage: MgmImageVO,

        val squareImage: MgmImageVO,

        val text: String,

        val url: String,

        val button: String,

        val messengerImage: String,

        val warning: String

) : Listable
