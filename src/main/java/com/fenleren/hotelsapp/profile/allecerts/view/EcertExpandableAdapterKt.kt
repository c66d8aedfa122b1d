package com.fenleren.hotelsapp.profile.allecerts.view
