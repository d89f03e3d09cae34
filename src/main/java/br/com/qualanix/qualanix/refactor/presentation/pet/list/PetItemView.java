/*
 * Renders one pet row with a tinted thumbnail and the pet's name, and forwards taps to a
 * PetItemListener supplied on bind. Tapping the row or its button asks for details, and choosing
 * an item in the icon's popup menu asks to edit. The pet and listener come from the last bind
 * call, so every callback reports the most recently bound pet. Callbacks that arrive before any
 * bind are dropped because the listener is still null.
 */
package br.com.qualanix.qualanix.refactor.presentation.pet.list;

import app.ui.binding.PetItemBinding;

import pet.response.PetResponse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.utils.UiUtils;

import uikit.ColorIds;

public class PetItemView extends FrameLayout implements View.OnClickListener {

    private PetItemBinding binding;
    private PetResponse pet;

    private PetItemListener listener;

    public PetItemView(@NonNull Context context) {
        this(context, null);
    }

    public PetItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the row layout into this FrameLayout and keeps the binding so each bind on a
        // reused row can reach the image and label.
        binding = PetItemBinding.inflateInto(LayoutInflater.from(context), this);

        // RecyclerView params make the row fill the list's width and wrap its height, since the
        // adapter builds this view in code rather than inflating it into the list.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        setOnClickListener(this);
        binding.button.setOnClickListener(this::onDetailsTap);
        binding.icon.setOnClickListener(this::showMenu);

    }

    private void onDetailsTap(View view) {
        openDetails();
    }

    /**
     * Every item in the popup is handled as edit, and returning true marks the click as consumed.
     */
    private boolean onEditSelected(MenuItem item) {
        if (listener != null) {
            listener.onEditPet(pet);
        }
        return true;
    }

    public void bind(PetResponse pet, PetItemListener listener) {
        this.pet = pet;
        this.listener = listener;

        // mutate gives this row its own drawable state, so tinting it does not change other views
        // that share the same background.
        Drawable drawable = binding.image.getBackground().mutate();
        UiUtils.tintDrawable(drawable, ContextCompat.getColor(getContext(), ColorIds.pet_image_background));
        binding.image.setBackground(drawable);
        binding.image.loadImage(pet.getPhotoThumb());
        binding.label.setText(pet.getName());
    }

    /**
     * A new PopupMenu anchored on the tapped view is built each time the icon is tapped.
     */
    public void showMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.setOnMenuItemClickListener(this::onEditSelected);
        popupMenu.inflate(R.menu.menu_pet_item);

        popupMenu.show();
    }

    public void openDetails() {
        if (listener != null) {
            listener.onPetDetails(pet);
        }
    }

    /**
     * A tap anywhere on the row has the same effect as openDetails.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onPetDetails(pet);
        }
    }

    public interface PetItemListener {

        void onEditPet(PetResponse pet);

        void onPetDetails(PetResponse pet);

    }

}
