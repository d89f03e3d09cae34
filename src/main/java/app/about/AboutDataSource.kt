/*
 * Contract for loading about items through callbacks and for releasing pending work.
 */
package app.about

import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse

interface AboutDataSource {

    fun loadAboutItems(onSuccess: (List<AboutItemResponse>) -> Unit, onError: (() -> Unit)?)

    fun clear()
}
