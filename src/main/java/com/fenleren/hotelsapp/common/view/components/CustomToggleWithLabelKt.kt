package com.fenleren.hotelsapp.common.view.components
