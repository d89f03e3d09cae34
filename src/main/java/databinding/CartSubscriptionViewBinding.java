/*
 * Gives typed access to the subscription card in the cart. It covers the colored card and icon,
 * the title and on/off switch, a timeline section with the period button, a details section with
 * its container and subtitle, and a subscriber section with name and email. Its merge layout is
 * inflated straight into the caller's parent, which then serves as root. bind resolves all twelve
 * ids in one call, and the constructor unpacks the array by index into the twelve fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_subscription_view layout.
 */
public final class CartSubscriptionViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CardView colorCard;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subscriptionTitle;

    @NonNull
    public final SwitchCompat subscriptionSwitch;

    @NonNull
    public final LinearLayout cartSubscriptionCardTimeline;

    @NonNull
    public final Button periodButton;

    @NonNull
    public final LinearLayout cartSubscriptionCardDetails;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final TextView detailsSubtitle;

    @NonNull
    public final LinearLayout cartSubscriptionCardSubscriber;

    @NonNull
    public final TextView subscriberName;

    @NonNull
    public final TextView subscriberEmail;

    private CartSubscriptionViewBinding(@NonNull View rootView, View[] views) {
        this.rootView = rootView;
        // Positions 0 to 11 map in order to the twelve ids in bind. To add a view, append its id
        // there and read the next index here, since inserting in the middle shifts every later
        // cast.
        this.colorCard = (CardView) views[0];
        this.iconView = (ImageView) views[1];
        this.subscriptionTitle = (TextView) views[2];
        this.subscriptionSwitch = (SwitchCompat) views[3];
        this.cartSubscriptionCardTimeline = (LinearLayout) views[4];
        this.periodButton = (Button) views[5];
        this.cartSubscriptionCardDetails = (LinearLayout) views[6];
        this.detailsContainer = (LinearLayout) views[7];
        this.detailsSubtitle = (TextView) views[8];
        this.cartSubscriptionCardSubscriber = (LinearLayout) views[9];
        this.subscriberName = (TextView) views[10];
        this.subscriberEmail = (TextView) views[11];
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to the parent, which is the root. */
    @NonNull
    public static CartSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // inflate with a non-null root and no attach flag adds the merged children directly to
        // parent. Its return value is not used, because bind runs on parent itself.
        inflater.inflate(R.layout.cart_subscription_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CartSubscriptionViewBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.cart_subscription_color_card, R.id.cart_subscription_icon, R.id.cart_subscription_title, R.id.cart_subscription_switch, R.id.cart_subscription_card_timeline, R.id.cart_subscription_period_button, R.id.cart_subscription_card_details, R.id.cart_subscription_details_container, R.id.cart_subscription_details_subtitle, R.id.cart_subscription_card_subscriber, R.id.cart_subscriber_name, R.id.cart_subscriber_email);
        return new CartSubscriptionViewBinding((View) rootView, views);
    }
}
