package br.com.qualanix.prime.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.bravezo.PetTagViewObject
import app.ui.binding2.TagBinding

/**
 * One pet's row in the pets card: the pet's name and its tag (label and style), the tag shown only
 * when the pet's view object asks for it. The row hides when there is no pet for it.
 */
class PetsTagView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: TagBinding

    init {
        orientation = VERTICAL
        binding = TagBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(pet: PetTagViewObject?) {
        isVisible = pet != null
        if (pet == null) return
        binding.text.text = pet.label
        binding.tag.setText(pet.tagLabel)
        binding.tag.setType(pet.tagType)
        binding.tag.isVisible = pet.tagVisible
    }
}
