/*
 * Stand-in backend (see Backend.kt): the one table of areas. Each area keeps its routes, and any
 * state of its own, in its own file, and is made anew with each stand-in's data.
 */
package backend

val AREAS: List<(ShopData) -> Area> = listOf(
    ::AccountRoutes,
    ::CatalogRoutes,
    ::SubscriptionRoutes,
    ::SubscriptionCareRoutes,
    ::ShellRoutes,
    ::CartRoutes,
    ::PaymentRoutes,
    ::PrimeRoutes,
    ::PetRoutes,
    ::BoardingRoutes,
)
