/*
 * Callback that both option holders call with the clicked row's adapter position and its option.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.adapter

import br.com.qualanix.qualanix.domain.pet.OptionVO

interface OptionClickListener {
    fun onOptionClick(position: Int, option: OptionVO)
}
