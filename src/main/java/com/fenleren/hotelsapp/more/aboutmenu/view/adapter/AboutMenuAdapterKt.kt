package com.fenleren.hotelsapp.more.aboutmenu.view.adapter
