package com.fenleren.hotelsapp.offers.filters.destination.view.adapter
