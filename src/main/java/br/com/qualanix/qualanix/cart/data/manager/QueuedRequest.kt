package br.com.qualanix.qualanix.cart.data.manager

import br.com.qualanix.qualanix.cart.data.request.CartRequest

/** A cart change waiting its turn, with the states published when it starts and when it succeeds. */
class QueuedRequest(
    val request: CartRequest,
    val startState: CartState,
    val successState: CartState,
)
