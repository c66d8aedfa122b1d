package com.fenleren.hotelsapp.more.currency.view.adapter
