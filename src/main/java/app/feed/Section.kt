/*
 * A titled, Listable group of ImageCard items with an optional subtitle.
 */
package app.feed

import app.listing.Listable

class Section(
    val title: String,
    val subtitle: String? = null,
    val items: List<ImageCard>
) : Listable
