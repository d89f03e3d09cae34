/*
 * Builds a space-separated argument string with one name: value pair for each filter field that is
 * set.
 */
package mapper

import viewobject.FilterViewObject

/**
 * Only the choices made become arguments; no choice at all gives no filter.
 */
class ListFilterMapperImpl : ListFilterMapper {

    override fun map(filter: FilterViewObject): String? = buildList {
        addList("sizes", filter.petSizes)
        addList("genders", filter.petGenders)
        addList("houseTypes", filter.houseTypes)
        addList("spayed", filter.spayedTypes)
        addList("medications", filter.medicationTypes)
        // The price is turned into a float, so 50 gives maxPrice: 50.0.
        filter.price?.let { add("maxPrice: ${it.toFloat()}") }
        // Null and false both add nothing.
        if (filter.flag == true) add("isSuperhero: true")
    }.takeIf { it.isNotEmpty() }?.joinToString(" ")

    private fun MutableList<String>.addList(name: String, keys: List<String>) {
        // For example, sizes S and M give sizes: ["S", "M"].
        if (keys.isNotEmpty()) add("$name: [${keys.joinToString(", ") { "\"$it\"" }}]")
    }
}
