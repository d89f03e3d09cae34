/*
 * Maps purchased-attribute keys to ButtonStyle codes. The lookup is an exact, case-sensitive
 * string match, and anything else, including null, yields 0. placeholderFor reuses the same table
 * for a species key.
 */
package app.pet.attributes

import resources.ButtonStyle

class PetAttributes {
    companion object {
        /**
         * Each branch returns at once; for example "cat_shape_ideal" gives
         * ButtonStyle.catShapeIdeal, while "Cat" or " cat" matches nothing and falls through to
         * the end.
         */
        @Suppress("CyclomaticComplexMethod")
        fun toCode(purchasedAttribute: String?): Int {
            // null is accepted and compared like any other value, so it never matches a branch.
            when (purchasedAttribute) {
                "dog" -> return ButtonStyle.dog
                "dog_size_pequeno" -> return ButtonStyle.dogSizePequeno
                "dog_size_grande" -> return ButtonStyle.dogSizeGrande
                "dog_size_medio" -> return ButtonStyle.dogSizeMedio
                "dog_shape_magro" -> return ButtonStyle.dogShapeMagro
                "dog_size_gigante" -> return ButtonStyle.dogSizeGigante
                "dog_size_mini" -> return ButtonStyle.dogSizeMini
                "dog_shape_ideal" -> return ButtonStyle.dogShapeIdeal
                "dog_menina" -> return ButtonStyle.dogMenina
                "dog_menino" -> return ButtonStyle.dogMenino
                "dog_shape_sobrepeso" -> return ButtonStyle.dogShapeSobrepeso
                "cat" -> return ButtonStyle.cat
                "cat_size_pequeno" -> return ButtonStyle.catSizePequeno
                "cat_size_grande" -> return ButtonStyle.catSizeGrande
                "cat_size_medio" -> return ButtonStyle.catSizeMedio
                "cat_shape_magro" -> return ButtonStyle.catShapeMagro
                "cat_shape_ideal" -> return ButtonStyle.catShapeIdeal
                "cat_menina" -> return ButtonStyle.catMenina
                "cat_menino" -> return ButtonStyle.catMenino
                "cat_shape_sobrepeso" -> return ButtonStyle.catShapeSobrepeso
                "castrated_positive" -> return ButtonStyle.castratedPositive
                "castrated_negative" -> return ButtonStyle.castratedNegative
                "bird" -> return ButtonStyle.bird
                "bird_menina" -> return ButtonStyle.birdMenina
                "bird_menino" -> return ButtonStyle.birdMenino
                "fish" -> return ButtonStyle.fish
                "reptile" -> return ButtonStyle.reptile
                "rodent" -> return ButtonStyle.rodent
                "reptile_menina" -> return ButtonStyle.reptileMenina
                "reptile_menino" -> return ButtonStyle.reptileMenino
                "rodent_menina" -> return ButtonStyle.rodentMenina
                "rodent_menino" -> return ButtonStyle.rodentMenino
            }
            // 0 is the result for null, unknown and differently cased keys; placeholderFor passes
            // its species through unchanged, so an unlisted species such as "horse" also gets 0.
            return 0
        }

        /**
         * The species icon stands in for a pet photo that is missing or still loading.
         */
        fun placeholderFor(species: String?): Int = toCode(species)
    }
}
