package pet.response

/**
 * pets is nullable and reassignable; a null list differs from an empty one.
 */
data class PetListResponse(
    @Nc.c_2("pets")
    var pets: List<PetResponse>?,
)
