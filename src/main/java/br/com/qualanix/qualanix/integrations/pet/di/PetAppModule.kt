/*
 * Koin module supplying the pet details fragment factory and PetDetailsViewModel2 from
 * petintegration implementations; both use factory scope, so each injection gets a new object.
 */
package br.com.qualanix.qualanix.integrations.pet.di

import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsFragment
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel2
import org.koin.dsl.module
import petintegration.PetDetailsFragmentFactoryImpl
import petintegration.PetDetailsViewModel2Impl

val petAppModule = module {
    factory<PetDetailsFragment.PetDetailsFragmentFactory> {
        PetDetailsFragmentFactoryImpl()
    }

    factory<PetDetailsViewModel2> {
        PetDetailsViewModel2Impl()
    }
}
