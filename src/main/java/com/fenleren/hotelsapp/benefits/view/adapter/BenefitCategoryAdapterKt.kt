package com.fenleren.hotelsapp.benefits.view.adapter
