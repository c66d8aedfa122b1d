/*
 * Facilitator ids used when resolving global SEO facilitators by theatre.
 */
package com.fenleren.hotelsapp.deeplinks.domain

const val APAC_FACILITATOR_ID = "APACSEO"
const val EMEA_FACILITATOR_ID = "CSOSEO"
const val GLOBAL_FACILITATOR_ID = "GLOBALSEO"
