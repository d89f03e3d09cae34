/*
 * Gives each pet option a drawable id: one icon per species, variants by sex, size or body shape
 * where a species has them, shared castration icons and a placeholder.
 */
package resources;

import br.com.qualanix.qualanix.R;

/**
 * Drawable ids of the pet option icons, read from R. The fields are not final, so callers read them
 * at run time.
 */
public final class ButtonStyle {
    private ButtonStyle() {
    }

    /**
     * Upper case like a constant, but not final, so any code can reassign it.
     */
    public static int PLACEHOLDER_IMAGE = R.drawable.pet_placeholder_image;

    /**
     * Dogs have five size ids (Mini, Pequeno, Medio, Grande, Gigante) and three shape ids,
     * declared interleaved rather than in any order.
     */
    public static int dog = R.drawable.pet_dog;

    public static int dogSizePequeno = R.drawable.pet_dog_size_pequeno;

    public static int dogSizeGrande = R.drawable.pet_dog_size_grande;

    public static int dogSizeMedio = R.drawable.pet_dog_size_medio;

    public static int dogShapeMagro = R.drawable.pet_dog_shape_magro;

    public static int dogSizeGigante = R.drawable.pet_dog_size_gigante;

    public static int dogSizeMini = R.drawable.pet_dog_size_mini;

    public static int dogShapeIdeal = R.drawable.pet_dog_shape_ideal;

    public static int dogMenina = R.drawable.pet_dog_menina;

    public static int dogMenino = R.drawable.pet_dog_menino;

    public static int dogShapeSobrepeso = R.drawable.pet_dog_shape_sobrepeso;

    /**
     * Cats have three sizes, with no Mini or Gigante, and the same three shapes as dogs.
     */
    public static int cat = R.drawable.pet_cat;

    public static int catSizePequeno = R.drawable.pet_cat_size_pequeno;

    public static int catSizeGrande = R.drawable.pet_cat_size_grande;

    public static int catSizeMedio = R.drawable.pet_cat_size_medio;

    public static int catShapeMagro = R.drawable.pet_cat_shape_magro;

    public static int catShapeIdeal = R.drawable.pet_cat_shape_ideal;

    public static int catMenina = R.drawable.pet_cat_menina;

    public static int catMenino = R.drawable.pet_cat_menino;

    public static int catShapeSobrepeso = R.drawable.pet_cat_shape_sobrepeso;

    /**
     * Castration icons carry no species, unlike the sex icons.
     */
    public static int castratedPositive = R.drawable.pet_castrated_positive;

    public static int castratedNegative = R.drawable.pet_castrated_negative;

    /**
     * Birds, reptiles and rodents have sex variants only, with no size or shape.
     */
    public static int bird = R.drawable.pet_bird;

    public static int birdMenina = R.drawable.pet_bird_menina;

    public static int birdMenino = R.drawable.pet_bird_menino;

    /**
     * Fish has only its species icon.
     */
    public static int fish = R.drawable.pet_fish;

    public static int reptile = R.drawable.pet_reptile;

    public static int rodent = R.drawable.pet_rodent;

    public static int reptileMenina = R.drawable.pet_reptile_menina;

    public static int reptileMenino = R.drawable.pet_reptile_menino;

    public static int rodentMenina = R.drawable.pet_rodent_menina;

    public static int rodentMenino = R.drawable.pet_rodent_menino;

}
