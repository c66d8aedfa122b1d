package com.fenleren.hotelsapp.domain

/**
 * Only creditCard and fnbo make isCreditCard true; every other code is a non-card guarantee.
 */
enum class GuaranteeTypeCode {
	creditCard, // Indicates a (non-FNBO) credit card
	cashDeposit, // Indicates a cash deposit
	nonGuaranteed, // Indicates no guarantee has been made
	radissonRewardsPoints, // Indicates stay will be made using Radisson Rewards points
	travelAgency, // Indicates a Travel Agency guarantee
	company, // Indicates a company guarantee
	fnbo // Indicates an FNBO credit card
	// Note!
	// When making a guarantee with a credit card, the only two options that are valid are: creditCard and fnbo
}
