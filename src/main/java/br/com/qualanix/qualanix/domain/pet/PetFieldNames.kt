/*
 * Holds the string keys for each pet input; as const values in a companion they read as
 * PetFieldNames.NAME_KEY and are inlined at compile time.
 */
package br.com.qualanix.qualanix.domain.pet

/**
 * Field keys of the pet inputs.
 */
class PetFieldNames {
  companion object PetFieldNamesHelper {
    const val NAME_KEY = "name"
    const val GENDER_ID_KEY = "gender_id"
    const val BREED_ID_KEY = "breed_id"
    const val CASTRATED_ID_KEY = "castrated_id"
    const val SIZE_ID_KEY = "size_id"
    const val BIRTH_DATE_KEY = "birth_date"
    const val SHAPE_ID_KEY = "shape_id"
    const val WEIGHT_KEY = "weight"
    const val PHOTO_KEY = "photo"
  }
}
