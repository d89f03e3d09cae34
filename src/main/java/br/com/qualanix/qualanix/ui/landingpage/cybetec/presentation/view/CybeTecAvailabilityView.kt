/*
 * Shows a two-field form, with an email field and a masked cep field, filled from a
 * CybeTecAvailabilityViewModel, and passes valid entries to a registered listener. The host
 * registers the listener with setAvailabilityForm and calls bind, which sets the texts and
 * attaches the mask and submit handlers. The keyboard Done action and the button run the same
 * checks. Each attempt ends by hiding the keyboard and clearing both fields, whether it was sent
 * or rejected with an alert.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import br.com.qualanix.designsystem.utils.load
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import br.com.qualanix.qualanix.core.util.lang.TextMaskUtils
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityViewModel
import br.com.qualanix.qualanix.utils.UiUtils
import app.ui.binding.LoginFormBinding
import app.core.DialogUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CybeTecAvailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Null until setAvailabilityForm is called; any submission made before that is dropped without
     * notice.
     */
    private var listener: AvailabilityFormListener? = null

    /**
     * Resolved lazily from Koin on first access, which happens inside bind.
     */
    private val masks: TextMaskUtils by inject()

    /**
     * Inflated and attached to this layout at construction, so the child views exist before bind
     * runs.
     */
    private val binding = LoginFormBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setAvailabilityForm(listener: AvailabilityFormListener) {
        this.listener = listener
    }

    fun bind(viewModel: CybeTecAvailabilityViewModel) = with(binding) {
        logoImage.load(viewModel.image, 0)
        textView3.text = viewModel.title
        textView2.text = viewModel.description
        emailLayout.hint = viewModel.placeHolderEmail
        passwordLayout.hint = viewModel.placeHolderCep
        submitButton.text = viewModel.buttonText
        textView1.text = viewModel.bottomDescription

        // The watcher from masks acts on the second field's text as the user types, so the checks
        // below read its result.
        passwordInput.addTextChangedListener(masks.cepWatcher(passwordInput))

        // Only IME_ACTION_DONE is handled, and it is consumed by returning true; other actions
        // return false so default handling still runs.
        passwordInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Emptiness is checked before email format, so a blank email gets the empty-fields
                // alert rather than the invalid-email one.
                if (emailInput.text.toString().isEmpty() || passwordInput.text.toString().isEmpty()) {
                    UiUtils.hideKeyboard(view)
                    DialogUtils.showAlert(context, resources.getString(R.string.mini_hub_availability_empty_fields),
                            resources.getString(R.string.mini_hub_availability_alert))
                    clearFields()
                } else if (isValidEmail(emailInput.text.toString())) {
                    // Diacritics are stripped only from the second field, while the email is sent
                    // as typed.
                    listener?.onSubmit(emailInput.text.toString(),
                            StringUtils.removeDiacritics(passwordInput.text.toString()))
                    UiUtils.hideKeyboard(view)
                    clearFields()
                }
                else {
                    UiUtils.hideKeyboard(view)
                    DialogUtils.showAlert(context, resources.getString(R.string.mini_hub_availability_invalid_email),
                            resources.getString(R.string.mini_hub_availability_alert))
                    clearFields()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Runs the same three-way check as the Done action, but hides the keyboard through this
        // view instead of the edited field.
        submitButton.setOnClickListener {
            if (emailInput.text.toString().isEmpty() || passwordInput.text.toString().isEmpty()) {
                UiUtils.hideKeyboard(this@CybeTecAvailabilityView)
                DialogUtils.showAlert(context, resources.getString(R.string.mini_hub_availability_empty_fields),
                        resources.getString(R.string.mini_hub_availability_alert))
                clearFields()
            } else if (isValidEmail(emailInput.text.toString())) {
                listener?.onSubmit(emailInput.text.toString(),
                        StringUtils.removeDiacritics(passwordInput.text.toString()))
                UiUtils.hideKeyboard(this@CybeTecAvailabilityView)
                clearFields()
            }
            else {
                UiUtils.hideKeyboard(this@CybeTecAvailabilityView)
                DialogUtils.showAlert(context, resources.getString(R.string.mini_hub_availability_invalid_email),
                        resources.getString(R.string.mini_hub_availability_alert))
                clearFields()
            }
        }
    }


    /**
     * Empties both inputs and moves focus back to the email field, so the next attempt starts
     * there.
     */
    fun clearFields() {
        binding.emailInput.text?.clear()
        binding.passwordInput.text?.clear()
        binding.emailInput.requestFocus()
    }

    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    interface AvailabilityFormListener {
        fun onSubmit(email: String, cep: String)
    }
}
