/*
 * Binds the information modal's content by looking up six TextViews under the given root; any root
 * type is accepted. Each field holds the view whose id has the same stem, for example firstText
 * from informationFirstText. All six lookups run before one combined null check, so a missing
 * child makes bind throw a NullPointerException that names the layout rather than the id. There is
 * no inflate method, so callers inflate the layout and pass its root.
 */
package br.com.qualanix.product.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;

/**
 * The information modal's content (modal_information_product): three titled sections, each a
 * title text followed by its body text.
 */
public final class ModalInformationProductBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView firstText;

    /**
     * The parameters run in field order, fourth to first, not in numbering order. Arguments passed
     * by position must keep this order; bind is the only caller.
     */
    private ModalInformationProductBinding(@NonNull View rootView, @NonNull TextView fourthText,
            @NonNull TextView thirdText, @NonNull TextView subtitleText, @NonNull TextView titleText,
            @NonNull TextView secondText, @NonNull TextView firstText) {
        this.rootView = rootView;
        this.fourthText = fourthText;
        this.thirdText = thirdText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.secondText = secondText;
        this.firstText = firstText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ModalInformationProductBinding bind(@NonNull View rootView) {
        // findChildViewById takes TextView from the variable's type, so a child with the right id
        // but a non-text type fails here with a ClassCastException, before the null check.
        TextView fourthText = ViewBindings.findChildViewById(rootView, R.id.informationFourthText);
        TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.informationThirdText);
        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.informationSubtitleText);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.informationTitleText);
        TextView secondText = ViewBindings.findChildViewById(rootView, R.id.informationSecondText);
        TextView firstText = ViewBindings.findChildViewById(rootView, R.id.informationFirstText);
        if (fourthText == null || thirdText == null || subtitleText == null || titleText == null
                || secondText == null || firstText == null) {
            throw new NullPointerException("Missing required view in modal_information_product");
        }
        return new ModalInformationProductBinding(rootView, fourthText, thirdText, subtitleText, titleText,
                secondText, firstText);
    }
}
