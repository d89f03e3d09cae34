/*
 * Gives typed access to the six required views of the fragment_list_question layout, whose root is
 * a LinearLayout. The inflate overloads inflate that layout and hand the root to bind, and bind on
 * its own can wrap a root inflated elsewhere. bind resolves the ids one at a time and stops at the
 * first absent one. In that case it throws a NullPointerException carrying that id's resource name
 * rather than returning a partly filled binding.
 */
package br.com.qualanix.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;

public final class FragmentListQuestionBinding implements ViewBinding {
    /**
     * Returned by getRoot and not exposed as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView rvQuestionAnswerList;

    @NonNull
    public final Button btNextQuestion;

    @NonNull
    public final ProgressBar pbListQuestionLoading;

    @NonNull
    public final ErrorSimpleView errorViewSimple;

    /**
     * Private, so instances come only from bind, which passes only views it has checked for null.
     */
    private FragmentListQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull RecyclerView rvQuestionAnswerList, @NonNull Button btNextQuestion, @NonNull ProgressBar pbListQuestionLoading, @NonNull ErrorSimpleView errorViewSimple) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.rvQuestionAnswerList = rvQuestionAnswerList;
        this.btNextQuestion = btNextQuestion;
        this.pbListQuestionLoading = pbListQuestionLoading;
        this.errorViewSimple = errorViewSimple;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static FragmentListQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater while its attach flag is false lets the root take layout
     * params from parent without being added to it. addView then attaches the root only on
     * request, so true must come with a non-null parent.
     */
    @NonNull
    public static FragmentListQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported when several are missing. If both titleText
     * and btNextQuestion are absent, only titleText is named, because the break skips every later
     * lookup.
     */
    @NonNull
    public static FragmentListQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.rvQuestionAnswerList;
            RecyclerView rvQuestionAnswerList = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionAnswerList == null) {
                break missingId;
            }
            id = R.id.btNextQuestion;
            Button btNextQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btNextQuestion == null) {
                break missingId;
            }
            id = R.id.pbListQuestionLoading;
            ProgressBar pbListQuestionLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbListQuestionLoading == null) {
                break missingId;
            }
            id = R.id.errorViewSimple;
            ErrorSimpleView errorViewSimple = ViewBindings.findChildViewById(rootView, id);
            if (errorViewSimple == null) {
                break missingId;
            }
            // Reached only after all six lookups returned a view; the cast assumes the layout root
            // is a LinearLayout.
            return new FragmentListQuestionBinding((LinearLayout) rootView, imageView, titleText, rvQuestionAnswerList, btNextQuestion, pbListQuestionLoading, errorViewSimple);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
