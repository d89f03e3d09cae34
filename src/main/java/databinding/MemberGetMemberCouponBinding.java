/*
 * Gives typed access to a coupon-editing screen: an included toolbar, a content container, a title
 * and subtitle, a prefix input and a coupon input, error and rules texts, an image and a submit
 * control. inflate builds the layout with no parent and hands it to bind, which fetches ten views
 * with RequiredViews. The constructor casts them by index and binds the toolbar entry through
 * ToolbarBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import app.ui.binding.ToolbarBinding;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

/**
 * Binds the member_get_member_coupon layout.
 */
public final class MemberGetMemberCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Typed as ViewGroup, so the layout may use any container class for R.id.mgm_coupon_content.
     */
    @NonNull
    public final ViewGroup content;

    @NonNull
    public final QualaNixFontTextView textTitle;

    @NonNull
    public final QualaNixFontTextView textSubtitle;

    @NonNull
    public final AppCompatEditText inputCouponPrefix;

    @NonNull
    public final AppCompatEditText inputCoupon;

    @NonNull
    public final QualaNixFontTextView textError;

    @NonNull
    public final QualaNixFontTextView textRules;

    @NonNull
    public final AppCompatImageView imageCoupon;

    @NonNull
    public final View buttonSubmit;

    private MemberGetMemberCouponBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        // Index 0 goes to ToolbarBinding.bind first, so a failure while binding the toolbar
        // surfaces before any of the remaining casts run.
        this.toolbarLayout = ToolbarBinding.bind(views[0]);
        this.content = (ViewGroup) views[1];
        this.textTitle = (QualaNixFontTextView) views[2];
        this.textSubtitle = (QualaNixFontTextView) views[3];
        this.inputCouponPrefix = (AppCompatEditText) views[4];
        this.inputCoupon = (AppCompatEditText) views[5];
        this.textError = (QualaNixFontTextView) views[6];
        this.textRules = (QualaNixFontTextView) views[7];
        this.imageCoupon = (AppCompatImageView) views[8];
        this.buttonSubmit = views[9];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberGetMemberCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.member_get_member_coupon, null, false));
    }

    @NonNull
    public static MemberGetMemberCouponBinding bind(@NonNull View rootView) {
        // Field names differ from these resource ids, which all carry the mgm_coupon_ prefix. For
        // example, textError comes from R.id.mgm_coupon_error at index 6, so match ids to fields
        // by position, not by name.
        View[] views = RequiredViews.find(rootView, R.id.mgm_coupon_toolbar, R.id.mgm_coupon_content,
                R.id.mgm_coupon_title, R.id.mgm_coupon_subtitle, R.id.mgm_coupon_prefix_input,
                R.id.mgm_coupon_input, R.id.mgm_coupon_error, R.id.mgm_coupon_rules, R.id.mgm_coupon_image,
                R.id.mgm_coupon_submit);
        // The root cast runs after the lookup; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new MemberGetMemberCouponBinding((LinearLayout) rootView, views);
    }
}
