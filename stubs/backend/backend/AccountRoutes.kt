/*
 * Stand-in backend (see Backend.kt): the account area's routes (sign-in).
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
    }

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
