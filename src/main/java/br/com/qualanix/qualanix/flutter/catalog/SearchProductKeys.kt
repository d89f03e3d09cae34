/*
 * Names the channel, the route and every argument key of the search screen. Each key is used both
 * in the bundle and in the map passed to Flutter.
 */
package br.com.qualanix.qualanix.flutter.catalog

object SearchProductKeys {
        const val channelName = "br.com.qualanix.flutter.favorites"
        const val methodName = "searchProduct"
        const val termKey = "term"
        const val isFromBrandKey = "isFromBrand"
        const val isFromCollectionKey = "isFromCollection"
        const val isFromDepartmentKey = "isFromDepartment"
        const val collectionsKey = "collections"
        const val departmentTitleKey = "departmentTitle"
        const val departmentKey = "department"
        const val activeFacetsKey = "activeFacets"
}
