package com.fenleren.hotelsapp.bookings.cancelbooking
