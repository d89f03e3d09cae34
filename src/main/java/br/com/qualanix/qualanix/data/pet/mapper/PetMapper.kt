/*
 * Converts onboarding responses into domain models, and a filled-in step back into a request.
 * stepMapper builds a StepModel by delegating to the hint, option and birth mappers.
 * optionValuesMapper wraps the first step of a response in an OnboardingModel and gives each
 * option an image code derived from the earlier species choice. The mappers reach each other only
 * inside map, so properties declared later are initialized before any mapping runs.
 */
package br.com.qualanix.qualanix.data.pet.mapper

import br.com.qualanix.qualanix.core.base.Mapper
import br.com.qualanix.qualanix.domain.pet.BirthVO
import br.com.qualanix.qualanix.domain.pet.BirthValueModel
import br.com.qualanix.qualanix.domain.pet.HintModel
import br.com.qualanix.qualanix.domain.pet.OnboardingModel
import br.com.qualanix.qualanix.domain.pet.OptionVO
import br.com.qualanix.qualanix.domain.pet.SendStepVO
import br.com.qualanix.qualanix.domain.pet.StepModel
import app.onboarding.HintResponse
import app.onboarding.MultiFieldOptions
import app.onboarding.MultiFieldValue
import app.onboarding.OnboardingResponse
import app.onboarding.OptionResponse
import app.onboarding.SendStepResponse
import app.onboarding.StepResponse
import java.util.Locale

class PetMapper {

    val stepMapper: Mapper<StepResponse, StepModel> = object : Mapper<StepResponse, StepModel> {
        // Only the "weight" and "photo" fields are optional; every other field is marked required.
        override fun map(from: StepResponse): StepModel =
            StepModel(
                field = from.field,
                title = from.title,
                info = from.info,
                required = from.field != "weight" && from.field != "photo",
                hints = hintsMapper.map(from.hints),
                options = optionListMapper.map(from.options),
                birth = birthMapper.map(from.multiFieldOptions))
    }

    /**
     * A null hint list stays null rather than becoming empty, and each hint keeps only its text.
     */
    val hintsMapper: Mapper<List<HintResponse>?, List<HintModel>?> =
        object : Mapper<List<HintResponse>?, List<HintModel>?> {
            override fun map(from: List<HintResponse>?): List<HintModel>? = from?.map {
                hintMapper.map(it)
            }
        }

    val hintMapper: Mapper<HintResponse, HintModel> = HintMapper()

    /**
     * As with hints, null options map to null and order is kept.
     */
    val optionListMapper: Mapper<List<OptionResponse>?, List<OptionVO>?> =
        object : Mapper<List<OptionResponse>?, List<OptionVO>?> {
            override fun map(from: List<OptionResponse>?): List<OptionVO>? = from?.map {
                optionMapper.map(it)
            }
        }

    val optionMapper: Mapper<OptionResponse, OptionVO> = OptionMapper()

    /**
     * Birth data is null when the response has no multi-field options. Years pass through
     * unchanged, while months and days become name/value models.
     */
    val birthMapper: Mapper<MultiFieldOptions?, BirthVO?> =
        object : Mapper<MultiFieldOptions?, BirthVO?> {
            override fun map(from: MultiFieldOptions?): BirthVO? = from?.let {
                BirthVO(
                    years = it.years,
                    months = birthValuesMapper.map(it.months),
                    days = birthValuesMapper.map(it.days)
                )
            }
        }

    val birthValuesMapper: Mapper<List<MultiFieldValue>, List<BirthValueModel>> =
        BirthValueListMapper()

    private class BirthValueListMapper : Mapper<List<MultiFieldValue>, List<BirthValueModel>> {
        override fun map(from: List<MultiFieldValue>): List<BirthValueModel> =
            from.map { BirthValueModel(it.name, it.value) }
    }

    private class HintMapper : Mapper<HintResponse, HintModel> {
        override fun map(from: HintResponse): HintModel =
            HintModel(text = from.text)
    }

    /**
     * The option label comes from weightRange, not from the name.
     */
    private class OptionMapper : Mapper<OptionResponse, OptionVO> {
        override fun map(from: OptionResponse): OptionVO =
            OptionVO(
                id = from.id,
                name = from.name,
                label = from.weightRange,
                slug = from.slug)
    }

    private class PetRequestMapper :
        Mapper<SendStepVO, SendStepResponse> {

        /**
         * The request carries the chosen species option's id, the step number as fromStep, and the
         * entered inputs as a map.
         */
        override fun map(from: SendStepVO): SendStepResponse {
            val value: Map<String, Any?> = from.getInputsValue().toMap()
            return SendStepResponse(
                speciesId = from.getSpeciesOption().id,
                fromStep = from.getStepNumber(),
                inputs = value
            )
        }
    }

    val petRequestMapper: Mapper<SendStepVO, SendStepResponse> =
        PetRequestMapper()

    val optionValuesMapper: Mapper<Pair<OptionVO, OnboardingResponse>, OnboardingModel> =
        object : Mapper<Pair<OptionVO, OnboardingResponse>, OnboardingModel> {
            // Takes the species option picked earlier plus the response. Only steps[0] is used, so
            // the response must hold at least one step or the indexing throws.
            override fun map(from: Pair<OptionVO, OnboardingResponse>): OnboardingModel {
                val (selectedOptionSpecies, onboardingReceived) = from
                val onboardingModel = OnboardingModel(
                    stepsCount = onboardingReceived.totalSteps,
                    step = stepMapper.map(onboardingReceived.steps[0])
                )
                // Each option's imageCode is set in place and depends on the step's field name.
                // With species code "cat" and slug "small", shape gives "cat_shape_small" and size
                // gives "cat_size_small". Unlisted fields get an empty code.
                onboardingModel.currentStep.optionList?.forEach { currentOption ->
                    currentOption.imageCode = when (onboardingModel.currentStep.fieldName) {
                        "gender_id" -> genderValue(
                            selectedOptionSpecies,
                            currentOption
                        )
                        "shape_id" -> shapeValue(selectedOptionSpecies, currentOption)
                        "size_id" -> sizeValue(selectedOptionSpecies, currentOption)
                        "castrated_id" -> castratedValue(currentOption)
                        else -> ""
                    }
                }
                return onboardingModel
            }

            // A name equal to "SIM" in any case yields "castrated_positive", and any other name
            // yields "castrated_negative". Locale.ROOT keeps the upper-casing independent of the
            // device language.
            private fun castratedValue(currentOption: OptionVO): String {
                val postfix = if (currentOption.name.uppercase(Locale.ROOT) == "SIM") {
                    "positive"
                } else {
                    "negative"
                }
                return "castrated_$postfix"
            }

            // Joins the species code and the option slug with one underscore, e.g. "cat" and
            // "female" give "cat_female".
            private fun genderValue(
                selectedOptionSpecies: OptionVO,
                currentOption: OptionVO
            ): String {
                return selectedOptionSpecies.imageCode + "_" + currentOption.slug
            }

            private fun shapeValue(selectedOptionSpecies: OptionVO, currentOption: OptionVO): String {
                return "${selectedOptionSpecies.imageCode}_shape_${currentOption.slug}"
            }

            private fun sizeValue(selectedOptionSpecies: OptionVO, currentOption: OptionVO): String {
                return "${selectedOptionSpecies.imageCode}_size_${currentOption.slug}"
            }

        }
}
