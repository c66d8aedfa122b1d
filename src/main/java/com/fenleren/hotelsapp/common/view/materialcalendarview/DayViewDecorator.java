package com.fenleren.hotelsapp.common.view.materialcalendarview;

/**
 * Changes how some days of a MaterialCalendarView look. decorate is called once each time the
 * widget's decorators are invalidated; what it sets on the facade is applied to every day for
 * which shouldDecorate returns true, in the order the decorators were added.
 */
public interface DayViewDecorator {

  /**
   * Asked for every day each time its month is bound, not once per invalidation.
   */
  boolean shouldDecorate(CalendarDay day);

  void decorate(DayViewFacade view);
}
