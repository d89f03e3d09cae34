/*
 * Registers VariantAttributesReader as the VariantAttributes binding, created anew by the factory
 * on each request.
 */
package br.com.qualanix.qualanix.utils

import dsl.module
import variant.VariantAttributes
import variant.VariantAttributesReader

val utilsAppModule = module {
    factory<VariantAttributes> {
        VariantAttributesReader()
    }
}
