package com.fenleren.hotelsapp.offers.filters.categories.view
