package com.fenleren.hotelsapp.checkout.timer

import android.os.CountDownTimer
import com.fenleren.hotelsapp.checkout.timer.CheckoutTimerManager.Companion.SECOND_IN_MILLIS
import com.fenleren.hotelsapp.checkout.timer.CheckoutTimerManager.Companion.SIXTY_MINUTES_IN_MILLIS

/**
 * Runs a fixed one-hour countdown in one-second ticks but reports only the time left above
 * `timeExtension`, so it seems to start from the value assigned. Assigning 20 minutes stores 40
 * minutes, and at 3,590,000 ms left it posts 1190 seconds. Once that remainder reaches zero or
 * below, it cancels itself and posts 0 through onFinish.
 */
class CheckoutTimer : CountDownTimer(SIXTY_MINUTES_IN_MILLIS, SECOND_IN_MILLIS) {
   // Stores the part of the hour to skip, so the countdown starts at the given value
   var timeExtension: Long = SIXTY_MINUTES_IN_MILLIS
      set(value) {
         field = SIXTY_MINUTES_IN_MILLIS - value
      }

   var postValue: (Long) -> Unit = {}

   override fun onTick(millisUntilFinished: Long) {
      val secondsTickerValue = (millisUntilFinished - timeExtension)
      if (secondsTickerValue > 0) {
         postValue(secondsTickerValue / SECOND_IN_MILLIS)
      } else {
         cancel()
         onFinish()
      }
   }

   override fun onFinish() {
      postValue(0)
   }
}
