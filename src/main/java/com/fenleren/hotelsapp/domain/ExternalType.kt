/*
 * Classifies a mime type as video or image by matching its leading characters against the constant
 * names.
 */
package com.fenleren.hotelsapp.domain

enum class ExternalType {

    VIDEO,
    IMAGE;

    companion object {

        private val map = values().associateBy(ExternalType::name)

        fun get(mimeType: String?, default: ExternalType = IMAGE): ExternalType {
            if (mimeType == null) return default
            // First type name the mime type starts with, ignoring case
            return mimeType
                    .let {
                        // For "video/mp4" the key VIDEO matches. For "audio/mpeg" nothing matches,
                        // so find yields null.
                        val key = map.keys.find { k -> it.startsWith(k, true) }
                        // A null key finds no entry in the map, so the default is returned.
                        map[key] ?: default
                    }
        }
    }
}
