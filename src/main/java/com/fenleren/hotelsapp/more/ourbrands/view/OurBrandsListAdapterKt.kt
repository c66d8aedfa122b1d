package com.fenleren.hotelsapp.more.ourbrands.view
