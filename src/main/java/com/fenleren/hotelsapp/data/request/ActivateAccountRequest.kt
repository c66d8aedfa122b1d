package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.data.entity.ActivateAccountEntity

/**
 * Wraps an activation entity in a request object under the activateAccount field.
 */
data class ActivateAccountRequest(val activateAccount: ActivateAccountEntity)
