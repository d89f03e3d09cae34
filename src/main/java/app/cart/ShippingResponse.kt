/*
 * Lists the delivery options for a postal code; CartResponse reads the first option flagged
 * selected.
 */
package app.cart

import br.com.qualanix.qualanix.core.onboarding.OnboardingData
import json.JsonField

class ShippingResponse(
    @JsonField("postal_code") val postalCode: String,
    @JsonField("delivery_options") val deliveryOptions: List<ShippingOptions>,
    @JsonField("onboarding") val onboarding: OnboardingData?
)
