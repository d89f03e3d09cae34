package app.marketing.utm

import Nc.c_2

/**
 * All fields are nullable and default to null, so any part may be absent.
 */
internal data class UtmParams(
    @c_2("source") var source: String? = null,
    @c_2("campaign") var campaign: String? = null,
    @c_2("medium") var medium: String? = null
) {
    override fun toString() = "Utm(source=$source, campaign=$campaign, medium=$medium)"
}
