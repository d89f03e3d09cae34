/*
 * Declares a final class with no members of its own.
 */
package br.com.qualanix.qualanix.utils;

public final class EmptyUtilityZ {
}
