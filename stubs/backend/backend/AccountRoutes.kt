/*
 * Stand-in backend (see Backend.kt): the account area's routes (the e-mail and the SSO sign-in).
 */
package backend

class AccountRoutes(private val data: ShopData) : Area {

    override fun register(routes: Routes) {
        // api.AboutApi.login: the legacy e-mail and password sign-in (SignUpRequest in, UserModel out).
        routes.post("login") { request ->
            val body = request.json()
            val customer = data.customer(body.get("email")?.asString.orEmpty())
            if (customer == null || customer.password != body.get("password")?.asString) unauthorized("wrong e-mail or password")
            else ok(userModel(customer, data.signIn(customer), request.header("x-session-id")))
        }
        // The SSO sign-in that the Flutter login route makes (LogoutService deletes the same
        // resource): e-mail and password in, the user and session that completeLogin hands over out.
        routes.post("superapp/sso/login") { request ->
            val body = request.json()
            val customer = data.customer(body.get("email")?.asString.orEmpty())
            if (customer == null || customer.password != body.get("password")?.asString) unauthorized("wrong e-mail or password")
            else ok(ssoLogin(customer, data.signIn(customer)))
        }
    }

    /** The user and session as flutter.sso.SsoModel reads them. */
    private fun ssoLogin(customer: Customer, token: String) = mapOf(
        "user" to mapOf(
            "public_id" to customer.publicId,
            "email" to customer.email,
            "user_access_token" to token,
            "firstname" to customer.firstName,
            "lastname" to customer.lastName,
            "document_number" to customer.document,
            "phone" to customer.phone,
            "subscriber" to customer.subscriber,
            "repet_subscriber" to customer.subscriber,
            "new_record" to false,
            "new_client" to false,
            "completed" to true,
            "first_subscription" to !customer.subscriber,
        ),
        "session" to mapOf(
            "public_id" to token,
            "reference_id" to customer.publicId,
            "access_token" to token,
            "refresh_token" to data.signIn(customer),
        ),
    )

    /** The customer as core.user.UserModel reads it. */
    private fun userModel(customer: Customer, token: String, sessionId: String?) = mapOf(
        "id" to customer.id,
        "email" to customer.email,
        "firstname" to customer.firstName,
        "lastname" to customer.lastName,
        "phone" to customer.phone,
        "document_number" to customer.document,
        "is_completed" to true,
        "confirmed" to true,
        "session_id" to (sessionId ?: token),
        "public_id" to customer.publicId,
        "subscriber" to customer.subscriber,
        "repet_subscriber" to customer.subscriber,
        "user_access_token" to token,
    )
}
