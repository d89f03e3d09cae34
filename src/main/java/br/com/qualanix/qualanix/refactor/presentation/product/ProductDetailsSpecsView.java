/*
 * Shows product specifications in four collapsible sections: properties, description, warranty and
 * care. setData fills them from a ProductSummaryModel, building one row per property. Each
 * section's header and arrow icon share a click handler that toggles the section's content and
 * rotates the arrow.
 */
package br.com.qualanix.qualanix.refactor.presentation.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.data.model.ProductPropertyModel;
import br.com.qualanix.qualanix.refactor.domain.model.ProductSummaryModel;

import java.util.List;

import layout.KeyboardHelper;

import databinding.ProductDetailsSpecsBinding;

public class ProductDetailsSpecsView extends FrameLayout {

    private ProductDetailsSpecsBinding binding;
    private AppCompatImageView propertiesIcon;
    private LinearLayout propertiesContainer;
    private AppCompatImageView descriptionIcon;
    private QualaNixFontTextView descriptionText;
    private AppCompatImageView warrantyIcon;
    private QualaNixFontTextView warrantyText;
    private AppCompatImageView careIcon;
    private QualaNixFontTextView careText;

    public ProductDetailsSpecsView(Context context) {
        this(context, null);
    }

    public ProductDetailsSpecsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated attached to this view; getViews must run before bindClickListeners because
        // listeners are set on the icon fields it fills.
        binding = ProductDetailsSpecsBinding.inflate(LayoutInflater.from(context), this, true);

        getViews();
        bindClickListeners();
    }

    private void bindProperties(List<ProductPropertyModel> properties) {
        // Tracks the divider of the row added last so it can be hidden after the loop and the list
        // has no trailing line; an empty list adds nothing and hides nothing.
        View lastDivider = null;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (ProductPropertyModel property : properties) {
            // Inflated with the container as parent only for layout parameters, then added
            // explicitly; rows are appended without clearing, so a second call adds to the
            // existing rows.
            View item = inflater.inflate(R.layout.item_product_spec, propertiesContainer, false);
            QualaNixFontTextView label = item.findViewById(R.id.text_label);
            label.setText(property.getName());
            QualaNixFontTextView value = item.findViewById(R.id.text_value);
            value.setText(property.getValue());
            lastDivider = item.findViewById(R.id.divider);
            propertiesContainer.addView(item);
        }

        if (lastDivider != null) {
            lastDivider.setVisibility(GONE);
        }
    }

    private void bindClickListeners() {
        binding.headerProperties.setOnClickListener(this::onPropertiesClick);
        propertiesIcon.setOnClickListener(this::onPropertiesClick);
        binding.headerDescription.setOnClickListener(this::onDescriptionClick);
        descriptionIcon.setOnClickListener(this::onDescriptionClick);
        binding.headerWarranty.setOnClickListener(this::onWarrantyClick);
        warrantyIcon.setOnClickListener(this::onWarrantyClick);
        binding.headerCare.setOnClickListener(this::onCareClick);
        careIcon.setOnClickListener(this::onCareClick);
    }

    private void toggleSection(AppCompatImageView icon, View content) {
        int iconRotation;
        int visibility;

        // An open section closes and its arrow returns to 0 degrees; a closed one opens with the
        // arrow at 180. The transition is begun only when opening, before the visibility change.
        if (content.getVisibility() == VISIBLE) {
            iconRotation = 0;
            visibility = GONE;
        } else {
            iconRotation = 180;
            visibility = VISIBLE;
            KeyboardHelper.beginTransition(this);
        }
        content.setVisibility(visibility);
        // The arrow turns over 150 ms from whatever angle it has.
        icon.animate().rotation(iconRotation).setDuration(150).start();
    }

    private void getViews() {
        propertiesIcon = binding.iconProperties;
        propertiesContainer = binding.containerProperties;
        descriptionIcon = binding.iconDescription;
        descriptionText = binding.textDescription;
        warrantyIcon = binding.iconWarranty;
        warrantyText = binding.textWarranty;
        careIcon = binding.iconCare;
        careText = binding.textCare;
    }

    public void onWarrantyClick(View view) {
        toggleSection(warrantyIcon, warrantyText);
    }

    public void onDescriptionClick(View view) {
        toggleSection(descriptionIcon, descriptionText);
    }

    public void onPropertiesClick(View view) {
        toggleSection(propertiesIcon, propertiesContainer);
    }

    public void onCareClick(View view) {
        toggleSection(careIcon, careText);
    }

    public void setData(ProductSummaryModel product) {
        // Properties are appended as rows while the three texts are replaced.
        bindProperties(product.getProperties());
        descriptionText.setText(product.getDescription());
        warrantyText.setText(product.getWarranty());
        careText.setText(product.getCare());
    }
}
