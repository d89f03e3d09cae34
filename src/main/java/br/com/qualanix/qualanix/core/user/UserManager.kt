package br.com.qualanix.qualanix.core.user

/**
 * The session's user under the name the legacy screens use: the same class, built from the same
 * UserRepositoryFacade and bound once in Koin.
 */
typealias UserManager = UserSessionManager
