package br.com.qualanix.qualanix.refactor.presentation.components;

import app.ui.binding.ImageTextFrameBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.domain.model.ItemModel;

import java.util.List;

/** Adapter de uma lista de itens com um footer no final */
public class ItemListAdapter extends RecyclerView.Adapter {

  /** View que representa um item da lista */
  private static final int VIEW_TYPE_ITEM = 1;

  /** View que representa o footer da lista */
  private static final int VIEW_TYPE_FOOTER = 2;

  /** Responsável por inflar a view */
  private LayoutInflater inflater;

  /** Lista de itens */
  private List<ItemModel> items;

  /*Listener de clique dos itens e do footer*/
  private ClickListener listener;

  /**
   * The list is held by reference and its size is read on every count. An empty list still gives
   * one row, the footer.
   */
  public ItemListAdapter(Context ctx, List<ItemModel> items, ClickListener listener) {
    this.inflater = LayoutInflater.from(ctx);
    this.items = items;
    this.listener = listener;
  }

  /** Contador dos items da lista */
  @Override
  public int getItemCount() {
    return items.size() + 1; // adicionado mais um para o footer
  }

  /** A última posição é o footer, as demais são itens. */
  @Override
  public int getItemViewType(int position) {
    return position == getItemCount() - 1 ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
  }

  /** Liga os dados a cada posição da lista */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // This uses the same footer test as getItemViewType, so the cast matches the holder created
    // for that position. items.get never receives the footer position.
    if (position == getItemCount() - 1) {
      ((FooterViewHolder) holder).bind(this.listener);
    } else {
      ((ItemViewHolder) holder).bind(this.items.get(position), position, this.listener);
    }
  }

  /** Cria o view holder do item ou do footer conforme o tipo da view. */
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Any type other than VIEW_TYPE_ITEM gets a footer holder.
    return viewType == VIEW_TYPE_ITEM
        ? new ItemViewHolder(ImageTextFrameBinding.inflateWithParent(inflater, parent, false))
        : new ItemListAdapter.FooterViewHolder(
            inflater.inflate(AppResources.StringIds.item_list_footer, parent, false));
  }

  /** Responsável por mostrar a imagem e o texto de um item */
  static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Linkagem de informação a imagem e texto */
    private ImageTextFrameBinding binding;

    /** Posição do item */
    private int position;
    private ItemListAdapter.ClickListener listener;

    ItemViewHolder(ImageTextFrameBinding b) {
      /** repassando o layout para a classe pai do view holder */
      super(b.getRootLayout());

      binding = b;
      itemView.setOnClickListener(this);
    }

    /** Guarda a posição e o listener e mostra a imagem e o texto do item */
    public void bind(ItemModel item, int position, ItemListAdapter.ClickListener listener) {
      // The position is captured at bind time, and clicks report it until the holder is bound
      // again.
      this.position = position;
      this.listener = listener;

      binding.image.loadImage(item.getImage());
      binding.text.setText(item.getTitle());
    }

    @Override
    public void onClick(View v) {
      listener.onItemClick(position);
    }
  }

  /** View holder do footer da lista */
  static class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ItemListAdapter.ClickListener listener;

    FooterViewHolder(View v) {
      super(v);

      // The click listener is registered once here. bind only changes where the click is
      // forwarded.
      itemView.setOnClickListener(this);
    }

    public void bind(ItemListAdapter.ClickListener listener) {
      this.listener = listener;
    }

    @Override
    public void onClick(View v) {
      listener.onFooterClick();
    }
  }

  public interface ClickListener {

    void onItemClick(int position);

    void onFooterClick();
  }
}
