/*
 * Keeps the user in an in-memory cache in front of UserStorage. A save or removal updates storage
 * first and then the cache. getUser reads storage only while the cache is empty. Every exception
 * is logged and returned as a Failure that wraps a BusinessException, not thrown.
 */
package user.storage

import app.logging.GlobalExceptionLogger
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserNotFoundException
import br.com.qualanix.foundation.user.domain.UserRepository
import domain.result.Result

class UserRepositoryImpl(private val storage: UserStorage) : UserRepository
{
    private var cachedUser: UserModel? = null

    override suspend fun saveUser(user: UserModel): Result<Unit>
    {
        return try
        {
            storage.saveUser(user)
            // The cache is updated only after storage succeeds, so a failed save keeps the
            // previous cached user.
            cachedUser = user

            Result.Success(Unit)
        }
        catch(e: Exception)
        {
            GlobalExceptionLogger.logException(e)

            Result.Failure(BusinessException(e))
        }
    }

    override suspend fun getUser(): Result<UserModel>
    {
        return try
        {
            // If storage holds no user, the cache stays empty, so each call asks storage again and
            // returns UserNotFoundException.
            if(cachedUser === null) cachedUser = storage.loadUser()

            cachedUser?.let { Result.Success(it) }
                ?: Result.Failure(UserNotFoundException())
        }
        catch(e: Exception)
        {
            GlobalExceptionLogger.logException(e)

            Result.Failure(BusinessException(e))
        }
    }

    override suspend fun removeUser(): Result<Unit>
    {
        return try
        {
            storage.removeUser()
            cachedUser = null

            Result.Success(Unit)
        }
        catch (e: Exception)
        {
            GlobalExceptionLogger.logException(e)

            Result.Failure(BusinessException(e))
        }
    }
}
