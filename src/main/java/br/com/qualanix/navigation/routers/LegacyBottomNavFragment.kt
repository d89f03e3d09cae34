/*
 * Declares a fixed set of screen identifiers as enum constants, with no behaviour attached.
 */
package br.com.qualanix.navigation.routers

enum class LegacyBottomNavFragment {
    BREEDS_DOGS,
    BREEDS_CATS,
    BREED_DETAILS,
    PRODUCTS_REVIEWS,
    WALLET,
    PETS,
    PET_DETAILS,
    PET_EDIT,
    PROMOTIONS,
    NOTIFICATIONS,
    NOTIFICATIONS_SETTINGS,
}
