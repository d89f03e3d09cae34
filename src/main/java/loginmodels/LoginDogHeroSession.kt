package loginmodels

import br.com.qualanix.qualanix.core.user.UserModel

/**
 * The DogHero login's answer: logged in with the account whose PIN confirms it (two-factor), or
 * logged in straight away (skipTwoFactor); navigationEvent is the link the app opens afterwards, user
 * the signed-in user that a passed PIN check answers with.
 */
data class LoginDogHeroSession(
    val isLoggedIn: Boolean,
    val account: LoginDogHeroAccount?,
    val skipTwoFactor: Boolean,
    val navigationEvent: String?,
    val user: UserModel?
)

/** The ids that the PIN screen sends back with the PIN. */
data class LoginDogHeroAccount(val verificationId: String, val sessionId: String)
