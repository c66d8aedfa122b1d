package com.fenleren.hotelsapp.data.api

/**
 * Service endpoints are declared on this interface for Retrofit.
 */
interface RadissonService
