package com.fenleren.hotelsapp.language.view.adapter
