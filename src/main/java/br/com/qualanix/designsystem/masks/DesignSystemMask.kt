/*
 * Lists the input mask types, each pairing an integer from a layout attribute with the string
 * resource that holds its pattern, and gives a lookup from that integer back to the type.
 */
package br.com.qualanix.designsystem.masks

import androidx.annotation.StringRes
import resource.MaskPatterns

enum class DesignSystemMask(private val enumAttr: Int, @StringRes val pattern: Int) {
    PostalCode(0, MaskPatterns.postalCode),
    DocumentCPF(1, MaskPatterns.documentCpf),
    DocumentCNPJ(2, MaskPatterns.documentCnpj),
    PhoneNumber(3, MaskPatterns.phoneNumber),
    BirthDate(4, MaskPatterns.birthDate),
    CreditCard(5, MaskPatterns.creditCard),
    MonthShortYear(6, MaskPatterns.monthShortYear);

    companion object {
        /**
         * Does a linear scan of the entries, returning null for an unknown value such as 7.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemMask? {
            return values().firstOrNull { it.enumAttr == enumAttr }
        }
    }
}
