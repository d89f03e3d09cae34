/*
 * Holds typed references to the six views of the view_nupay_resume layout. inflate adds the
 * layout's views straight into the given parent and then binds that parent, so the parent itself
 * is the root. bind looks all six ids up in one RequiredViews.find call and casts each result by
 * its position in the returned array.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.designsystem.alert.DesignSystemAlert;
import br.com.qualanix.qualanix.R;

/**
 * Binds the view_nupay_resume layout, a merge layout inflated into its parent.
 */
public final class ViewNupayResumeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final DesignSystemAlert alert;

    private ViewNupayResumeBinding(@NonNull View rootView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull Button button,
            @NonNull LinearLayout contentLayout, @NonNull DesignSystemAlert alert) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.button = button;
        this.contentLayout = contentLayout;
        this.alert = alert;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNupayResumeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because the layout's views go straight into it and it becomes the
        // root; a null parent fails here with a NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_nupay_resume, parent);
        // The value returned by inflate is not used and parent is bound instead, so getRoot hands
        // back the caller's own parent.
        return bind(parent);
    }

    @NonNull
    public static ViewNupayResumeBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.nupay_resume_first_text, R.id.nupay_resume_second_text,
                R.id.nupay_resume_third_text, R.id.nupay_resume_button,
                R.id.nupay_resume_content_layout, R.id.nupay_resume_alert);
        // views[0] to views[5] follow the order of the ids above: three texts, the button, the
        // content layout and the alert. Reordering one list without the other binds the wrong view
        // or fails the cast.
        return new ViewNupayResumeBinding(rootView, (TextView) views[0], (TextView) views[1],
                (TextView) views[2], (Button) views[3], (LinearLayout) views[4],
                (DesignSystemAlert) views[5]);
    }
}
