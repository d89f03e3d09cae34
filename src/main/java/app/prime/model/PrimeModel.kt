package app.prime.model

/**
 * The Prime home as the domain sees it: the member's pets, the benefit links, the help, pet and
 * appointment links, the pet finder phone and the vet chat. PrimeMapper builds it from the
 * response and AgendaModelMapper turns it into the screen's view object.
 */
data class PrimeModel(
    val pets: List<PetModel>,
    val benefits: Benefits,
    val faqUrl: String,
    val addPetUrl: String,
    val scheduleAppointmentUrl: String,
    val petFinderPhone: String,
    val chat: ChatModel
)

data class PetModel(
    val name: String,
    val imageUrl: String?,
    val availabilityTag: String,
    val petFinderEnabled: Boolean
)

data class Benefits(
    val purchaseUrl: String,
    val boardingUrl: String,
    val dayCareUrl: String,
    val petSitterUrl: String
)

data class ChatModel(
    val url: String,
    val time: String
)
