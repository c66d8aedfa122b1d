/*
 * Marker event with no properties; tracking sends only its event name.
 */
package com.fenleren.hotelsapp.swrve.events

class DashboardHome : SwrveEvent
