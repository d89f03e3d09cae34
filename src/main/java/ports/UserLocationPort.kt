package ports

/**
 * Keeps the postal code the user chose, for the next screens that need a location.
 */
interface UserLocationPort {
    fun savePostalCode(postalCode: String)
}
