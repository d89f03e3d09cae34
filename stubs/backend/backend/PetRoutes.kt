/*
 * Stand-in backend (see Backend.kt): the pets area's routes (the species list, the registration
 * wizard's steps and the new pet; the signed-in user's pets, a pet's edit form, its save and its
 * removal, paths ours; a pet's profile with its care groups, the vaccines recorded on it and the
 * products added to its modules, found by recommendation, search and autocomplete; the pet agenda's
 * reminders).
 */
package backend

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

class PetRoutes(private val data: ShopData) : Area {

    private class Species(val id: Int, val name: String, val imageCode: String, val breeds: List<Pair<Int, String>>)

    private val species = listOf(
        Species(1, "Cachorro", "dog", listOf(11 to "Labrador", 12 to "Vira-lata")),
        Species(2, "Gato", "cat", listOf(21 to "Siamês", 22 to "Sem raça definida")),
    )

    private val sizes = listOf(Triple(1, "Pequeno", "small") to "até 10 kg", Triple(2, "Médio", "medium") to "10 a 25 kg", Triple(3, "Grande", "large") to "mais de 25 kg")

    /** How many of the wizard's next step requests fail (503) before it answers again. */
    var onboardingOutages = 0

    /** How many edit form requests fail (503) before it answers again. */
    var formOutages = 0

    /** The wizard's steps after the species, in order (app.onboarding.StepResponse). */
    private val steps = listOf("name", "birth_date", "breed_id", "size_id", "photo")

    /** The photo file each pet was sent with, by pet id. */
    val photos = mutableMapOf<Long, String>()

    /** The weight each pet was given on its edit form, by pet id. */
    val weights = mutableMapOf<Long, String>()

    private class Vaccine(val id: Int, val sku: String, val type: String, val months: Long)

    /** The vaccines the care group offers (perfil.Vaccine), each with its booster interval. */
    private val vaccines = listOf(Vaccine(5, "VAC-V10", "V10", 12), Vaccine(6, "VAC-RAIVA", "Antirrábica", 12))

    private val DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    private class Question(val id: Int, val type: String, val field: String, val title: String, val answers: List<String> = emptyList())

    /** The food group's questions about the pet (perfil.Question), each asked until it is answered. */
    private val questions = listOf(
        Question(1, "list", "activity_level", "Qual o nível de atividade de %s?", listOf("Baixo", "Moderado", "Alto")),
        Question(2, "birthdate", "birth_date", "Quando %s nasceu?"),
        Question(3, "weight", "weight", "Quanto %s pesa (kg)?"),
    )

    /** The heaviest weight, in kg, that an answer may give. */
    private val MAX_WEIGHT = 120.0

    /** The questions each pet has answered, by pet id: the answer (a list's answer id, a date or a weight). */
    private val answered = mutableMapOf<Long, MutableMap<Int, Any>>()

    /** The frequency units the app sends (its pet_frequency_units, lower-cased). */
    private val UNITS = listOf("dias", "semanas", "meses")

    /** The last dose recorded of each vaccine, by pet id. */
    private val doses = mutableMapOf<Long, MutableMap<Vaccine, LocalDate>>()

    /** The SKUs added to each module, by pet id, group slug and module id (the app's moduleId, PetModule.id). */
    private val added = mutableMapOf<Triple<Long, String, Int>, MutableList<String>>()

    /** The frequency given to each added product or recorded vaccine (perfil.Period's interval and unit), by pet id and SKU. */
    private val periods = mutableMapOf<Pair<Long, String>, Pair<String, String>>()

    /** The last dose given of each added product, by pet id and SKU. */
    private val lastDoses = mutableMapOf<Pair<Long, String>, LocalDate>()

    init {
        // The seeded dogs eat the shop's adult dog food: their food module holds it.
        data.pets.filter { it.species == "dog" }.forEach { added[Triple(it.id, "food", 11)] = mutableListOf("RCA-3KG") }
    }

