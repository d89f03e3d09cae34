/*
 * Converts species options in two steps: an OptionImage becomes a SpeciesLocal, which then becomes
 * an OptionVO. Each single-item mapper is built once per SpeciesMapper and exposed through a
 * getter. The list mappers apply those getters element by element, so any change to a single-item
 * mapper also changes the list results.
 */
package br.com.qualanix.qualanix.data.pet.mapper

import br.com.qualanix.qualanix.core.base.Mapper
import br.com.qualanix.qualanix.domain.pet.OptionVO
import br.com.qualanix.qualanix.pet.onboarding.species.data.local.SpeciesLocal
import app.onboarding.OptionImage

class SpeciesMapper {
    private val entityMapper: Mapper<OptionImage, SpeciesLocal> = SpeciesEntityMapper()

    private val entityListMapper: Mapper<List<OptionImage>, List<SpeciesLocal>> =
        object : Mapper<List<OptionImage>, List<SpeciesLocal>> {
            override fun map(from: List<OptionImage>): List<SpeciesLocal> {
                // Fetches the item mapper through the getter at call time, not at construction; an
                // empty input list yields an empty list.
                return from.map { getEntityMapper().map(it) }
            }
        }

    private val optionMapper: Mapper<SpeciesLocal, OptionVO> = SpeciesOptionMapper()

    private val optionListMapper: Mapper<List<SpeciesLocal>, List<OptionVO>> =
        object : Mapper<List<SpeciesLocal>, List<OptionVO>> {
            override fun map(from: List<SpeciesLocal>): List<OptionVO> {
                return from.map { getOptionMapper().map(it) }
            }
        }

    fun getEntityMapper(): Mapper<OptionImage, SpeciesLocal> {
        return entityMapper
    }

    fun getEntityListMapper(): Mapper<List<OptionImage>, List<SpeciesLocal>> {
        return entityListMapper
    }

    fun getOptionMapper(): Mapper<SpeciesLocal, OptionVO> {
        return optionMapper
    }

    fun getOptionListMapper(): Mapper<List<SpeciesLocal>, List<OptionVO>> {
        return optionListMapper
    }

    class SpeciesEntityMapper : Mapper<OptionImage, SpeciesLocal> {
        override fun map(from: OptionImage): SpeciesLocal {
            return SpeciesLocal(from.id, from.name, from.imageCode)
        }
    }

    class SpeciesOptionMapper : Mapper<SpeciesLocal, OptionVO> {
        override fun map(from: SpeciesLocal): OptionVO {
            // The second and third OptionVO fields are always null here; only id, name and
            // imageCode carry over.
            return OptionVO(from.id, from.name, null, null, from.imageCode)
        }
    }
}
