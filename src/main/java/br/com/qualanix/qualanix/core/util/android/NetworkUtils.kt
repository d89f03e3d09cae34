package br.com.qualanix.qualanix.core.util.android

/**
 * The connectivity check under the name the order screens use.
 */
typealias NetworkUtils = NetworkChecker
