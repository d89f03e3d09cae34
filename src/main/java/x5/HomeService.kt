package x5

import br.com.qualanix.qualanix.home.model.responses.HomeServicesFeatureType

/**
 * A service entry of the home (boarding, pet sitting, vet ...): its feature, the link its primary
 * action opens and the web page of its secondary one.
 */
data class HomeService(
    val featureType: HomeServicesFeatureType,
    val url: String,
    val webUrl: String
)
