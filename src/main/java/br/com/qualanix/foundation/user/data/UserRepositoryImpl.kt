/*
 * Stores a single user through UserDao, converting with UserEntityMapper, and keeps the last read
 * or saved user in memory so repeated reads skip the database. Every operation turns exceptions
 * into a logged DataResult.Error wrapping BusinessException, and touches the cache only after the
 * DAO call succeeds.
 */
package br.com.qualanix.foundation.user.data

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.User
import br.com.qualanix.foundation.user.domain.UserNotFoundException
import br.com.qualanix.foundation.user.domain.UserRepository
import logging.logException
import result.DataResult

class UserRepositoryImpl(
    private val userDao: UserDao,
    private val userEntityMapper: UserEntityMapper,
    ) : UserRepository {
    /**
     * Null means not yet loaded or no user stored; save and remove keep it in step with the DAO.
     */
    private var cachedUser: User? = null

    override suspend fun get(): DataResult<User> {
        return try {
            // A missing row leaves the cache null, so the DAO is queried again on the next call.
            if(cachedUser == null) {
                userDao.getUser()?.let{
                    cachedUser = userEntityMapper.toUser(it)
                }
            }
            cachedUser?.let {
                DataResult.Success(it)
            } ?: DataResult.Error(UserNotFoundException())
        } catch (exception: Exception) {
            logException(exception)
            DataResult.Error(BusinessException(exception))
        }
    }

    override suspend fun remove(): DataResult<Unit> {
        return try {
            userDao.removeUser()
            cachedUser = null
            DataResult.Success(Unit)
        } catch (exception: Exception) {
            logException(exception)
            DataResult.Error(BusinessException(exception))
        }
    }

    override suspend fun save(user: User): DataResult<Unit> {
        return try {
            val entity = userEntityMapper.toEntity(user)
            userDao.saveUser(entity)
            cachedUser = user
            DataResult.Success(Unit)
        } catch (exception: Exception) {
            logException(exception)
            DataResult.Error(BusinessException(exception))
        }
    }
}
