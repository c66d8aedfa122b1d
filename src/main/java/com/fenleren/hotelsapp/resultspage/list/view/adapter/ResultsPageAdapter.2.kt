package com.fenleren.hotelsapp.resultspage.list.view.adapter
