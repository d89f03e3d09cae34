/*
 * Exception whose message joins a status description and a URL with a colon.
 */
package br.com.qualanix.foundation.analytics.apps_flyer

class OneLinkException(statusDescription: String, url: String) : Exception("$statusDescription: $url")
