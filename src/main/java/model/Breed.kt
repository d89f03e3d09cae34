package model

/** A breed the home's breeds row shows and opens by id, name and slug. */
data class Breed(val id: Int, val name: String, val slug: String, val imageUrl: String? = null)
