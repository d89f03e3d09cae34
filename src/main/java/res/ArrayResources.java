package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ArrayResources {
    private ArrayResources() {
    }
    public static int frequencyUnits = R.array.pet_frequency_units;
}
