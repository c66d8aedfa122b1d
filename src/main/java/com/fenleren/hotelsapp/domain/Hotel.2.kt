package com.fenleren.hotelsapp.domain

/**
 * Shared table name constant, so every reference points at the same table.
 */
const val HOTELS_TABLE_NAME = "Hotels"

private const val edwardianCode = "ehl"
private const val edwardianName = "Edwardian"
