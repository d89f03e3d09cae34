package pet.response

/**
 * Only the two photo URLs may be absent; publicId and name are required.
 */
data class PetResponse(
    @Nc.c_2("public_id")
    val publicId: String,
    @Nc.c_2("name")
    val name: String,
    @Nc.c_2("photo_thumb_url")
    val photoThumb: String?,
    @Nc.c_2("photo_medium_url")
    val photoMedium: String?,
)
