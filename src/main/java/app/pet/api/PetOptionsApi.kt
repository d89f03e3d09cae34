package app.pet.api

import be.j_2
import br.com.qualanix.qualanix.domain.pet.OptionVO

interface PetOptionsApi {
	/**
	 * Takes no arguments, so the whole option set comes back as one list.
	 */
	fun getOptions(): j_2<List<OptionVO>>
}
