/*
 * Shows a canceled-subscription panel holding a reactivate card and an open-chat card. bind makes
 * it visible, stores its inputs and wires the reactivate card, which launches the reactivation
 * screen for a result through a Fragment. The chat card's action is set separately by the caller.
 */
package br.com.qualanix.qualanix.subcription.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.CardViewSubscriptionView
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ReactivateSubscriptionActivity

class CanceledSubscriptionView : ConstraintLayout {

    companion object {
        const val DEFAULT_HEIGHT = 132
    }

    /**
     * Assigned only in bind; being lateinit, reading it before bind throws.
     */
    private lateinit var userManager: UserManager
    private var subtitle: String? = null
    private var reactivable: Boolean = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
                                                                                   attrs,
                                                                                   defStyleAttr)

    init {
        // Attaching to this view makes the cards its children, so the later findViewById calls
        // find them.
        LayoutInflater.from(context).inflate(R.layout.view_canceled_subscription, this, true)
    }

    fun bind(userManager: UserManager, obj: Any, subtitle: String? = null, reactivable: Boolean) {
        visibility = View.VISIBLE
        this.userManager = userManager
        // A null subtitle keeps the previously stored value instead of clearing it.
        subtitle?.let { this.subtitle = it }
        this.reactivable = reactivable
        bindReactivateButton(obj, subtitle)
    }

    private fun bindReactivateButton(obj: Any, subtitle: String? = null) {
        // For any obj that is not a Fragment, no listener is set on the reactivate card.
        if (obj is Fragment) {
            findViewById<CardViewSubscriptionView>(R.id.card_reactivate_subscription)
                    .setOnClickListener { onReactivateClick(obj, it) }
        }
    }

    // Opens the reactivation screen; the fragment receives the result.
    private fun onReactivateClick(obj: Any, view: View) {
        // This cast holds because the listener is installed only when obj is a Fragment.
        val fragment = obj as Fragment
        val intentTrigger = ReactivateSubscriptionActivity
                .createIntent(fragment.requireActivity(), isCancel = true)


        // Launching from the fragment routes the result, tagged with request code 10, to that
        // fragment.
        fragment.startActivityForResult(intentTrigger, 10)
    }

    /**
     * Works independently of bind; a later call replaces the earlier listener.
     */
    fun setOpenChatClickListener(listener: () -> Unit) {
        findViewById<CardViewSubscriptionView>(R.id.card_open_chat)
                .setOnClickListener { listener() }
    }
}
