/*
 * Hosts the card navigation flow: onCreate finds the NavHostFragment in its layout, inflates the
 * graph and sets it with the launching intent's extras as start arguments, so whatever the caller
 * put on the intent reaches the start destination.
 */
package com.fenleren.hotelsapp.fnbo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.fenleren.hotelsapp.R

class FnboActivity : AppCompatActivity(R.layout.activity_fnbo) {

    companion object {
        const val EXTRA_FNBO_ORIGIN_OF_CALL = "extra_origin_of_call"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = supportFragmentManager.findFragmentById(R.id.fnboNavHostFragment)
                as NavHostFragment
        navController.navController.run {
            val navGraph = navInflater.inflate(R.navigation.fnbo_navigation)
            setGraph(navGraph, intent.extras)
        }
    }
}
