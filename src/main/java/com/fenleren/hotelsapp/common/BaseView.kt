/*
 * Marker interface with no members, for view types to implement.
 */
package com.fenleren.hotelsapp.common

interface BaseView
