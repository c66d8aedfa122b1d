package com.fenleren.hotelsapp.firstlauncher.root.view.adapter
