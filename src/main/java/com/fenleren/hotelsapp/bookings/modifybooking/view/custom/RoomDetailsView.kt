package com.fenleren.hotelsapp.bookings.modifybooking.view.custom
