/*
 * Stand-in backend (see Backend.kt): the Prime area's routes (the membership home and its health
 * cards, pet.prime.api.PrimeApi), for the signed-in subscriber whose public id the path names.
 */
package backend

class PrimeRoutes(private val data: ShopData) : Area {

    /** The pets whose pet finder tag is active (the seeded pet has one). */
    private val petFinderTags = data.pets.map { it.id }.toMutableSet()

    override fun register(routes: Routes) {
        routes.get("superapp/prime/{publicId}") { request ->
            member(request)?.let { ok(prime(it)) } ?: notFound("no Prime membership")
        }
        routes.get("superapp/prime/{publicId}/health_cards") { request ->
            member(request)?.let { customer -> ok(petsOf(customer).map { healthCard(customer, it) }) } ?: notFound("no Prime membership")
        }
    }

    /** The subscriber named by the path, when the request is signed in as that customer. */
    private fun member(request: Request): Customer? =
        data.customerOf(request)?.takeIf { it.publicId == request.param("publicId") && it.subscriber }

    private fun petsOf(customer: Customer) = data.pets.filter { it.customerId == customer.id }

    /** The membership as br.com.qualanix.prime.data.models.PrimeResponse reads it. */
    private fun prime(customer: Customer) = mapOf(
        "pets" to petsOf(customer).map { pet ->
            mapOf(
                "name" to pet.name,
                "image" to null,
                "availability_tag" to if (pet.id in petFinderTags) "Tag ativa" else "Sem tag",
                "is_pet_finder_enabled" to (pet.id in petFinderTags),
            )
        },
        "benefits" to mapOf(
            "purchase_url" to "$SITE/prime/compras",
            "boarding_url" to "$SITE/prime/hospedagem",
            "day_care_url" to "$SITE/prime/creche",
            "pet_sitter_url" to "$SITE/prime/pet-sitter",
        ),
        "faq_url" to "$SITE/prime/duvidas",
        "add_pet_url" to "$SITE/minha-conta/pets/novo",
        "schedule_appointment_url" to "$SITE/prime/agendar-consulta",
        "pet_finder_phone" to "08001234567",
        "chat" to mapOf("url" to "$SITE/prime/chat", "time" to "das 8h às 20h"),
    )

    /** A pet's health card as br.com.qualanix.prime.data.models.HealthCardResponse reads it. */
    private fun healthCard(customer: Customer, pet: Pet) = mapOf(
        "pet" to mapOf("name" to pet.name, "image" to null, "details" to pet.breed),
        "status" to "active",
        "code" to "PRIME-%06d".format(pet.id),
        "document" to customer.document,
        "expiration_date" to "2027-12-31",
        "contract_url" to "$SITE/prime/contrato/${pet.id}",
        "invoice_url" to "$SITE/prime/fatura/${pet.id}",
    )

    private companion object {
        const val SITE = "https://www.store.example"
    }
}
