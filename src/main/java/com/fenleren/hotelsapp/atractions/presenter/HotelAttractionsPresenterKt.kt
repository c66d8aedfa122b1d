package com.fenleren.hotelsapp.atractions.presenter
