/*
 * Lists pet sizes from TOY to EX_LARGE, each with a lowercase snake_case key.
 */
package br.com.qualanix.boarding.commons.model

enum class PetSizeType(val key: String) {
    TOY("toy"),
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large"),
    EX_LARGE("ex_large"),
}
