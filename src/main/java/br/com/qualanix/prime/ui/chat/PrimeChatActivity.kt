/*
 * Shows a chat description built from a ChatViewObject carried in the launching intent, and opens
 * that chat's URL through the navigator when the button is tapped. createIntent is what puts the
 * object under the key that onCreate reads.
 */
package br.com.qualanix.prime.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.prime.R
import br.com.qualanix.prime.presentation.view_objects.ChatViewObject
import app.ui.binding2.ButtonHeaderBinding
import extensions.setupHeader
import navigation.PrimeNavigator
import org.koin.android.ext.android.inject
import ui.util.boldSubstring

class PrimeChatActivity : AppCompatActivity() {

	private val presenter: PrimeNavigator by inject()

	private val binding by lazy(LazyThreadSafetyMode.NONE) { ButtonHeaderBinding.inflate(layoutInflater) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)

		setupHeader(binding.header)

		// The !! throws a NullPointerException if the activity starts without this extra, so it
		// should be launched through createIntent.
		val chat = intent.getParcelableExtra<ChatViewObject>("extras_chat_view_object")!!
		// chat.time is used both as the format argument and as the substring handed to
		// boldSubstring.
		binding.text.text = getString(R.string.prime_chat_description, chat.time).boldSubstring(chat.time)
		binding.button.setOnClickListener { presenter.openRedirectUrl(this, chat.url) }
	}

	companion object Launcher {
		fun createIntent(context: Context, chat: ChatViewObject): Intent {
			return Intent(context, PrimeChatActivity::class.java).apply {
				// This key must stay identical to the one read in onCreate.
				putExtra("extras_chat_view_object", chat)
			}
		}
	}
}
