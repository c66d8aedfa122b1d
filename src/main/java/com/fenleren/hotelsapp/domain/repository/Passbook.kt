/*
 * Pairs a passbook name with an InputStream of its content.
 */
package com.fenleren.hotelsapp.domain.repository

import java.io.InputStream

data class Passbook(val name: String, val content: InputStream)
