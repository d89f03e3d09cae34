package strings;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class TextIds {
    private TextIds() {
    }
    public static int appointmentFirstTitle = R.string.prime_appointment_first_title;
    public static int appointmentFirstDescription = R.string.prime_appointment_first_description;
    public static int appointmentSecondTitle = R.string.prime_appointment_second_title;
    public static int appointmentSecondDescription = R.string.prime_appointment_second_description;
    public static int benefitsFirstTitle = R.string.prime_benefits_first_title;
    public static int benefitsFirstDescription = R.string.prime_benefits_first_description;
    public static int benefitsSecondTitle = R.string.prime_benefits_second_title;
    public static int benefitsSecondDescription = R.string.prime_benefits_second_description;
}
