/*
 * Channel, route and flag key names for the discount club screen. The flag keys are snake_case,
 * unlike the camelCase search keys.
 */
package br.com.qualanix.qualanix.flutter.discount_club

object DiscountClubKeys {
    const val channelName = "br.com.qualanix.flutter.favorites"
    const val methodName = "discountClub"
    const val landingPageClubEnabledKey = "landing_page_club_enabled"
    const val clubManagementEnabledKey = "club_management_enabled"
}
