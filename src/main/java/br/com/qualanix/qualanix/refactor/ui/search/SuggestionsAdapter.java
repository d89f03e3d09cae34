/*
 * Shows the list it was last given by setItems, one item_search_suggestion row per entry in the
 * order given. The tap on a row and its delete button both go to the SuggestionListener with that
 * row's suggestion. The list reference is kept as handed in, so its order and count are the
 * caller's.
 */
package br.com.qualanix.qualanix.refactor.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.refactor.data.model.SearchSuggestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history: a tap puts the term in the search field, the row's button removes it.
 */
public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder> {

  /**
   * Implemented by the screen; the adapter only reports which suggestion was tapped and neither
   * searches nor deletes by itself.
   */
  public interface SuggestionListener {
    void setQueryFromSuggestion(SearchSuggestionModel searchSuggestionModel);

    void onSuggestionDeleted(SearchSuggestionModel searchSuggestionModel);
  }

  private final SuggestionListener listener;
  /**
   * Starts empty so the adapter can be attached and counted before setItems is first called.
   */
  private List<SearchSuggestionModel> items = new ArrayList<>();

  public SuggestionsAdapter(SuggestionListener listener) {
    this.listener = listener;
  }

  /** The screen refreshes the attached adapter itself. */
  public void setItems(List<SearchSuggestionModel> items) {
    // null becomes an empty list, so getItemCount returns 0 and no row binds until a real list
    // arrives.
    this.items = items != null ? items : new ArrayList<>();
  }

  @NonNull
  @Override
  public SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new SuggestionViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_search_suggestion, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {
    SearchSuggestionModel suggestion = items.get(position);
    holder.text.setText(suggestion.getDisplay());
    // Both listeners are set again on every bind, so a recycled holder reports the suggestion it
    // shows now, not the one it was first bound to.
    holder.itemView.setOnClickListener(view -> listener.setQueryFromSuggestion(suggestion));
    holder.delete.setOnClickListener(view -> listener.onSuggestionDeleted(suggestion));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static class SuggestionViewHolder extends RecyclerView.ViewHolder {
    final TextView text;
    final View delete;

    SuggestionViewHolder(View itemView) {
      super(itemView);
      // Looked up once per holder, so binding only sets the text and the two listeners.
      text = itemView.findViewById(R.id.search_suggestion_text);
      delete = itemView.findViewById(R.id.search_suggestion_delete);
    }
  }
}
