/*
 * Collects thirteen required child views of a screen whose root is a LinearLayout into one holder
 * of final fields. bind looks each id up in turn inside a labeled block; the first lookup that
 * returns null breaks out of the block, and the code after it turns the id then held into a
 * resource name for a NullPointerException message. The private constructor is reached only when
 * every lookup succeeds, and getRoot then returns the root typed as LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class ListScreenBinding implements ViewBinding {
    /**
     * getRoot returns this as LinearLayout, a covariant override of the View return type in
     * ViewBinding, so callers get LinearLayout methods without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerCloserOrderNow;

    @NonNull
    public final TextView tvRepet;

    @NonNull
    public final TextView tvValorRepet;

    @NonNull
    public final ProgressBar pbRepet;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final ResumeValuesView rvValure;

    @NonNull
    public final TextView tvEndereco;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvCardCode;

    @NonNull
    public final CardView cvGift;

    @NonNull
    public final ImageView ivGiftBlocked;

    @NonNull
    public final QualaNixImageView ivGiftChoosable;

    @NonNull
    public final CardView cvButton;

    private ListScreenBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout containerCloserOrderNow,
            @NonNull TextView tvRepet,
            @NonNull TextView tvValorRepet,
            @NonNull ProgressBar pbRepet,
            @NonNull RecyclerView rvProduct,
            @NonNull ResumeValuesView rvValure,
            @NonNull TextView tvEndereco,
            @NonNull TextView tvPayment,
            @NonNull TextView tvCardCode,
            @NonNull CardView cvGift,
            @NonNull ImageView ivGiftBlocked,
            @NonNull QualaNixImageView ivGiftChoosable,
            @NonNull CardView cvButton
    ) {
        this.rootView = rootView;
        this.containerCloserOrderNow = containerCloserOrderNow;
        this.tvRepet = tvRepet;
        this.tvValorRepet = tvValorRepet;
        this.pbRepet = pbRepet;
        this.rvProduct = rvProduct;
        this.rvValure = rvValure;
        this.tvEndereco = tvEndereco;
        this.tvPayment = tvPayment;
        this.tvCardCode = tvCardCode;
        this.cvGift = cvGift;
        this.ivGiftBlocked = ivGiftBlocked;
        this.ivGiftChoosable = ivGiftChoosable;
        this.cvButton = cvButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value is still in scope after a
        // break and can name the missing view.
        int id;
        // The labeled block gives every failed lookup one exit: break missingId skips the
        // remaining lookups and the return and lands on the throw below. Because the checks run
        // one after another, only the first missing id is reported even when several are absent.
        missingId: {
            // The lookup order decides which id is reported: e.g. if tvRepet and cvButton are both
            // missing, id is R.id.tvRepet at the break, since the cvButton lookup is never
            // reached.
            id = R.id.containerCloserOrderNow;
            LinearLayout containerCloserOrderNow = ViewBindings.findChildViewById(rootView, id);
            if (containerCloserOrderNow == null) {
                break missingId;
            }

            id = R.id.tvRepet;
            TextView tvRepet = ViewBindings.findChildViewById(rootView, id);
            if (tvRepet == null) {
                break missingId;
            }

            id = R.id.tvValorRepet;
            TextView tvValorRepet = ViewBindings.findChildViewById(rootView, id);
            if (tvValorRepet == null) {
                break missingId;
            }

            id = R.id.pbRepet;
            ProgressBar pbRepet = ViewBindings.findChildViewById(rootView, id);
            if (pbRepet == null) {
                break missingId;
            }

            id = R.id.rvProduct;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.rvValure;
            // The result type comes from the declared custom view class, so a view of another
            // class under this id throws ClassCastException at the assignment rather than taking
            // the break.
            ResumeValuesView rvValure = ViewBindings.findChildViewById(rootView, id);
            if (rvValure == null) {
                break missingId;
            }

            id = R.id.tvEndereco;
            TextView tvEndereco = ViewBindings.findChildViewById(rootView, id);
            if (tvEndereco == null) {
                break missingId;
            }

            id = R.id.tvPayment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tvCardCode;
            TextView tvCardCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCardCode == null) {
                break missingId;
            }

            id = R.id.cvGift;
            CardView cvGift = ViewBindings.findChildViewById(rootView, id);
            if (cvGift == null) {
                break missingId;
            }

            id = R.id.ivGiftBlocked;
            ImageView ivGiftBlocked = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftBlocked == null) {
                break missingId;
            }

            id = R.id.ivGiftChoosable;
            QualaNixImageView ivGiftChoosable = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftChoosable == null) {
                break missingId;
            }

            id = R.id.cvButton;
            CardView cvButton = ViewBindings.findChildViewById(rootView, id);
            if (cvButton == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException, not with the missing-view message.
            return new ListScreenBinding((LinearLayout) rootView, containerCloserOrderNow, tvRepet, tvValorRepet, pbRepet, rvProduct, rvValure, tvEndereco, tvPayment, tvCardCode, cvGift, ivGiftBlocked, ivGiftChoosable, cvButton);
        }
        // Reached only through a break. getResourceName turns the integer id into its full
        // package:id/name form, e.g. a missing cvGift gives a message ending in id/cvGift.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
