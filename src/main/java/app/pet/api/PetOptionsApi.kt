/*
 * Fetches the list of pet options as one RxJava Single.
 */
package app.pet.api

import io.reactivex.Single
import br.com.qualanix.qualanix.domain.pet.OptionVO

interface PetOptionsApi {
	fun getOptions(): Single<List<OptionVO>>
}
