/*
 * Applies a completed SSO login. It saves the user, stores the user's last address if there is
 * one, passes the public id to Firebase and Braze, and sends a sign-in analytics event.
 */
package br.com.qualanix.qualanix.flutter.sso

import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.firebase.UserIdTracker
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import com.braze.Braze

class SsoLoginHandler(
    private val userRepository: UserRepository,
    private val userLocationStorage: PostalAddressStorage,
    private val firebaseUserHandler: UserIdTracker,
    private val analyticsTrackerManager: CompositeEventTracker,
    private val braze: Braze
) {

    /**
     * The steps run in this order, so if an earlier step throws, the later ones do not run.
     */
    suspend fun onLogin(model: SsoModel) {
        userRepository.saveUser(model.toUserModel())
        saveAddress(model.user.lastAddress)
        firebaseUserHandler.setUserId(model.user.publicId)
        braze.changeUser(model.user.publicId)
        trackLogin(model.user)
    }

    private fun saveAddress(address: SsoAddressModel?) {
        // With no last address, the stored address is left untouched.
        address?.run {
            userLocationStorage.saveAddress(
                postalCode = zipcode,
                city = city,
                uf = stateName
            )
        }
    }

    private fun trackLogin(user: SsoUserModel) {
        // Missing Google or Facebook ids are sent as empty strings.
        analyticsTrackerManager.track(
            Event.SignInEvent(
                email = user.email,
                publicId = user.publicId,
                googleId = user.googleId.orEmpty(),
                facebookId = user.facebookId.orEmpty()
            )
        )
    }
}
