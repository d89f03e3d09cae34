/*
 * Lists suggestions and products as one run of rows. Positions below the suggestion count are
 * suggestions, and the rest index products after that count is subtracted. Each type inflates a
 * platform one-line or two-line layout, and a tapped row reports its item to the listener.
 * setItems replaces both lists together.
 */
package br.com.qualanix.qualanix.refactor.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel;
import br.com.qualanix.qualanix.refactor.data.model.AutoCompleteSuggestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer to the typed text: its suggested terms first, then its products (name and
 * price).
 */
public class AutoCompleteAdapter extends RecyclerView.Adapter<AutoCompleteAdapter.RowViewHolder> {

  public interface AutoCompleteListener {
    void onAutoCompleteClicked(AutoCompleteSuggestionModel searchSuggestionModel);

    void onProductSelected(ProductModel product, Integer totalProducts);
  }

  private static final int TYPE_SUGGESTION = 0;
  private static final int TYPE_PRODUCT = 1;

  private final AutoCompleteListener listener;
  /**
   * Both lists start empty and setItems turns null into an empty list, so neither is ever null.
   */
  private List<AutoCompleteSuggestionModel> suggestions = new ArrayList<>();
  private List<ProductModel> products = new ArrayList<>();

  public AutoCompleteAdapter(AutoCompleteListener listener) {
    this.listener = listener;
  }

  /** The screen refreshes the attached adapter itself. */
  public void setItems(List<AutoCompleteSuggestionModel> suggestions, List<ProductModel> products) {
    // The given lists are kept as they are, not copied.
    this.suggestions = suggestions != null ? suggestions : new ArrayList<>();
    this.products = products != null ? products : new ArrayList<>();
  }

  @Override
  public int getItemViewType(int position) {
    // Example: with 3 suggestions and 2 products, positions 0–2 are suggestions and 3–4 are
    // products.
    return position < suggestions.size() ? TYPE_SUGGESTION : TYPE_PRODUCT;
  }

  @NonNull
  @Override
  public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Holders are reused only within a view type. A suggestion holder, whose layout has no text2
    // and so a null subtitle, therefore never binds a product.
    int layout = viewType == TYPE_SUGGESTION
        ? android.R.layout.simple_list_item_1 : android.R.layout.simple_list_item_2;
    return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_SUGGESTION) {
      AutoCompleteSuggestionModel suggestion = suggestions.get(position);
      holder.title.setText(suggestion.getTitle());
      holder.itemView.setOnClickListener(view -> listener.onAutoCompleteClicked(suggestion));
    } else {
      // In the example above, position 4 maps to products.get(1).
      ProductModel product = products.get(position - suggestions.size());
      holder.title.setText(product.getName());
      holder.subtitle.setText(product.getDisplayPrice());
      // totalProducts counts products only, not suggestion rows.
      holder.itemView.setOnClickListener(view -> listener.onProductSelected(product, products.size()));
    }
  }

  @Override
  public int getItemCount() {
    return suggestions.size() + products.size();
  }

  static class RowViewHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView subtitle;

    RowViewHolder(View itemView) {
      super(itemView);
      // In simple_list_item_1 the root TextView itself has the id text1, and findViewById matches
      // it too.
      title = itemView.findViewById(android.R.id.text1);
      subtitle = itemView.findViewById(android.R.id.text2);
    }
  }
}
