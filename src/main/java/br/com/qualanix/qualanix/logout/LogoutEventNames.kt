/*
 * Action values that tell a user-started logout apart from one caused by an error.
 */
package br.com.qualanix.qualanix.logout

private const val USER_LOGOUT_ACTION = "user_logout"
private const val SYSTEM_LOGOUT_ACTION = "system_logout"
