package ids;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class StringIds {
    private StringIds() {
    }
    public static int birthDayHint = R.string.pet_birth_day_hint;
    public static int birthMonthHint = R.string.pet_birth_month_hint;
    public static int birthYearHint = R.string.pet_birth_year_hint;
    public static int petDetailsTitle = R.string.pet_details_title;
}
