/*
 * Lists user properties, each paired with a snake_case key string. The key, not the constant name,
 * is the text value, and the two can differ: RepetSince carries "repet_sub_since" and
 * NumberOfCompletedOrders carries "num_completed_orders".
 */
package br.com.qualanix.qualanix.flutter.analytics

enum class UserProperty(val key: String) {

    Subscriber(key = "subscriber"),

    DiscountClubMember(key = "discount_club_member"),

    IsNewClient(key = "is_new_client"),

    IsCompleted(key = "is_completed"),
    HealthIsActive(key = "health_is_active"),

    RepetFirstSubscription(key = "repet_first_sub"),
    RepetIsActive(key = "repet_is_active"),
    RepetSince(key = "repet_sub_since"),

    HasRecentPurchases(key = "has_recent_purchases"),

    StixIsActive(key = "stix_is_active"),

    ClubPlanRegions(key = "club_plan_regions"),

    ClubPlanName(key = "club_plan_name"),
    ClubPurchaseAfterSubscription(key = "club_purchase_after_sub"),

    ClubTotalSavings(key = "club_total_savings"),
    ClubIsBundle(key = "club_is_bundle"),
    ClubIsActive(key = "club_is_active"),

    NumberOfCompletedOrders(key = "num_completed_orders");
}