    override fun register(routes: Routes) {
        // app.pet.network.SpeciesApi: the species the wizard starts with (OptionImage).
        routes.get("api/v1/species") { ok(species.map { mapOf("id" to it.id, "name" to it.name, "image_code" to it.imageCode) }) }
        // PetOnboardingApi: the step from_step of the chosen species' wizard (SendStepResponse in, OnboardingResponse out).
        routes.post("api/v3/pets/onboarding") { request ->
            if (onboardingOutages > 0) return@post Response(503, mapOf("error" to "onboarding unavailable")).also { onboardingOutages-- }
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
            val birthday = birthDate(parts["birth_date"]?.second.orEmpty()) ?: return@post unprocessable("invalid birth date")
            val size = sizes.firstOrNull { it.first.first == parts["size_id"]?.second?.toIntOrNull() }?.first?.third.orEmpty()
            val pet = Pet(data.newId(), customer.id, name, kind.imageCode, kind.breeds.first { it.first == breedId }.second, birthday.toString(), size)
            data.pets += pet
            parts["photo"]?.first?.let { photos[pet.id] = it }
            created(petCreated(pet))
        }
        // repository.CartRepository (the legacy pet list and edit form).
        routes.get("pets") { request ->
            val customer = data.customerOf(request) ?: return@get unauthorized()
            ok(mapOf("pets" to data.pets.filter { it.customerId == customer.id }.map(::petCreated)))
        }
        routes.get("pets/{id}/form") { request ->
            if (formOutages > 0) return@get Response(503, mapOf("error" to "form unavailable")).also { formOutages-- }
            ownPet(request)?.let { ok(mapOf("fields" to form(it))) } ?: notFound()
        }
        routes.put("pets/{id}") { request ->
            val pet = ownPet(request) ?: return@put notFound()
            val parts = multipart(request).mapValues { it.value.second }
            val breeds = species.first { it.imageCode == pet.species }.breeds.map { it.second }
            val birthday = listOf("birthyear", "birthmonth", "birthday").map { parts[it] ?: return@put unprocessable("birth date is required") }
            if (parts["name"].isNullOrBlank() || parts["breed"] !in breeds) return@put unprocessable("name and breed are required")
            if (parts["weight"].orEmpty().isNotEmpty() && (parts["weight"]!!.toDoubleOrNull() ?: 0.0) <= 0.0) return@put unprocessable("invalid weight")
            pet.name = parts.getValue("name"); pet.breed = parts.getValue("breed")
            pet.birthday = "%s-%02d-%02d".format(birthday[0], birthday[1].toInt(), birthday[2].toInt())
            parts["weight"]?.let { weights[pet.id] = it }
            multipart(request)["photo"]?.first?.let { photos[pet.id] = it }
            noContent()
        }
        routes.delete("pets/{id}") { request -> ownPet(request)?.let { data.pets -= it; noContent() } ?: notFound() }
        // app.pet.network.PetApi: a pet's profile (its care groups) and one group.
        routes.get("pet/{id}") { request -> ownPet(request)?.let { ok(details(it)) } ?: notFound() }
        routes.get("pet/{id}/{slug}") { request ->
            val pet = ownPet(request) ?: return@get notFound()
            groups(pet).firstOrNull { it["slug"] == request.param("slug") }?.let { ok(it) } ?: notFound()
        }
        // PetApi.addModuleEntity: a vaccine's last dose (app.request.VaccineDateRequest), as the app's date fields give it.
        routes.post("pet/{petId}/module_group/{slug}/modules/{moduleId}/entities") { request ->
            val pet = ownPet(request, "petId") ?: return@post notFound()
            val body = request.json()
            // PetApi.manageModuleProducts: a product (ManageModuleProductRequest) added to a module of another group.
            if (request.param("slug") != "vaccine") {
                val moduleId = moduleOf(pet, request) ?: return@post notFound()
                val sku = body.get("sku")?.asString?.takeIf { data.variant(it) != null } ?: return@post unprocessable("unknown product")
                val skus = added.getOrPut(Triple(pet.id, request.param("slug"), moduleId)) { mutableListOf() }
                if (sku !in skus) skus += sku
                return@post ok(groups(pet).first { it["slug"] == request.param("slug") })
            }
            val vaccine = vaccines.firstOrNull { it.sku == body.get("sku")?.asString } ?: return@post unprocessable("unknown vaccine")
            val date = doseDate(body) ?: return@post unprocessable("invalid date")
            doses.getOrPut(pet.id) { mutableMapOf() }[vaccine] = date
            ok(groups(pet).first { it["slug"] == "vaccine" })
        }
        // PetApi.deleteModuleEntity: a product taken off a module, or a recorded vaccine.
        routes.delete("pet/{petId}/module_group/{slug}/modules/{moduleId}/entities/{sku}") { request ->
            val pet = ownPet(request, "petId") ?: return@delete notFound()
            // A recorded vaccine taken off the vaccine module (VaccineFragment's remove action): its last dose and frequency go.
            if (request.param("slug") == "vaccine" && moduleOf(pet, request) != null && doses[pet.id]?.keys?.removeIf { it.sku == request.param("sku") } == true) {
                periods -= pet.id to request.param("sku")
                return@delete ok(groups(pet).first { it["slug"] == "vaccine" })
            }
            val skus = added[Triple(pet.id, request.param("slug"), request.param("moduleId").toIntOrNull() ?: -1)]
            if (skus == null || !skus.remove(request.param("sku"))) return@delete notFound()
            periods -= pet.id to request.param("sku")
            lastDoses -= pet.id to request.param("sku")
            ok(groups(pet).first { it["slug"] == request.param("slug") })
        }
        // PetApi.updateModuleEntity, updateProductEntity and updateVaccineEntity, on an added product or a recorded vaccine:
        // its frequency (app.request.Frequency, a whole number of days, weeks or months) or its last dose (SkuDate,
        // VaccineDateRequest: a day not after today).
        routes.put("pet/{petId}/module_group/{slug}/modules/{moduleId}/entities/{sku}") { request ->
            val pet = ownPet(request, "petId") ?: return@put notFound()
            val sku = request.param("sku")
            val vaccine = vaccines.firstOrNull { it.sku == sku && request.param("slug") == "vaccine" && it in doses[pet.id].orEmpty() }
            val skus = moduleOf(pet, request)?.let { added[Triple(pet.id, request.param("slug"), it)] }
            if (moduleOf(pet, request) == null || (vaccine == null && (skus == null || sku !in skus))) return@put notFound()
            val body = request.json()
            if (body.has("day")) {
                val date = doseDate(body) ?: return@put unprocessable("invalid date")
                if (vaccine != null) doses.getValue(pet.id)[vaccine] = date else lastDoses[pet.id to sku] = date
                return@put ok(groups(pet).first { it["slug"] == request.param("slug") })
            }
            val interval = body.get("interval_period")?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull()?.takeIf { it > 0 }
            val unit = body.get("reforce_period")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it in UNITS }
            if (interval == null || unit == null) return@put unprocessable("invalid frequency")
            periods[pet.id to sku] = interval.toString() to unit
            ok(groups(pet).first { it["slug"] == request.param("slug") })
        }
        // PetApi.answerModuleQuestions: the group's answers (QuestionsAnswersRequest): a list question's answer_id, a
        // birth date (year, month and day; month and day may be left out) and a weight in kg (0 when skipped). An answer
        // given twice counts once, the later one (the sheet keeps the answers of a refused try).
        routes.post("pet/{petId}/module_group/{slug}/answer_questions") { request ->
            val pet = ownPet(request, "petId") ?: return@post notFound()
            if (groups(pet).none { it["slug"] == request.param("slug") }) return@post notFound()
            val given = request.json().getAsJsonArray("answers")?.map { it.asJsonObject }?.associateBy { it.get("question_id")?.asInt } ?: emptyMap()
            if (given.isEmpty() || request.param("slug") != "food") return@post unprocessable("no questions answered")
            val answers = given.map { (id, answer) ->
                val question = questions.firstOrNull { it.id == id } ?: return@post unprocessable("unknown question")
                question to when (question.type) {
                    "list" -> answer.get("answer_id")?.asInt?.takeIf { it in 1..question.answers.size } ?: return@post unprocessable("unknown answer")
                    "weight" -> answer.get("answer")?.asDouble?.takeIf { it in 0.0..MAX_WEIGHT } ?: return@post unprocessable("invalid weight")
                    else -> answer.getAsJsonObject("answer")?.let { date ->
                        runCatching { LocalDate.of(date.get("year").asString.toInt(), date.get("month")?.asString?.toInt() ?: 1, date.get("day")?.asInt ?: 1) }.getOrNull()
                    }?.takeIf { !it.isAfter(LocalDate.now()) } ?: return@post unprocessable("invalid birth date")
                }
            }
            answers.forEach { (question, value) ->
                answered.getOrPut(pet.id) { mutableMapOf() }[question.id] = value
                if (value is LocalDate) pet.birthday = value.toString()
                if (value is Double && value > 0) weights[pet.id] = java.math.BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
            }
            ok(groups(pet).first { it["slug"] == "food" })
        }
        // PetApi: the add-product sheet's products, by a module's query, by a typed search, and its suggestions.
        routes.post("recommendation/query_based") { request -> ok(mapOf("recommendations" to matching(request.json().get("query")?.asString.orEmpty()).map(::petProduct))) }
        routes.get("recommendation/search") { request -> ok(mapOf("recommendations" to matching(request.query["q"].orEmpty()).map(::petProduct))) }
        routes.get("autocomplete") { request ->
            val found = matching(request.query["q"].orEmpty())
            ok(mapOf("suggestions" to found.map { mapOf("title" to it.name, "url" to "https://www.store.example/${it.slug}") }, "products" to found.map(::petProduct)))
        }
        // app.agenda.AgendaApi: the customer's reminders, from the shop's deliveries and orders.
        routes.get("superapp/agenda/{publicId}") { request ->
            val customer = data.customerByPublicId(request.param("publicId")) ?: return@get notFound()
            val deliveries = data.deliveries.filter { it.subscription.customerId == customer.id }.map { delivery ->
                event("scheduled", "Entrega da assinatura", delivery.date, delivery.consumables.map { it.sku to it.quantity },
                    mapOf("label" to "Ver assinatura", "action" to "https://www.store.example/minha-conta/assinaturas"))
            }
            val orders = data.orders.filter { it.customerId == customer.id }.map { order ->
                event("order", "Pedido ${order.number}", order.placedAt.take(10), order.items.map { it.sku to it.quantity })
            }
            val pets = data.pets.filter { it.customerId == customer.id }
            ok(mapOf(
                "header" to mapOf("greeting" to "Olá, ${customer.firstName}", "message" to "${deliveries.size + orders.size} lembretes"),
                "carousel" to pets.map { mapOf("type" to "pet", "label" to it.name, "image" to (photoUrl(it) ?: ""), "url" to "https://www.store.example/minha-conta/meus-pets/${it.id}") },
                "events" to deliveries + orders,
            ))
        }
    }

    /** A pet's profile (perfil.PetDetailsResponse): its age, weight, photo and care groups. */
    private fun details(pet: Pet): Map<String, Any?> {
        val years = Period.between(LocalDate.parse(pet.birthday), LocalDate.now()).years
        return mapOf(
            "id" to pet.id.toString(), "name" to pet.name, "age" to "$years anos", "display_weight" to weights[pet.id],
            "images" to mapOf("thumb" to photoUrl(pet), "medium" to photoUrl(pet)), "selected_group_index" to 0,
            "module_groups" to groups(pet),
        )
    }

    /** A pet's care groups (perfil.PetModuleGroup): its food, its vaccines and its care (asked about frequency and last dose). */
    private fun groups(pet: Pet): List<Map<String, Any?>> = listOf(
        group(1, "food", "Alimentação", "Ração do ${pet.name}", module(11, "Ração", "racao") + ("products" to addedTo(pet, "food", 11)), asked = asked(pet)),
        group(2, "vaccine", "Vacinas", "Vacinas do ${pet.name}", module(21, "Vacinas", "vacina") + vaccineModule(pet)),
        group(3, "care", "Cuidados", "Cuidados do ${pet.name}",
            module(31, "Antipulgas", "antipulgas") + mapOf("ask_about_last_dose" to true, "products" to addedTo(pet, "care", 31))),
    )

    private fun group(id: Int, slug: String, title: String, heading: String, vararg modules: Map<String, Any?>, asked: Map<String, Any?>? = null) = mapOf(
        "id" to id, "slug" to slug, "name" to title, "title" to title, "modules" to modules.toList(), "questions" to asked,
        "content" to mapOf("title" to heading, "description" to "Cuide de $title", "button_label" to "Adicionar", "image" to ""),
    )

    private fun module(id: Int, name: String, query: String) = mapOf(
        "id" to id, "name" to name, "description" to name, "status" to "pending", "recommendation_query" to query,
        "ask_about_last_dose" to false, "products" to emptyList<Any>(), "vaccines" to emptyList<Any>(),
        "vaccine_products" to emptyList<Any>(), "taxonomy_groups" to emptyList<Any>(),
    )

    /** The products added to a pet's module, as perfil.PetProduct. */
    private fun addedTo(pet: Pet, slug: String, moduleId: Int) = added[Triple(pet.id, slug, moduleId)].orEmpty().mapNotNull { sku ->
        val period = periods[pet.id to sku]
        val care = mapOf("period" to period?.let { (interval, unit) -> mapOf("id" to sku, "interval_period" to interval, "reforce_period" to unit) },
            "medical_event" to lastDoses[pet.id to sku]?.let { medicalEvent(it, period) })
        data.products.firstOrNull { p -> p.variants.any { it.sku == sku } }?.let { petProduct(it, sku, care) }
    }

    /** The wizard's birth date as its step sends it: year-month-day unpadded ("2023-3-15"), or the year alone (its first day). */
    private fun birthDate(text: String): LocalDate? = text.split('-').map { it.toIntOrNull() }.let { parts ->
        runCatching { LocalDate.of(parts[0]!!, parts.getOrNull(1) ?: 1, parts.getOrNull(2) ?: 1) }.getOrNull()
    }

    /** A last dose's date (day, month and year), none for an impossible date or one after today. */
    private fun doseDate(body: com.google.gson.JsonObject): LocalDate? =
        runCatching { LocalDate.of(body.get("year").asInt, body.get("month").asInt, body.get("day").asInt) }.getOrNull()?.takeIf { !it.isAfter(LocalDate.now()) }

    /** perfil.MedicalEvent of a last dose: the next one a period later (none without a period), and how far to it. */
    private fun medicalEvent(last: LocalDate, period: Pair<String, String>?): Map<String, Any?> {
        val next = period?.let { (interval, unit) ->
            when (unit) { "dias" -> last.plusDays(interval.toLong()); "semanas" -> last.plusWeeks(interval.toLong()); else -> last.plusMonths(interval.toLong()) }
        }
        val progress = next?.let { (LocalDate.now().toEpochDay() - last.toEpochDay()) * 100.0 / (it.toEpochDay() - last.toEpochDay()) }
        return mapOf("last_dose" to last.format(DAY), "next_dose" to next?.format(DAY), "next_dose_is_outdated" to (next?.isBefore(LocalDate.now()) ?: false),
            "progress_until_next_dose" to (progress?.coerceIn(0.0, 100.0) ?: 0.0))
    }

    /** The food group's questions that the pet's owner hasn't answered yet (perfil.ModuleGroupQuestions), none when all are. */
    private fun asked(pet: Pet): Map<String, Any?>? {
        val done = answered[pet.id].orEmpty()
        val pending = questions.filter { it.id !in done }.ifEmpty { return null }
        return mapOf(
            "title" to "Conte mais sobre ${pet.name}", "image" to "", "progress" to done.size * 100f / questions.size,
            "list" to pending.map { q ->
                mapOf("id" to q.id, "title" to q.title.format(pet.name), "status" to "pending", "field" to q.field, "type" to q.type,
                    "possible_answers" to q.answers.mapIndexed { i, title -> mapOf("id" to i + 1, "title" to title) })
            },
        )
    }

    /** The {moduleId} of a request, when it names a module of the pet's group {slug}. */
    private fun moduleOf(pet: Pet, request: Request): Int? {
        val modules = groups(pet).firstOrNull { it["slug"] == request.param("slug") }?.get("modules") as? List<*> ?: return null
        return request.param("moduleId").toIntOrNull()?.takeIf { id -> modules.any { (it as Map<*, *>)["id"] == id } }
    }

    /** The shop's products that the sheet's query names (CatalogRoutes.matching); an empty query gives them all. */
    private fun matching(query: String): List<Product> = CatalogRoutes.matching(data.products, query, ifEmpty = data.products)

    private fun petProduct(p: Product, sku: String = p.variants.first().sku, care: Map<String, Any?> = emptyMap()): Map<String, Any?> {
        val variants = p.variants.map { v ->
            mapOf("sku" to v.sku, "name" to "${p.name} ${v.name}", "short_name" to v.name, "slug" to p.slug, "image" to "", "in_stock" to (v.stock > 0),
                "display_price" to CatalogRoutes.money(v.listPrice), "display_subscriber_price" to CatalogRoutes.money(v.price), "display_list_price" to CatalogRoutes.money(v.listPrice))
        }
        val selected = variants.first { it["sku"] == sku } + care
        return selected + mapOf("name" to p.name, "variants" to variants, "selected_variant" to selected)
    }

    /** An agenda event (agenda.data.models.EventItemResponse) with its products' images. */
    private fun event(type: String, label: String, date: String, products: List<Pair<String, Int>>, button: Map<String, String>? = null) = mapOf(
        "type" to type, "icon" to "box", "iconType" to "neutral", "label" to label, "message" to null, "code" to null,
        "products" to products.map { (sku, quantity) -> mapOf("quantity" to quantity, "image" to "https://images.shop.example/products/$sku.jpg") },
        "alert" to null, "date" to date, "button" to button, "highlighted" to false, "background" to "solid",
    )

    /** The vaccine module's offer and the pet's recorded doses (perfil.VaccineProduct with its MedicalEvent). */
    private fun vaccineModule(pet: Pet): Map<String, Any?> = mapOf(
        "vaccines" to vaccines.map { mapOf("id" to it.id.toString(), "sku" to it.sku, "vaccine_type" to it.type, "module_id" to 21, "specie" to pet.species) },
        "vaccine_products" to doses[pet.id].orEmpty().map { (vaccine, last) ->
            val period = periods[pet.id to vaccine.sku] ?: (vaccine.months.toString() to "meses")
            mapOf(
                "id" to vaccine.id.toString(), "sku" to vaccine.sku, "vaccine_id" to vaccine.id.toString(),
                "period" to mapOf("id" to vaccine.id.toString(), "interval_period" to period.first, "reforce_period" to period.second),
                "medical_event" to medicalEvent(last, period),
            )
        },
    )

    private fun ownPet(request: Request, param: String = "id"): Pet? {
        val customer = data.customerOf(request) ?: return null
        return data.pets.firstOrNull { it.id.toString() == request.param(param) && it.customerId == customer.id }
    }

    /** A pet's edit form (refactor.domain.model.FormFieldList): its fields, each with its options. */
    private fun form(pet: Pet): List<Map<String, Any?>> {
        val (year, month, day) = pet.birthday.split('-')
        fun field(key: String, name: String, value: String?, options: List<String>? = null, editable: Boolean = true) =
            mapOf("field" to key, "name" to name, "value" to value, "editable" to editable, "options" to options?.map { mapOf("name" to it, "value" to it) })
        return listOf(
            field("name", "Nome", pet.name),
            field("species", "Espécie", pet.species, editable = false),
            field("breed", "Raça", pet.breed, species.first { it.imageCode == pet.species }.breeds.map { it.second }),
            field("birthday", "Dia", day.toInt().toString(), (1..31).map { it.toString() }),
            field("birthmonth", "Mês", month.toInt().toString(), (1..12).map { it.toString() }),
            field("birthyear", "Ano", year, (2026 downTo 2006).map { it.toString() }),
            field("weight", "Peso", weights[pet.id]),
            field("image", "Foto", photoUrl(pet), editable = false),
        )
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
