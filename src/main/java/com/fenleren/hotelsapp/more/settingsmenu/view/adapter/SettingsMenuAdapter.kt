package com.fenleren.hotelsapp.more.settingsmenu.view.adapter
