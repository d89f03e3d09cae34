/*
 * Stand-in backend (see Backend.kt): the account area's routes: sign-in (e-mail, SSO, social,
 * DogHero with its PIN), sign-up and activation, password reset, profile, sign-out, saved addresses and the
 * postal code look-up.
 */
package backend

import com.google.gson.JsonObject
import java.util.UUID

class AccountRoutes(private val data: ShopData) : Area {

    /** Customers who signed up and haven't opened their activation link yet. */
    private val unconfirmed = mutableSetOf<Long>()

    /** Activation link tokens; a used one stays, so a second use finds the account already active. */
    private val activations = mutableMapOf<String, Customer>()
    private val usedActivations = mutableSetOf<String>()

    private val passwordResets = mutableMapOf<String, Customer>()

    /** The address each customer marked as primary (else their first one), and each address's reference. */
    private val primary = mutableMapOf<Long, Long>()
    private val references = mutableMapOf<Long, String>()

    /** DogHero sign-ins waiting for their PIN, by verification id. */
    private class PinCheck(val customer: Customer, val sessionId: String, val pin: String)
    private val pinChecks = mutableMapOf<String, PinCheck>()

    /** Postal codes that no saved address holds: street, district, city, state. */
    private val postalCodes = mutableMapOf(
        "01001000" to listOf("Praça da Sé", "Sé", "São Paulo", "SP"),
        "20040002" to listOf("Rua da Assembleia", "Centro", "Rio de Janeiro", "RJ"),
        "30130010" to listOf("Praça Sete de Setembro", "Centro", "Belo Horizonte", "MG"),
        // A town with one postal code for all its streets.
        "13165000" to listOf("", "", "Engenheiro Coelho", "SP"),
    )

