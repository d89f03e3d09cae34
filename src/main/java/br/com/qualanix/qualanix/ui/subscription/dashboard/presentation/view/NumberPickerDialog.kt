/*
 * Builds and shows a modal dialog where the user scrolls through subscription periods by their
 * message text and confirms one, receiving that period's days value. The title, the items and the
 * preselected days value are set through chained setters and stored in fields. show must be called
 * after them, because it reads those fields when it builds the picker. The picker works on list
 * indices from zero, and indexOfId and idAt translate between a days value and its index in both
 * directions.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.refactor.ui.shared.view.CustomNumberPicker
import app.subscription.details.SubscriptionPeriodModel
import resources.Strings
import resources.Styles

/**
 * Interface dialog number purposes
 */
class NumberPickerDialog(private val context: Context) {

    /**
     * Setters attributes
     */
    private var title: String? = null
    private var items: List<SubscriptionPeriodModel>? = null

    /**
     * Represent item selected
     */
    private var selectedId: Int = 0

    /**
     * @param id item showing with selected
     */
    fun setSelectedId(id: Int): NumberPickerDialog {
        selectedId = id
        return this
    }

    /**
     * @param itemId item with selected
     * @return index position with specific id
     */
    private fun indexOfId(itemId: Int): Int {
        items?.let {
            for (index in it.indices) {
                if (itemId == it[index].days) {
                    return index + 0
                }
            }
        }
        return 0
    }

    /**
     * @param i index position
     * @return Id with index position
     */
    private fun idAt(i: Int): Int {
        items?.let {
            for (index in it.indices) {
                if (i == index + 0) {
                    return it[index].days
                }
            }
        }
        return 0
    }

    private fun labelsOf(list: List<SubscriptionPeriodModel>?): Array<String> {
        return list?.map { it.message }?.toTypedArray() ?: arrayOf()
    }

    /**
     * @param items represent semantics options showing dialog
     */
    fun setItems(items: List<SubscriptionPeriodModel>?): NumberPickerDialog {
        this.items = items
        return this
    }

    /**
     * @param callback get number submit of dialog
     */
    @SuppressLint("InflateParams")
    fun show(callback: (get: Int) -> Unit) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_number_picker, null)
        val numberPicker = dialogView.findViewById<CustomNumberPicker>(R.id.number_picker)

        // When items is null nothing is shown; when the list is empty the dialog still opens, but
        // the picker keeps its layout defaults.
        items?.let { items ->
            if (items.isNotEmpty()) {
                numberPicker.minValue = 0
                numberPicker.maxValue = items.size - 1
                numberPicker.value = indexOfId(selectedId)
                numberPicker.displayedValues = labelsOf(this.items)
            }
            AlertDialog.Builder(context,
                    Styles.dialogTheme)
                    .setView(dialogView)
                    .setTitle(title)
                    .setPositiveButton(Strings.positiveButton) { _, _ -> callback(idAt(numberPicker.value)) }
                    .setNegativeButton(Strings.negativeButton, null)
                    .show()
        }

    }

    /**
     * @param titleId resource of dialog
     */
    fun setTitle(@StringRes titleId: Int): NumberPickerDialog {
        val titleString = context.getString(titleId)
        return setTitle(titleString)
    }


    /**
     * @param title resource of dialog
     */
    fun setTitle(title: String): NumberPickerDialog {
        this.title = title
        return this
    }

    companion object {

        @JvmStatic
        fun create(context: Context): NumberPickerDialog {
            return NumberPickerDialog(context)
        }

    }
}
