package com.fenleren.hotelsapp.occupancy.view.adapter
