/*
 * Header list item carrying display text and a span size.
 */
package br.com.qualanix.qualanix.domain.subscription.response

class SectionHeader(var header: String,var spanSize: Int):ViewTypeItem{
    /**
     * Read on every access from the mutable shared mode, so it is not fixed per instance.
     */
    override val viewType: Int
        get() = ViewTypeItem.mode

}
