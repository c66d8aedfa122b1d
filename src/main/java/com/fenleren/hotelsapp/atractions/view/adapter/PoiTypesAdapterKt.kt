package com.fenleren.hotelsapp.atractions.view.adapter
