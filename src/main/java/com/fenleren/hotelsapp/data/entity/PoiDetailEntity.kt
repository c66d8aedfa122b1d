/*
 * An empty class with no fields or members.
 */
package com.fenleren.hotelsapp.data.entity

class PoiDetailEntity
