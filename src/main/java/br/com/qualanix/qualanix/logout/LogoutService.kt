package br.com.qualanix.qualanix.logout

import retrofit2.Response

/**
 * Because it returns Response, HTTP error statuses come back as values; only I/O failures throw.
 */
interface LogoutService  {

    @Jf.b_2("superapp/sso/login")
    suspend fun logout(): Response<Unit>

}
