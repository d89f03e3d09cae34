/*
 * Wraps an inflated summary layout as a tappable field that shows a title, a value text and an
 * optional icon. The title comes from the title XML attribute when the view is inflated from
 * layout, or later from setTitle. The value is written and read back as plain text through
 * setValue and getValue.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.view;

import app.ui.binding.ItemSummaryBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import br.com.qualanix.qualanix.AppResources;

import resources.DrawableRes;

public class SubscriptionDetailFieldView extends LinearLayout {

    private ItemSummaryBinding binding;

    public SubscriptionDetailFieldView(Context context) {
        this(context, null);
    }

    public SubscriptionDetailFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        binding = ItemSummaryBinding.inflateInto(LayoutInflater.from(context), this);
        setBackgroundResource(DrawableRes.field_background);
        // Lets the pressed and focused states of the inflated children show in this view's
        // drawable state, so the field background reacts when the inner container is touched.
        setAddStatesFromChildren(true);

        if (attrs != null) {
            // Only the title attribute is read. A missing attribute gives a null string, which the
            // text view shows as empty.
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    AppResources.StyleableArrayIds.SubscriptionDetailFieldView, 0, 0);
            binding.titleText.setText(typedArray.getString(AppResources.StyleableArrayIds.SubscriptionDetailFieldView_title));
            typedArray.recycle();
        }
    }

    public String getValue() {
        return binding.subtitleText.getText().toString();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Clicks go to the inner container rather than to this layout, so the listener fires when
        // that child receives the tap.
        binding.container.setOnClickListener(listener);
    }

    public void setTitle(int titleRes) {
        setTitle(getResources().getString(titleRes));
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public void setValue(int valueRes) {
        setValue(getResources().getString(valueRes));
    }

    public void setValue(String value) {
        binding.subtitleText.setText(value);
    }

    public void setValueIcon(int drawableId) {
        binding.iconImage.setImageResource(drawableId);
        // Nothing in this class hides the icon again once a drawable has been set.
        binding.iconImage.setVisibility(VISIBLE);
    }
}
