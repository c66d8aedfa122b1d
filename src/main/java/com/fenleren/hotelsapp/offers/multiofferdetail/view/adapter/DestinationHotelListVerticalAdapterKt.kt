package com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter
