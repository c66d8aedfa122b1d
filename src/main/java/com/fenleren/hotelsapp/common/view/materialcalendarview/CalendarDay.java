package com.fenleren.hotelsapp.common.view.materialcalendarview;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

/**
 * One day of the calendar. Two days are equal when they hold the same date, so a day can be used
 * as a key in sets and maps.
 */
public final class CalendarDay {

  @NonNull
  private final LocalDate date;

  /**
   * Private: days are made only through from.
   */
  private CalendarDay(@NonNull LocalDate date) {
    this.date = date;
  }

  @NonNull
  public static CalendarDay from(@NonNull LocalDate date) {
    return new CalendarDay(date);
  }

  @NonNull
  public LocalDate getDate() {
    return date;
  }

  /** Day of the month, 1 to 31. */
  public int getDay() {
    return date.getDayOfMonth();
  }

  /**
   * Strict comparison: a day is neither before nor after itself.
   */
  public boolean isAfter(@NonNull CalendarDay other) {
    return date.isAfter(other.date);
  }

  public boolean isBefore(@NonNull CalendarDay other) {
    return date.isBefore(other.date);
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hash depend only on the date. Two days made from the same date are therefore
    // interchangeable in lists and sets.
    return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
  }

  @Override
  public int hashCode() {
    return date.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "CalendarDay{" + date + "}";
  }
}
