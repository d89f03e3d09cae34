package info

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import br.com.qualanix.tabs.BreedNavigator
import homemodel.HomeItemState

/** An information block of the home; a click opens its page through the tab navigator. */
class InfoView(context: Context) : LinearLayout(context) {

    fun bind(info: HomeItemState, navigator: BreedNavigator) {
        removeAllViews()
        addView(TextView(context).apply {
            text = info.title
            info.deepLink?.let { url -> setOnClickListener { navigator.openWebPage(info.title, url) } }
        })
    }
}
