/*
 * Binds ten child views of the activity_merge_change_delivery_date layout under a LinearLayout
 * root. It looks each one up by id in turn rather than in a batch. Both inflate overloads end in
 * bind, and the one-argument form inflates with no parent. bind stops at the first id it cannot
 * find and throws with that id's name, so a layout missing a view fails when it is bound.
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binds the activity_merge_change_delivery_date layout.
 */
public final class ActivityMergeChangeDeliveryDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar lvMergeDelivery;

    @NonNull
    public final CardView cvDeliveryDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final CardView cvCalendar;

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final CardView cvButton;

    @NonNull
    public final Button btnSave;

    private ActivityMergeChangeDeliveryDateBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ProgressBar lvMergeDelivery, @NonNull CardView cvDeliveryDate, @NonNull TextView tvTitle, @NonNull TextView tvSummary, @NonNull TextView tvQuantity, @NonNull CardView cvCalendar, @NonNull MaterialCalendarView calendarView, @NonNull CardView cvButton, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.lvMergeDelivery = lvMergeDelivery;
        this.cvDeliveryDate = cvDeliveryDate;
        this.tvTitle = tvTitle;
        this.tvSummary = tvSummary;
        this.tvQuantity = tvQuantity;
        this.cvCalendar = cvCalendar;
        this.calendarView = calendarView;
        this.cvButton = cvButton;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMergeChangeDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMergeChangeDeliveryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes in with attachToRoot false, so the inflater still uses it for layout
        // params; the view is added below only when asked.
        View root = inflater.inflate(R.layout.activity_merge_change_delivery_date, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMergeChangeDeliveryDateBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was not
        // found.
        int id;
        // Each break leaves the labeled block early and falls through to the throw below; only a
        // run in which every lookup succeeds reaches the return.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing, the one earliest
            // in this sequence is reported.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.lvMergeDelivery;
            ProgressBar lvMergeDelivery = ViewBindings.findChildViewById(rootView, id);
            if (lvMergeDelivery == null) {
                break missingId;
            }

            id = R.id.cvDeliveryDate;
            CardView cvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (cvDeliveryDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvSummary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.cvCalendar;
            CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (cvCalendar == null) {
                break missingId;
            }

            // The lookup's generic result is cast to MaterialCalendarView on assignment, so the
            // layout must hold that class under this id.
            id = R.id.calendarView;
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.cvButton;
            CardView cvButton = ViewBindings.findChildViewById(rootView, id);
            if (cvButton == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; the cast here throws ClassCastException otherwise.
            return new ActivityMergeChangeDeliveryDateBinding((LinearLayout) rootView, toolbar, lvMergeDelivery, cvDeliveryDate, tvTitle, tvSummary, tvQuantity, cvCalendar, calendarView, cvButton, btnSave);
        }
        // getResourceName gives the full resource name, so a missing R.id.btnSave yields a message
        // ending in :id/btnSave.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null lets callers use every non-null field once bind
        // returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
