/*
 * Stand-in backend (see Backend.kt): the pets area's routes (the species list, the registration
 * wizard's steps and the new pet).
 */
package backend

class PetRoutes(private val data: ShopData) : Area {

    private class Species(val id: Int, val name: String, val imageCode: String, val breeds: List<Pair<Int, String>>)

    private val species = listOf(
        Species(1, "Cachorro", "dog", listOf(11 to "Labrador", 12 to "Vira-lata")),
        Species(2, "Gato", "cat", listOf(21 to "Siamês", 22 to "Sem raça definida")),
    )

    private val sizes = listOf(Triple(1, "Pequeno", "small") to "até 10 kg", Triple(2, "Médio", "medium") to "10 a 25 kg", Triple(3, "Grande", "large") to "mais de 25 kg")

    /** The wizard's steps after the species, in order (app.onboarding.StepResponse). */
    private val steps = listOf("name", "birth_date", "breed_id", "size_id", "photo")

    /** The photo file each pet was sent with, by pet id. */
    private val photos = mutableMapOf<Long, String>()

    override fun register(routes: Routes) {
        // app.pet.network.SpeciesApi: the species the wizard starts with (OptionImage).
        routes.get("api/v1/species") { ok(species.map { mapOf("id" to it.id, "name" to it.name, "image_code" to it.imageCode) }) }
        // PetOnboardingApi: the step from_step of the chosen species' wizard (SendStepResponse in, OnboardingResponse out).
        routes.post("api/v3/pets/onboarding") { request ->
            val body = request.json()
            val chosen = species.firstOrNull { it.id == body.get("species")?.asInt }
            val index = body.get("from_step")?.asInt ?: 0
            when {
                chosen == null -> unprocessable("unknown species")
                index !in steps.indices -> unprocessable("no step $index")
                else -> ok(mapOf("total_steps" to steps.size, "steps" to listOf(step(steps[index], chosen))))
            }
        }
        // app.pet.network.PetApi.createPet: the wizard's inputs as multipart text parts, the photo as its file part.
        routes.post("pet") { request ->
            val customer = data.customerOf(request) ?: return@post unauthorized()
            val parts = multipart(request)
            val breedId = parts["breed_id"]?.second?.toIntOrNull()
            val kind = species.firstOrNull { s -> s.breeds.any { it.first == breedId } }
            val name = parts["name"]?.second.orEmpty()
            if (name.isBlank() || kind == null) return@post unprocessable("name and breed are required")
            val size = sizes.firstOrNull { it.first.first == parts["size_id"]?.second?.toIntOrNull() }?.first?.third.orEmpty()
            val pet = Pet(data.newId(), customer.id, name, kind.imageCode, kind.breeds.first { it.first == breedId }.second, parts["birth_date"]?.second.orEmpty(), size)
            data.pets += pet
            parts["photo"]?.first?.let { photos[pet.id] = it }
            created(petCreated(pet))
        }
    }

    private fun step(field: String, chosen: Species): Map<String, Any?> {
        val options = when (field) {
            "breed_id" -> chosen.breeds.map { (id, name) -> mapOf("id" to id, "name" to name, "slug" to name.lowercase().replace(' ', '-'), "weight_range" to null) }
            "size_id" -> sizes.map { (size, range) -> mapOf("id" to size.first, "name" to size.second, "slug" to size.third, "weight_range" to range) }
            else -> null
        }
        val birth = if (field != "birth_date") null else mapOf(
            "birth_year" to (2026 downTo 2006).map { it.toString() },
            "birth_month" to (1..12).map { mapOf("name" to "%02d".format(it), "value" to it.toString()) },
            "birth_day" to (1..31).map { mapOf("name" to "%02d".format(it), "value" to it.toString()) },
        )
        return mapOf("field" to field, "title" to field, "info" to null, "hints" to null, "options" to options, "multi_field_options" to birth)
    }

    private fun photoUrl(pet: Pet): String? = photos[pet.id]?.let { "https://images.shop.example/pets/${pet.id}/$it" }

    /** The created pet as pet.response.PetResponse reads it. */
    private fun petCreated(pet: Pet) = mapOf("public_id" to pet.id.toString(), "name" to pet.name, "photo_thumb_url" to photoUrl(pet), "photo_medium_url" to photoUrl(pet))

    /** A multipart/form-data body's parts by name: the file name (file parts only) and the text. */
    private fun multipart(request: Request): Map<String, Pair<String?, String>> {
        val boundary = request.header("content-type")?.substringAfter("boundary=", "")?.trim('"') ?: return emptyMap()
        if (boundary.isEmpty()) return emptyMap()
        return request.body.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (file to part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
    }
}
