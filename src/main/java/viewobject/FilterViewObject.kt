package viewobject

/**
 * The host filter's choices: each list holds the keys picked (the commons.model enums' keys), price
 * the highest daily price, flag whether only super hosts are shown.
 */
data class FilterViewObject(
    val petSizes: List<String> = emptyList(),
    val petGenders: List<String> = emptyList(),
    val houseTypes: List<String> = emptyList(),
    val spayedTypes: List<String> = emptyList(),
    val medicationTypes: List<String> = emptyList(),
    val price: String? = null,
    val flag: Boolean? = null
)
