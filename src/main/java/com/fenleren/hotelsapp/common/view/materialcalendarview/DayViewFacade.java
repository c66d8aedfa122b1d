package com.fenleren.hotelsapp.common.view.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a DayViewDecorator sets for the days it decorates: a background drawable, spans over the
 * day number, a text added after the number and a content description, the last two built per day.
 */
public final class DayViewFacade {

  /** Builds the spoken description of a day. */
  public interface ContentDescriptionBuilder {
    CharSequence build(CalendarDay day);
  }

  /** Builds the text shown after the day number. */
  public interface SuffixBuilder {
    CharSequence build(CalendarDay day);
  }

  /**
   * Package-private: the calendar reads these fields when it binds a day.
   */
  Drawable selectionDrawable;
  final List<Object> spans = new ArrayList<>();
  ContentDescriptionBuilder contentDescriptionBuilder;
  SuffixBuilder suffixBuilder;

  DayViewFacade() {
  }

  public void setSelectionDrawable(Drawable drawable) {
    selectionDrawable = drawable;
  }

  public void addSpan(Object span) {
    // A null span is ignored.
    if (span != null) {
      spans.add(span);
    }
  }

  public void setContentDesBuilder(ContentDescriptionBuilder builder) {
    contentDescriptionBuilder = builder;
  }

  public void setSuffixBuilder(SuffixBuilder builder) {
    suffixBuilder = builder;
  }

  /** Lays this facade over the one given: set values replace, spans add up. */
  void applyTo(DayViewFacade target) {
    // An unset value leaves the target's value in place, so a later decorator cannot clear what an
    // earlier one set.
    if (selectionDrawable != null) {
      target.selectionDrawable = selectionDrawable;
    }
    // Spans of every matching decorator add up, the earlier decorators' spans first.
    target.spans.addAll(spans);
    if (contentDescriptionBuilder != null) {
      target.contentDescriptionBuilder = contentDescriptionBuilder;
    }
    if (suffixBuilder != null) {
      target.suffixBuilder = suffixBuilder;
    }
  }
}
