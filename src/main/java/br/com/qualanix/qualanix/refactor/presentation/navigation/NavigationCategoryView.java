/*
 * Builds a vertical list of tappable category rows under an optional title. The constructor adds
 * the title view once as the first child. bindCategories then inflates one row per CategoryModel
 * after it, and each row's tap is forwarded with its model to the CategoryClickListener given to
 * setCategoryClickListener.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;
import br.com.qualanix.qualanix.refactor.data.model.navigation.CategoryModel;

import java.util.List;

import theme.ColorIds;

public class NavigationCategoryView extends LinearLayout {

    private QualaNixFontTextView titleView;

    private CategoryClickListener categoryClickListener;

    public NavigationCategoryView(@NonNull Context context) {
        this(context, null);
    }

    public NavigationCategoryView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // One large padding value sets the container's top and bottom and the title's sides and
        // bottom, so the title and the rows share one spacing unit.
        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_large);
        setPadding(0, padding, 0, padding);
        titleView = new QualaNixFontTextView(context);
        titleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView.setPadding(padding, 0, padding, padding);
        // The int is taken as scaled pixels, the default unit of TextView.setTextSize.
        titleView.setTextSize(16);
        titleView.setTextColor(ContextCompat.getColor(context, ColorIds.titleText));
        addView(titleView);
    }

    /**
     * A null or empty title hides the title with GONE, so it takes no space. categories must not
     * be null, because its size is read directly.
     */
    public void bindCategories(String title, List<CategoryModel> categories) {
        if (StringUtils.isEmptyOrNullString(title))
            titleView.setVisibility(GONE);
        else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        }

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        View view;
        TextView textView;
        QualaNixImageView imageView;
        View divider;
        for (int i = 0; i < categories.size(); i++) {
            final CategoryModel model = categories.get(i);
            // Inflated with attachToRoot false so the row gets this LinearLayout's layout params;
            // it is attached later by addView.
            view = inflater.inflate(R.layout.item_navigation_categories, this, false);
            textView = view.findViewById(R.id.labelText);
            imageView = view.findViewById(R.id.iconImage);
            divider = view.findViewById(R.id.divider);
            // Rows without an image URL set the icon INVISIBLE rather than GONE, which keeps the
            // icon's space so their labels line up with rows that have one.
            if (StringUtils.isNotEmptyString(model.getImage())) {
                imageView.setVisibility(VISIBLE);
                imageView.loadUrlWithoutFallback(model.getImage());
            } else imageView.setVisibility(INVISIBLE);

            // Only the last row hides its divider: with three categories, rows 0 and 1 keep theirs
            // and row 2 (size - 1) drops it.
            if (i == categories.size() - 1) divider.setVisibility(GONE);
            textView.setText(model.getName());
            // model is final inside each iteration, so each row's lambda captures its own
            // category.
            view.setOnClickListener(v -> onCategoryClick(model, v));
            addView(view);
        }
    }

    private void onCategoryClick(CategoryModel model, View view) {
        categoryClickListener.onCategoryClicked(model);
    }

    public void setCategoryClickListener(CategoryClickListener categoryClickListener) {
        this.categoryClickListener = categoryClickListener;
    }

    public interface CategoryClickListener {
        void onCategoryClicked(CategoryModel category);
    }
}
