package model

import homemodel.PetSummary

/** The signed-in user's pets, as the home's pets refresh answers them. */
data class PetsData(val pets: List<PetSummary> = emptyList())
