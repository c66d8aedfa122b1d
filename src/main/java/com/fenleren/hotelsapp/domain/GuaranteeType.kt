/*
 * Pairs a guarantee code with a description and answers checks on the code.
 */
package com.fenleren.hotelsapp.domain

data class GuaranteeType(
	val code: GuaranteeTypeCode,
	val description: String
) {
	companion object {
		/**
		 * Shared FNBO instance with an empty description.
		 */
		val fnboCardType = GuaranteeType(GuaranteeTypeCode.fnbo, "")
	}

	fun isCreditCard(): Boolean {
		// FNBO cards also count as credit cards.
		return code == GuaranteeTypeCode.creditCard || code == GuaranteeTypeCode.fnbo
	}

	fun isCashDeposit(): Boolean {
		return code == GuaranteeTypeCode.cashDeposit
	}

	fun isFnboCard(): Boolean {
		return code == GuaranteeTypeCode.fnbo
	}
}
