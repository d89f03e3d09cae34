package pinstates

/** Outcome of a PIN resend, posted by LoginDogHeroPinInputViewModelImpl. */
sealed class ResendState {
    object Success : ResendState()
    object Failure : ResendState()
}

/** Outcome of a PIN validation, posted by LoginDogHeroPinInputViewModelImpl. */
sealed class ValidateState {
    object Success : ValidateState()
    object Failure : ValidateState()
}
