/*
 * Koin module that binds the fragment's RecommendationsRenderer to ShelfRenderer and
 * ProfileNavigator to FlutterPetNavigator. Because both are factories, each injection gets a new
 * instance.
 */
package petdetails.di

import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.pet.perfil.presentation.ProfileNavigator
import app.pet.ui.FlutterPetNavigator
import app.pet.ui.ShelfRenderer
import org.koin.dsl.module

val petDetailsModule = module {
  factory<PetDetailsFragment.RecommendationsRenderer> {
    ShelfRenderer()
  }

  factory<ProfileNavigator> {
    FlutterPetNavigator()
  }
}
