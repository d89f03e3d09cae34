/*
 * Retrofit API whose suspend logout sends a DELETE to the SSO login path.
 */
package br.com.qualanix.qualanix.logout

import retrofit2.Response
import retrofit2.http.DELETE

interface LogoutService  {

    @DELETE("superapp/sso/login")
    suspend fun logout(): Response<Unit>

}