    override fun register(routes: Routes) {
        // api.AboutApi.login: the legacy e-mail and password sign-in (SignUpRequest in, UserModel out).
        // Without a password it is the profile form's save: the signed-in customer's data is updated.
        routes.post("login") { request ->
            val body = request.json()
            val password = body.string("password")
            if (password == null) {
                val customer = signedIn(request) ?: return@post unauthorized("not signed in")
                body.string("firstname")?.let { customer.firstName = it }
                body.string("lastname")?.let { customer.lastName = it }
                body.string("phone")?.let { customer.phone = it }
                body.string("document_number")?.let { customer.document = it }
                return@post ok(userModel(customer, data.signIn(customer), request.header("x-session-id")))
            }
            val customer = data.customer(body.string("email").orEmpty())
            if (customer == null || customer.password != password) unauthorized("wrong e-mail or password")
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

        // LoginService.loginSocial: an e-mail that Google or Facebook vouched for signs its customer in.
        routes.post("login/social") { request ->
            val body = request.json()
            val customer = data.customer(body.string("email").orEmpty())
            when {
                body.string("token").isNullOrBlank() -> unauthorized("no token")
                customer == null -> notFound("no account for this e-mail")
                else -> ok(userModel(customer, data.signIn(customer), request.header("x-session-id")))
            }
        }

        // CartRepository.createAccount: sign-up; the account waits for its activation link.
        routes.post("users") { request ->
            val body = request.json()
            val email = body.string("email").orEmpty()
            val password = body.string("password").orEmpty()
            when {
                email.isBlank() || !email.contains('@') -> message(422, "E-mail inválido")
                data.customer(email) != null -> message(422, "E-mail já cadastrado")
                password.isEmpty() || password != body.string("password_confirmation") -> message(422, "As senhas não conferem")
                else -> {
                    val customer = Customer(
                        data.newId(), UUID.randomUUID().toString(), email, password,
                        body.string("firstname").orEmpty(), body.string("lastname").orEmpty(),
                        body.string("phone").orEmpty(), body.string("document_number").orEmpty(),
                    )
                    data.customers += customer
                    unconfirmed += customer.id
                    sendActivation(customer)
                    created(userModel(customer, data.signIn(customer), request.header("x-session-id")))
                }
            }
        }

        // AboutApi.getTerms: the sign-up form's terms.
        routes.get("terms") { ok(mapOf("terms" to mapOf("title" to "Termos de uso", "text" to TERMS))) }

        // ActivateAccountApi: the activation link's token, and sending the link again.
        routes.post("account/activation/{token}") { request ->
            val token = request.param("token")
            val customer = activations[token] ?: return@post notFound("unknown token")
            val activated = token !in usedActivations && unconfirmed.remove(customer.id)
            usedActivations += token
            ok(mapOf("activated" to activated, "email" to customer.email))
        }
        routes.post("account/activation/email") { request ->
            val customer = data.customer(request.query["email"].orEmpty()) ?: return@post notFound("no account for this e-mail")
            if (customer.id !in unconfirmed) return@post message(422, "Conta já ativada")
            sendActivation(customer)
            noContent()
        }

        // PasswordService: the reset link by e-mail, then the new password with the link's token.
        routes.post("password/reset") { request ->
            val customer = data.customer(request.json().string("email").orEmpty()) ?: return@post notFound("no account for this e-mail")
            val token = UUID.randomUUID().toString()
            passwordResets[token] = customer
            data.mails += Mail(customer.email, "Redefinir senha", "$SITE/account/users/password/change?reset_password_token=$token")
            noContent()
        }
        routes.put("password") { request ->
            val body = request.json()
            val password = body.string("password").orEmpty()
            val customer = passwordResets[body.string("reset_password_token").orEmpty()]
            when {
                customer == null -> notFound("unknown token")
                password.length < 8 || password != body.string("password_confirmation") -> message(422, "Senha inválida")
                else -> {
                    passwordResets.values.removeAll { it == customer }
                    customer.password = password
                    noContent()
                }
            }
        }

        // LogoutService: the SSO sign-out ends the customer's sessions.
        routes.delete("superapp/sso/login") { request ->
            val customer = data.customerOf(request) ?: return@delete unauthorized()
            data.sessions.values.removeAll { it == customer }
            noContent()
        }

        // CartRepository's addresses: list, create, update (the id in the body), delete.
        routes.get("addresses") { request ->
            val customer = signedIn(request) ?: return@get unauthorized()
            ok(addressesOf(customer).map(::addressModel))
        }
        routes.post("addresses") { request ->
            val customer = signedIn(request) ?: return@post unauthorized()
            val body = request.json()
            missingAddressField(body)?.let { return@post message(422, it) }
            val address = Address(data.newId(), customer.id, "", "", "", "", "", "", "", "")
            data.addresses += address
            created(addressModel(save(address, body)))
        }
        routes.put("addresses") { request ->
            val customer = signedIn(request) ?: return@put unauthorized()
            val body = request.json()
            val address = addressesOf(customer).firstOrNull { it.id == body.get("id")?.asLong } ?: return@put notFound("no such address")
            missingAddressField(body)?.let { return@put message(422, it) }
            ok(addressModel(save(address, body)))
        }
        routes.delete("addresses/{id}") { request ->
            val customer = signedIn(request) ?: return@delete unauthorized()
            val address = addressesOf(customer).firstOrNull { it.id.toString() == request.param("id") } ?: return@delete notFound("no such address")
            data.addresses.remove(address)
            if (primary[customer.id] == address.id) primary.remove(customer.id)
            noContent()
        }

        // AboutApi.findAddress: the postal code look-up, from the saved addresses and the directory.
        routes.get("zipcode/{zipcode}") { request ->
            val found = lookUp(request.param("zipcode"))
            ok(
                if (found == null) mapOf("message" to "CEP não encontrado")
                else mapOf("street" to found[0], "neighborhood" to found[1], "city" to found[2], "state_short" to found[3])
            )
        }

        // The account module's address form: app.address.api.PostalCodeApi's look-up (a street or
        // neighborhood the directory lacks is null) and UserAddressApi's save under the customer's e-mail.
        routes.get("api/postal_code/{postalCode}") { request ->
            val found = lookUp(request.param("postalCode")) ?: return@get notFound("unknown postal code")
            ok(mapOf("street" to found[0].ifBlank { null }, "neighborhood" to found[1].ifBlank { null }, "city" to found[2], "state" to found[3]))
        }
        routes.post("user/{email}/address") { request ->
            val customer = signedIn(request)?.takeIf { it.email.equals(request.param("email"), ignoreCase = true) }
                ?: return@post unauthorized()
            val body = request.json()
            missingAddressField(body)?.let { return@post message(422, it) }
            val address = Address(data.newId(), customer.id, "", "", "", "", "", "", "", "")
            data.addresses += address
            created(addressModel(save(address, body)))
        }

        // service.LoginDogHeroService: the shop's customers sign in to DogHero; each sign-in waits for
        // the PIN mailed to the customer, under a verification id that a resend replaces.
        routes.post("doghero/login") { request ->
            val body = request.json()
            val customer = data.customer(body.string("email").orEmpty())
            if (customer == null || customer.password != body.string("password")) return@post unauthorized("wrong e-mail or password")
            val sessionId = UUID.randomUUID().toString()
            ok(mapOf("loggedIn" to true, "verificationId" to sendPin(customer, sessionId), "sessionId" to sessionId,
                "skipTwoFactor" to false, "navigationEvent" to null))
        }
        routes.post("doghero/pin/resend") { request ->
            val verificationId = JSON.fromJson(request.body, String::class.java).orEmpty()
            val check = pinChecks.remove(verificationId) ?: return@post notFound("unknown verification")
            ok(mapOf("verificationId" to sendPin(check.customer, check.sessionId)))
        }
        routes.post("doghero/users/{verificationId}/pin/validate") { request ->
            val check = pinChecks[request.param("verificationId")] ?: return@post notFound("unknown verification")
            val body = request.json()
            if (check.pin != body.string("pin") || check.sessionId != body.string("sessionId")) return@post unauthorized("wrong PIN")
            pinChecks.remove(request.param("verificationId"))
            val session = data.signIn(check.customer)
            ok(mapOf("loggedIn" to true, "verificationId" to null, "sessionId" to session,
                "skipTwoFactor" to true, "navigationEvent" to null, "user" to userModel(check.customer, session, null)))
        }
    }

    /** The customer that the session headers, or the legacy X-Session-Id (the user's e-mail, as the app sends it), name. */
    private fun signedIn(request: Request): Customer? =
        data.customerOf(request) ?: request.header("x-session-id")?.let { id -> data.sessions[id] ?: data.customer(id) }

    private fun sendActivation(customer: Customer) {
        val token = UUID.randomUUID().toString()
        activations[token] = customer
        data.mails += Mail(customer.email, "Ative sua conta", "$SITE/account/users/confirmation/$token")
    }

    /** A new PIN for the sign-in; answers its verification id. */
    private fun sendPin(customer: Customer, sessionId: String): String {
        val verificationId = UUID.randomUUID().toString()
        val pin = (1..PIN_DIGITS).joinToString("") { (0..9).random().toString() }
        pinChecks[verificationId] = PinCheck(customer, sessionId, pin)
        data.mails += Mail(customer.email, "Seu código DogHero", pin)
        return verificationId
    }

    private fun lookUp(postalCode: String): List<String>? {
        val digits = postalCode.filter(Char::isDigit)
        return postalCodes[digits] ?: data.addresses.firstOrNull { it.postalCode.filter(Char::isDigit) == digits }
            ?.let { listOf(it.street, it.district, it.city, it.state) }
    }

    private fun addressesOf(customer: Customer) = data.addresses.filter { it.customerId == customer.id }

    private fun missingAddressField(body: JsonObject): String? =
        listOf("zipcode", "address1", "house_number", "neighborhood", "city", "state_name")
            .firstOrNull { body.string(it).isNullOrBlank() }?.let { "Campo obrigatório: $it" }

    private fun save(address: Address, body: JsonObject): Address = address.apply {
        name = body.string("firstname").orEmpty()
        postalCode = body.string("zipcode").orEmpty()
        street = body.string("address1").orEmpty()
        number = body.string("house_number").orEmpty()
        complement = body.string("address2").orEmpty()
        district = body.string("neighborhood").orEmpty()
        city = body.string("city").orEmpty()
        state = body.string("state_name").orEmpty()
        references[id] = body.string("reference").orEmpty()
        if (body.get("favorite")?.asBoolean == true) primary[customerId] = id
    }

    /** An address as core.user.UserAddressModel reads it. */
    private fun addressModel(address: Address): Map<String, Any?> {
        val favorite = (primary[address.customerId] ?: data.addresses.firstOrNull { it.customerId == address.customerId }?.id) == address.id
        val line = listOf(address.street, address.number, address.complement).filter { it.isNotBlank() }.joinToString(", ")
        return mapOf(
            "id" to address.id,
            "firstname" to address.name,
            "address_name" to address.name,
            "address1" to address.street,
            "house_number" to address.number,
            "address2" to address.complement,
            "neighborhood" to address.district,
            "city" to address.city,
            "state_name" to address.state,
            "zipcode" to address.postalCode,
            "reference" to references[address.id].orEmpty(),
            "favorite" to favorite,
            "is_completed" to true,
            "display_address" to "$line - ${address.district}, ${address.city} - ${address.state}, ${address.postalCode}",
            "display_short_address" to line,
        )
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
        "confirmed" to (customer.id !in unconfirmed),
        "session_id" to (sessionId?.takeIf { it.isNotBlank() } ?: token),
        "public_id" to customer.publicId,
        "subscriber" to customer.subscriber,
        "repet_subscriber" to customer.subscriber,
        "user_access_token" to token,
    )

    /** An error body as the app's ErrorDetail reads it. */
    private fun message(status: Int, text: String) = Response(status, mapOf("message" to text))

    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private companion object {
        /** The sign-in host, whose links the account e-mails carry. */
        const val SITE = "https://auth.exampleshop.example"
        const val PIN_DIGITS = 6
        const val TERMS = "Ao criar sua conta você aceita os termos de uso e a política de privacidade da loja."
    }
}
