package res;

import br.com.qualanix.qualanix.R;

/**
 * Resource ids read from R. The fields are not final, so callers read them at run time.
 */
public final class ResourceIds {
    private ResourceIds() {
    }
    public static int nav_host_fragment = R.id.nav_host_fragment;
    public static int cardImageLayout = R.id.cardImageLayout;
    public static int cardFirstImage = R.id.cardFirstImage;
    public static int cardLastImage = R.id.cardLastImage;
    public static int cardImageRecyclerView = R.id.cardImageRecyclerView;
    public static int cardTitle = R.id.cardTitle;
    public static int cardDetailsFirstLayout = R.id.cardDetailsFirstLayout;
    public static int cardDetailsSecondLayout = R.id.cardDetailsSecondLayout;
    public static int cardDetailsThirdLayout = R.id.cardDetailsThirdLayout;
    public static int cardDetailsSecondImage = R.id.cardDetailsSecondImage;
    public static int cardDetailsThirdImage = R.id.cardDetailsThirdImage;
    public static int cardDetailsFourthImage = R.id.cardDetailsFourthImage;
    public static int cardDetailsFifthImage = R.id.cardDetailsFifthImage;
    public static int cardDetailsProgress = R.id.cardDetailsProgress;
    public static int cardDetailsRecyclerView = R.id.cardDetailsRecyclerView;
    public static int cardDetailsSecondText = R.id.cardDetailsSecondText;
    public static int cardDetailsThirdText = R.id.cardDetailsThirdText;
    public static int cardDetailsFourthText = R.id.cardDetailsFourthText;
    public static int cardDetailsFifthText = R.id.cardDetailsFifthText;
    public static int cardDetailsSixthText = R.id.cardDetailsSixthText;
    public static int cardDetailsDivider = R.id.cardDetailsDivider;
}
