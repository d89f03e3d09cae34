/*
 * Implements ProfileNavigator by starting Flutter-hosted activities from the caller's context:
 * delivery details for a delivery id, pet update for a pet id.
 */
package app.pet.ui

import android.content.Context
import br.com.qualanix.qualanix.flutter.pet.PetUpdateFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.delivery_details.RepetDeliveryDetailsFlutterActivity
import br.com.qualanix.qualanix.pet.perfil.presentation.ProfileNavigator

/**
 * Opens the Flutter-hosted screens for delivery details and pet update.
 */
class FlutterPetNavigator : ProfileNavigator {

    override fun openDeepLink(context: Context, deliveryId: String) {
        context.startActivity(RepetDeliveryDetailsFlutterActivity.newIntent(context, deliveryId))
    }

    /**
     * Builds the intent with createIntent and starts the pet-update screen; no URL is opened.
     */
    override fun openExternalLink(context: Context, petId: String) {
        context.startActivity(PetUpdateFlutterActivity.createIntent(context, petId))
    }
}
