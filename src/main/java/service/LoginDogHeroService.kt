/*
 * Declares the DogHero login's three calls and their bodies. A login answers with a verification
 * and a session id. A PIN check sends both back with the PIN, and a resend gives a new
 * verification id. Every response field may be null.
 */
package service

import br.com.qualanix.qualanix.core.user.UserModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The DogHero login calls on the RETROFIT_DUCK host; the paths are ours (the backend is outside the tree). */
interface LoginDogHeroService {
    @POST("doghero/login")
    suspend fun login(@Body body: LoginDogHeroRequest): LoginDogHeroResponse

    /**
     * The email goes as the whole request body, not wrapped in an object.
     */
    @POST("doghero/pin/resend")
    suspend fun resendPin(@Body email: String): ResendPinResponse

    /**
     * The user id is part of the path, and the PIN travels in the body.
     */
    @POST("doghero/users/{userId}/pin/validate")
    suspend fun validatePin(@Path("userId") userId: String, @Body body: PinValidationRequest): LoginDogHeroResponse
}

data class LoginDogHeroRequest(val email: String, val password: String)

data class PinValidationRequest(val verificationId: String, val sessionId: String, val pin: String)

data class ResendPinResponse(val verificationId: String)

/**
 * The nullable flags let the caller tell a finished login from one that still needs the PIN.
 */
data class LoginDogHeroResponse(
    val loggedIn: Boolean?,
    val verificationId: String?,
    val sessionId: String?,
    val skipTwoFactor: Boolean?,
    val navigationEvent: String?,
    val user: UserModel?
)
