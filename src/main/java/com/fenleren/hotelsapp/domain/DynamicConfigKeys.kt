/*
 * Enumerates config keys, each holding the raw string it stands for.
 */
package com.fenleren.hotelsapp.domain

enum class DynamicConfigKeys(val key: String) {
    KEY_FNBO("us.fnbo.app.enabled"),
}
