package com.fenleren.hotelsapp.common.view.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The app's calendar: a vertical list of months, from the month of the minimum date to the month
 * of the maximum date, each a grid of its days. Days between the two dates can be tapped: the
 * first tap selects a day, the second selects the range between the two days, the next one starts
 * again. Decorators change how days look.
 */
public class MaterialCalendarView extends RecyclerView {

  /** Called when one day is selected or unselected. */
  public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
  }

  /** Called with every day of a selected range, in order. */
  public interface OnRangeSelectedListener {
    void onRangeSelected(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> dates);
  }

  /**
   * Called with the first day of each month that comes into view as the list scrolls: the month at
   * the bottom when scrolled down, the month at the top when scrolled up. When nothing was shown
   * before, only the month at the top is told, and the month right under it counts as shown too (the
   * top month's answer covers it); the months under that count as not shown yet, so the first scroll
   * down tells the month then at the bottom. A scroll started by smoothScrollToPosition tells no month
   * while it runs; when it is over, the month then at the top is told as on opening.
   */
  public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
  }

  /** Without a maximum date the calendar runs this many years past its minimum. */
  private static final int DEFAULT_YEARS_SHOWN = 2;

  /**
   * Index-aligned with decorators: entry i is what decorator i set. Rebuilt in full by
   * invalidateDecorators, and bindDay pairs the two lists by index.
   */
  private final List<DayViewDecorator> decorators = new ArrayList<>();
  private final List<DayViewFacade> decoratorFacades = new ArrayList<>();
  /**
   * Holds nothing, one day, or every day of a range in ascending order.
   */
  private final List<CalendarDay> selectedDates = new ArrayList<>();
  private final MonthAdapter adapter = new MonthAdapter();
  private final LinearLayoutManager layoutManager;
  /**
   * Starts without limits: the first month is the current one, and the list runs two years on.
   */
  private State state = new State(new StateBuilder());
  private OnDateSelectedListener dateListener;
  private OnRangeSelectedListener rangeListener;
  private OnMonthChangedListener monthListener;
  /**
   * What onMonthChanged has already covered: the top month last told and the bottom one counted as
   * shown.
   */
  private int firstShownPosition = NO_POSITION;
  private int lastShownPosition = NO_POSITION;
  /** The position that smoothScrollToPosition scrolls to, while that scroll runs; else NO_POSITION. */
  private int scrollTargetPosition = NO_POSITION;

  public MaterialCalendarView(@NonNull Context context) {
    this(context, null);
  }

  public MaterialCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    layoutManager = new LinearLayoutManager(context, VERTICAL, false);
    setLayoutManager(layoutManager);
    setAdapter(adapter);
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Going idle or being dragged both end the smooth scroll, so a touch during it hands month
        // reports back to normal scrolling.
        if (scrollTargetPosition != NO_POSITION && newState != SCROLL_STATE_SETTLING) {
          endScrollToPosition();
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        notifyMonthChanged();
      }
    });
  }

  public State state() {
    return state;
  }

  public CalendarDay getMinimumDate() {
    return state.minimumDate;
  }

  public CalendarDay getMaximumDate() {
    return state.maximumDate;
  }

  public DayOfWeek getFirstDayOfWeek() {
    // Read from the default locale on every call.
    return WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
  }

  public void addDecorators(DayViewDecorator... decorators) {
    Collections.addAll(this.decorators, decorators);
    invalidateDecorators();
  }

  /** Asks every decorator again and redraws the days. */
  public void invalidateDecorators() {
    decoratorFacades.clear();
    for (DayViewDecorator decorator : decorators) {
      DayViewFacade facade = new DayViewFacade();
      decorator.decorate(facade);
      decoratorFacades.add(facade);
    }
    // Every month is rebound, so the new facades reach all bound days.
    adapter.notifyDataSetChanged();
  }

  public void setOnDateChangedListener(OnDateSelectedListener listener) {
    dateListener = listener;
  }

  public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
    rangeListener = listener;
  }

  public void setOnMonthChangedListener(OnMonthChangedListener listener) {
    monthListener = listener;
  }

  /** The first selected day, or null when none is. */
  @Nullable
  public CalendarDay getSelectedDate() {
    // With a range selected, this is its earliest day.
    return selectedDates.isEmpty() ? null : selectedDates.get(0);
  }

  /** Makes this day the only selected one, without calling the listeners. */
  public void setSelectedDate(@Nullable CalendarDay date) {
    selectedDates.clear();
    if (date != null) {
      selectedDates.add(date);
    }
    adapter.notifyDataSetChanged();
  }

  public void clearSelection() {
    setSelectedDate(null);
  }

  private boolean isInRange(CalendarDay day) {
    // Both limits are inclusive. A null limit leaves that side open.
    return !(state.minimumDate != null && day.isBefore(state.minimumDate))
        && !(state.maximumDate != null && day.isAfter(state.maximumDate));
  }

  void onDayClicked(CalendarDay day) {
    // Disabled cells have no listener; this check keeps the rule for any other caller.
    if (!isInRange(day)) {
      return;
    }
    // One day is selected and a different one is tapped: the days between them, both ends
    // included, become the selection. They are in ascending order whatever the tap order, so 12
    // then 10 selects 10, 11 and 12.
    if (selectedDates.size() == 1 && !selectedDates.get(0).equals(day)) {
      CalendarDay first = selectedDates.get(0);
      LocalDate start = first.isBefore(day) ? first.getDate() : day.getDate();
      LocalDate end = first.isBefore(day) ? day.getDate() : first.getDate();
      List<CalendarDay> range = new ArrayList<>();
      for (LocalDate date = start; !date.isAfter(end); date = date.plusDays(1)) {
        range.add(CalendarDay.from(date));
      }
      selectedDates.clear();
      selectedDates.addAll(range);
      adapter.notifyDataSetChanged();
      if (rangeListener != null) {
        rangeListener.onRangeSelected(this, range);
      }
    } else {
      // Tapping the only selected day unselects it. With none or a range selected, the tap starts
      // over with just this day.
      boolean selected = !(selectedDates.size() == 1 && selectedDates.get(0).equals(day));
      selectedDates.clear();
      if (selected) {
        selectedDates.add(day);
      }
      adapter.notifyDataSetChanged();
      if (dateListener != null) {
        dateListener.onDateSelected(this, day, selected);
      }
    }
  }

  private YearMonth firstMonth() {
    // Without a minimum, the calendar starts at today's month, read afresh on each call.
    LocalDate min = state.minimumDate != null ? state.minimumDate.getDate() : LocalDate.now();
    return YearMonth.from(min);
  }

  private YearMonth lastMonth() {
    if (state.maximumDate != null) {
      return YearMonth.from(state.maximumDate.getDate());
    }
    // For example, a minimum in month M gives months M to M+24, 25 in all.
    return firstMonth().plusYears(DEFAULT_YEARS_SHOWN);
  }

  @Override
  public void smoothScrollToPosition(int position) {
    // Set before super, so scroll state changes raised during the call already see it.
    scrollTargetPosition = position;
    super.smoothScrollToPosition(position);
    // When the target is already in view, nothing scrolls and no state changes, so this check is
    // what ends the scroll.
    notifyMonthChanged();
  }

  private void endScrollToPosition() {
    scrollTargetPosition = NO_POSITION;
    // Forgetting the top position makes the next report act as on opening, so the top month is
    // told.
    firstShownPosition = NO_POSITION;
    notifyMonthChanged();
  }

  private void notifyMonthChanged() {
    int first = layoutManager.findFirstVisibleItemPosition();
    int last = layoutManager.findLastVisibleItemPosition();
    // Nothing has been laid out yet.
    if (first == NO_POSITION) {
      return;
    }
    if (scrollTargetPosition != NO_POSITION) {
      // When the target is in view already and nothing scrolls, or the scroll was stopped before it
      // ran, no scroll state tells the end
      if (getScrollState() != SCROLL_STATE_SETTLING
          && (first <= scrollTargetPosition && scrollTargetPosition <= last || !layoutManager.isSmoothScrolling())) {
        endScrollToPosition();
      }
      return;
    }
    // Scrolled up past the top told month: the new top is told. Scrolled down past the bottom one:
    // the new bottom is told. Otherwise nothing is told. For example, a first report at 0 counts
    // as 0 to 1, and a scroll showing 0 to 2 then tells 2.
    int position = firstShownPosition == NO_POSITION || first < firstShownPosition ? first
        : last > lastShownPosition ? last : NO_POSITION;
    // On the first report, the month under the top counts as shown, whatever last is.
    lastShownPosition = firstShownPosition == NO_POSITION ? first + 1 : last;
    firstShownPosition = first;
    if (position != NO_POSITION && monthListener != null) {
      // Position n is n months after the first month, and the listener gets that month's first
      // day.
      monthListener.onMonthChanged(this, CalendarDay.from(firstMonth().plusMonths(position).atDay(1)));
    }
  }

  private void applyState(State newState) {
    state = newState;
    adapter.notifyDataSetChanged();
    // Unless asked to keep the position, a commit scrolls back to the first month.
    if (!newState.cacheCurrentPosition) {
      scrollToPosition(0);
    }
  }

  /** The calendar's limits; change them with edit() and commit(). */
  public class State {
    /**
     * A null limit leaves that side open; see isInRange.
     */
    @Nullable
    final CalendarDay minimumDate;
    @Nullable
    final CalendarDay maximumDate;
    final boolean cacheCurrentPosition;

    State(StateBuilder builder) {
      minimumDate = builder.minimumDate;
      maximumDate = builder.maximumDate;
      cacheCurrentPosition = builder.cacheCurrentPosition;
    }

    public StateBuilder edit() {
      // Starts from the current values, so a commit changes only what was set on the builder.
      return new StateBuilder(this);
    }
  }

  public class StateBuilder {
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    private boolean cacheCurrentPosition;

    StateBuilder() {
    }

    StateBuilder(State state) {
      minimumDate = state.minimumDate;
      maximumDate = state.maximumDate;
      cacheCurrentPosition = state.cacheCurrentPosition;
    }

    public StateBuilder setMinimumDate(@Nullable LocalDate date) {
      // Null clears the limit.
      minimumDate = date == null ? null : CalendarDay.from(date);
      return this;
    }

    public StateBuilder setMaximumDate(@Nullable LocalDate date) {
      maximumDate = date == null ? null : CalendarDay.from(date);
      return this;
    }

    /** When true a commit keeps the list where it is scrolled, else it goes back to the first month. */
    public StateBuilder isCacheCalendarPositionEnabled(boolean enabled) {
      cacheCurrentPosition = enabled;
      return this;
    }

    public void commit() {
      applyState(new State(this));
    }
  }

  private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new MonthHolder(new MonthView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
      holder.monthView.bind(firstMonth().plusMonths(position));
    }

    @Override
    public int getItemCount() {
      // Counts months from first to last inclusive, so month M to M+3 gives 4.
      return (int) ChronoUnit.MONTHS.between(firstMonth(), lastMonth()) + 1;
    }
  }

  private static class MonthHolder extends RecyclerView.ViewHolder {
    final MonthView monthView;

    MonthHolder(MonthView monthView) {
      super(monthView);
      this.monthView = monthView;
    }
  }

  /** A month's title over a grid of seven columns, one cell per day, weeks starting on getFirstDayOfWeek. */
  private class MonthView extends ViewGroup {
    /**
     * Six weeks of seven days: the most cells any month can span with its leading blanks.
     */
    private static final int CELLS = 42;
    private final TextView title;
    private final TextView[] cells = new TextView[CELLS];
    private int rows;

    MonthView(Context context) {
      super(context);
      setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
      title = new TextView(context);
      title.setTypeface(Typeface.DEFAULT_BOLD);
      title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
      title.setGravity(Gravity.CENTER);
      addView(title);
      for (int i = 0; i < CELLS; i++) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cells[i] = cell;
        addView(cell);
      }
    }

    void bind(YearMonth month) {
      title.setText(month.atDay(1).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
      // Counts the blank cells before day 1. Weeks starting Monday (1) and a month starting
      // Wednesday (3) give 2. Weeks starting Sunday (7) and a month starting Monday give 1.
      int offset = (month.atDay(1).getDayOfWeek().getValue() - getFirstDayOfWeek().getValue() + 7) % 7;
      // Rows round up: 2 blanks plus 31 days fill 33 cells, so 5 rows; 6 blanks plus 31 days need
      // 6.
      rows = (offset + month.lengthOfMonth() + 6) / 7;
      for (int i = 0; i < CELLS; i++) {
        int dayOfMonth = i - offset + 1;
        TextView cell = cells[i];
        // Cells past the last row are GONE, so they are neither measured nor laid out.
        if (i >= rows * 7) {
          cell.setVisibility(GONE);
        } else if (dayOfMonth < 1 || dayOfMonth > month.lengthOfMonth()) {
          // Blanks stay INVISIBLE to hold their place in the grid. The listener is cleared because
          // views are reused across months.
          cell.setVisibility(INVISIBLE);
          cell.setOnClickListener(null);
        } else {
          cell.setVisibility(VISIBLE);
          bindDay(cell, CalendarDay.from(month.atDay(dayOfMonth)));
        }
      }
    }

    private void bindDay(TextView cell, final CalendarDay day) {
      DayViewFacade facade = new DayViewFacade();
      // Facades of matching decorators are laid over one another in the order added, with later
      // ones replacing set values.
      for (int i = 0; i < decoratorFacades.size(); i++) {
        if (decorators.get(i).shouldDecorate(day)) {
          decoratorFacades.get(i).applyTo(facade);
        }
      }
      boolean enabled = isInRange(day);
      SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day.getDay()));
      for (Object span : facade.spans) {
        // EXCLUSIVE_EXCLUSIVE keeps the spans on the number alone, so the suffix appended next is
        // not covered.
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      if (facade.suffixBuilder != null) {
        text.append(facade.suffixBuilder.build(day));
      }
      cell.setText(text);
      cell.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
      // A drawable made from its constant state gives each cell its own instance, so one cell's
      // state or bounds cannot change another's. Without a constant state, the same instance is
      // shared.
      cell.setBackground(facade.selectionDrawable == null
          ? null : facade.selectionDrawable.getConstantState() == null
          ? facade.selectionDrawable : facade.selectionDrawable.getConstantState().newDrawable(getResources()));
      cell.setSelected(selectedDates.contains(day));
      // Without a builder, the description is the date in the long localized format.
      cell.setContentDescription(facade.contentDescriptionBuilder != null
          ? facade.contentDescriptionBuilder.build(day)
          : day.getDate().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)));
      cell.setEnabled(enabled);
      // Days outside the limits are disabled and ignore taps.
      cell.setOnClickListener(enabled ? new OnClickListener() {
        @Override
        public void onClick(View v) {
          onDayClicked(day);
        }
      } : null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      // Seven equal columns, with the remainder left unused at the end: 1080 px gives 154 px cells
      // with 2 px over.
      int cellWidth = width / 7;
      measureChild(title, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      // Rows are at least square, and taller if a cell's text needs it.
      int rowHeight = cellWidth;
      int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
      int exactWidth = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
      for (TextView cell : cells) {
        if (cell.getVisibility() != GONE) {
          cell.measure(exactWidth, unspecified);
          rowHeight = Math.max(rowHeight, cell.getMeasuredHeight());
        }
      }
      int exactHeight = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY);
      // A second pass gives every cell the same row height.
      for (TextView cell : cells) {
        if (cell.getVisibility() != GONE) {
          cell.measure(exactWidth, exactHeight);
        }
      }
      // The height uses the rows from the last bind, so only the month's own weeks take room.
      setMeasuredDimension(width, title.getMeasuredHeight() + rows * rowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
      title.layout(0, 0, r - l, title.getMeasuredHeight());
      int top = title.getMeasuredHeight();
      for (int i = 0; i < CELLS; i++) {
        TextView cell = cells[i];
        if (cell.getVisibility() == GONE) {
          continue;
        }
        // Column i % 7 and row i / 7. All cells share one measured size.
        int x = (i % 7) * cell.getMeasuredWidth();
        int y = top + (i / 7) * cell.getMeasuredHeight();
        cell.layout(x, y, x + cell.getMeasuredWidth(), y + cell.getMeasuredHeight());
      }
    }
  }
}
