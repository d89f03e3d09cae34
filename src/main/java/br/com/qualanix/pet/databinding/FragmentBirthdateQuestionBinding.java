/*
 * Binds the views of the birthdate question layout: a back icon and title, a container, a year
 * spinner, then month and day sections that each have a select button, a container, a spinner, a
 * helper message and a cancel button, and finally a next button, a progress bar and an error view.
 * inflate builds the layout and passes its root to bind, which checks all seventeen views in
 * declaration order. The binding sets no state on these views; it only holds references to them.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;

public final class FragmentBirthdateQuestionBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as LinearLayout because bind casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed ImageView; if the view with this id were of another class, the assignment in bind
     * would throw ClassCastException.
     */
    @NonNull
    public final ImageView btBack;

    @NonNull
    public final TextView tvQuestionTitle;

    /**
     * clBirthViewContainer, clBirthMonthSpinner and clBirthDaySpinner are all bound as
     * LinearLayout, so the layout must declare each of them as LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout clBirthViewContainer;

    @NonNull
    public final Spinner spBirthYear;

    /**
     * The month fields and the day fields follow the same order: select button, container,
     * spinner, helper text, cancel button.
     */
    @NonNull
    public final Button btSelectBirthMonth;

    @NonNull
    public final LinearLayout clBirthMonthSpinner;

    @NonNull
    public final Spinner spBirthMonth;

    @NonNull
    public final TextView tvBirthMonthHelperMessage;

    @NonNull
    public final Button btCancelMonthSelection;

    @NonNull
    public final Button btSelectBirthDay;

    @NonNull
    public final LinearLayout clBirthDaySpinner;

    @NonNull
    public final Spinner spBirthDay;

    @NonNull
    public final TextView tvBirthDayHelperMessage;

    @NonNull
    public final Button btCancelDaySelection;

    @NonNull
    public final Button btNext;

    @NonNull
    public final ProgressBar pbBirthdateQuestion;

    @NonNull
    public final ErrorSimpleView errorViewSimple;

    /**
     * Private; bind is the only caller and passes seventeen non-null views in field order.
     */
    private FragmentBirthdateQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack, @NonNull TextView tvQuestionTitle, @NonNull LinearLayout clBirthViewContainer, @NonNull Spinner spBirthYear, @NonNull Button btSelectBirthMonth, @NonNull LinearLayout clBirthMonthSpinner, @NonNull Spinner spBirthMonth, @NonNull TextView tvBirthMonthHelperMessage, @NonNull Button btCancelMonthSelection, @NonNull Button btSelectBirthDay, @NonNull LinearLayout clBirthDaySpinner, @NonNull Spinner spBirthDay, @NonNull TextView tvBirthDayHelperMessage, @NonNull Button btCancelDaySelection, @NonNull Button btNext, @NonNull ProgressBar pbBirthdateQuestion, @NonNull ErrorSimpleView errorViewSimple) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.tvQuestionTitle = tvQuestionTitle;
        this.clBirthViewContainer = clBirthViewContainer;
        this.spBirthYear = spBirthYear;
        this.btSelectBirthMonth = btSelectBirthMonth;
        this.clBirthMonthSpinner = clBirthMonthSpinner;
        this.spBirthMonth = spBirthMonth;
        this.tvBirthMonthHelperMessage = tvBirthMonthHelperMessage;
        this.btCancelMonthSelection = btCancelMonthSelection;
        this.btSelectBirthDay = btSelectBirthDay;
        this.clBirthDaySpinner = clBirthDaySpinner;
        this.spBirthDay = spBirthDay;
        this.tvBirthDayHelperMessage = tvBirthDayHelperMessage;
        this.btCancelDaySelection = btCancelDaySelection;
        this.btNext = btNext;
        this.pbBirthdateQuestion = pbBirthdateQuestion;
        this.errorViewSimple = errorViewSimple;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBirthdateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the root's layout_ attributes then get no
        // parent to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBirthdateQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout root, not the parent;
        // attaching is done afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_birthdate_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBirthdateQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first; a null result breaks out of the block with id still naming
        // that view, and the lookups after it are skipped.
        missingId: {
            id = R.id.btBack;
            ImageView btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }
            id = R.id.tvQuestionTitle;
            TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTitle == null) {
                break missingId;
            }
            id = R.id.clBirthViewContainer;
            LinearLayout clBirthViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (clBirthViewContainer == null) {
                break missingId;
            }
            id = R.id.spBirthYear;
            // The spinners are only found here; the binding sets neither their adapters nor their
            // selections.
            Spinner spBirthYear = ViewBindings.findChildViewById(rootView, id);
            if (spBirthYear == null) {
                break missingId;
            }
            id = R.id.btSelectBirthMonth;
            Button btSelectBirthMonth = ViewBindings.findChildViewById(rootView, id);
            if (btSelectBirthMonth == null) {
                break missingId;
            }
            id = R.id.clBirthMonthSpinner;
            LinearLayout clBirthMonthSpinner = ViewBindings.findChildViewById(rootView, id);
            if (clBirthMonthSpinner == null) {
                break missingId;
            }
            id = R.id.spBirthMonth;
            Spinner spBirthMonth = ViewBindings.findChildViewById(rootView, id);
            if (spBirthMonth == null) {
                break missingId;
            }
            id = R.id.tvBirthMonthHelperMessage;
            TextView tvBirthMonthHelperMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthMonthHelperMessage == null) {
                break missingId;
            }
            id = R.id.btCancelMonthSelection;
            Button btCancelMonthSelection = ViewBindings.findChildViewById(rootView, id);
            if (btCancelMonthSelection == null) {
                break missingId;
            }
            id = R.id.btSelectBirthDay;
            Button btSelectBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (btSelectBirthDay == null) {
                break missingId;
            }
            id = R.id.clBirthDaySpinner;
            LinearLayout clBirthDaySpinner = ViewBindings.findChildViewById(rootView, id);
            if (clBirthDaySpinner == null) {
                break missingId;
            }
            id = R.id.spBirthDay;
            Spinner spBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (spBirthDay == null) {
                break missingId;
            }
            id = R.id.tvBirthDayHelperMessage;
            TextView tvBirthDayHelperMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthDayHelperMessage == null) {
                break missingId;
            }
            id = R.id.btCancelDaySelection;
            Button btCancelDaySelection = ViewBindings.findChildViewById(rootView, id);
            if (btCancelDaySelection == null) {
                break missingId;
            }
            id = R.id.btNext;
            Button btNext = ViewBindings.findChildViewById(rootView, id);
            if (btNext == null) {
                break missingId;
            }
            id = R.id.pbBirthdateQuestion;
            ProgressBar pbBirthdateQuestion = ViewBindings.findChildViewById(rootView, id);
            if (pbBirthdateQuestion == null) {
                break missingId;
            }
            id = R.id.errorViewSimple;
            ErrorSimpleView errorViewSimple = ViewBindings.findChildViewById(rootView, id);
            if (errorViewSimple == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups succeeded; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentBirthdateQuestionBinding((LinearLayout) rootView, btBack, tvQuestionTitle, clBirthViewContainer, spBirthYear, btSelectBirthMonth, clBirthMonthSpinner, spBirthMonth, tvBirthMonthHelperMessage, btCancelMonthSelection, btSelectBirthDay, clBirthDaySpinner, spBirthDay, tvBirthDayHelperMessage, btCancelDaySelection, btNext, pbBirthdateQuestion, errorViewSimple);
        }
        // Example: if spBirthDay were absent, the eleven lookups before it succeed, the five after
        // it are not tried, id holds R.id.spBirthDay, and the message ends with id/spBirthDay.
        String missingIdName = rootView.getResources().getResourceName(id);
        // The type is NullPointerException even though no null is dereferenced; only the message
        // tells which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
