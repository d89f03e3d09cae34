/*
 * Binds the screen for changing a subscription's favorite day: a LinearLayout root with a toolbar,
 * a loading ProgressBar, a card showing the day, and two buttons. The one-argument inflate
 * forwards to the three-argument form with no parent; that form inflates the layout, optionally
 * attaches it, and calls bind. bind finds the six views in a fixed order and throws
 * NullPointerException with the resource name of the first one missing, so a layout without one of
 * these ids fails as soon as it is bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the subscription_activity_change_favorite_day layout.
 */
public final class SubscriptionActivityChangeFavoriteDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar ctbToolbar;

    @NonNull
    public final ProgressBar lvLoading;

    @NonNull
    public final CardView cvFavoriteDay;

    @NonNull
    public final TextView tvFavoriteDay;

    @NonNull
    public final Button dsButtonChangeDayFavorite;

    @NonNull
    public final Button dsButtonkeepFavoriteDeliveryDay;

    private SubscriptionActivityChangeFavoriteDayBinding(@NonNull LinearLayout rootView, @NonNull Toolbar ctbToolbar, @NonNull ProgressBar lvLoading, @NonNull CardView cvFavoriteDay, @NonNull TextView tvFavoriteDay, @NonNull Button dsButtonChangeDayFavorite, @NonNull Button dsButtonkeepFavoriteDeliveryDay) {
        this.rootView = rootView;
        this.ctbToolbar = ctbToolbar;
        this.lvLoading = lvLoading;
        this.cvFavoriteDay = cvFavoriteDay;
        this.tvFavoriteDay = tvFavoriteDay;
        this.dsButtonChangeDayFavorite = dsButtonChangeDayFavorite;
        this.dsButtonkeepFavoriteDeliveryDay = dsButtonkeepFavoriteDeliveryDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionActivityChangeFavoriteDayBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent together with attachToParent false keeps the root unattached and without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionActivityChangeFavoriteDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call; when attachToParent is true, the root is added by
        // addView below, and parent must then be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.subscription_activity_change_favorite_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionActivityChangeFavoriteDayBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so after a break the message names exactly the missing
        // view. For example, if the card is absent, the toolbar and loader were found and id still
        // holds cvFavoriteDay.
        int id;
        missingId: {
            id = R.id.ctbToolbar;
            // findChildViewById is generic, so each result takes its class from the assignment; a
            // view of the wrong class under an id throws ClassCastException instead of breaking
            // out of the block.
            Toolbar ctbToolbar = ViewBindings.findChildViewById(rootView, id);
            if (ctbToolbar == null) {
                break missingId;
            }

            id = R.id.lvLoading;
            ProgressBar lvLoading = ViewBindings.findChildViewById(rootView, id);
            if (lvLoading == null) {
                break missingId;
            }

            id = R.id.cvFavoriteDay;
            CardView cvFavoriteDay = ViewBindings.findChildViewById(rootView, id);
            if (cvFavoriteDay == null) {
                break missingId;
            }

            id = R.id.tvFavoriteDay;
            TextView tvFavoriteDay = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoriteDay == null) {
                break missingId;
            }

            id = R.id.dsButtonChangeDayFavorite;
            Button dsButtonChangeDayFavorite = ViewBindings.findChildViewById(rootView, id);
            if (dsButtonChangeDayFavorite == null) {
                break missingId;
            }

            id = R.id.dsButtonkeepFavoriteDeliveryDay;
            Button dsButtonkeepFavoriteDeliveryDay = ViewBindings.findChildViewById(rootView, id);
            if (dsButtonkeepFavoriteDeliveryDay == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root must be a LinearLayout for
            // this cast.
            return new SubscriptionActivityChangeFavoriteDayBinding((LinearLayout) rootView, ctbToolbar, lvLoading, cvFavoriteDay, tvFavoriteDay, dsButtonChangeDayFavorite, dsButtonkeepFavoriteDeliveryDay);
        }
        // Only a break reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
