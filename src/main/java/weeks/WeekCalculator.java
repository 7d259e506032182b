package weeks;

/**
 * Gives the week number of an epoch-millis date in the calendar handed in.
 */
public interface WeekCalculator {
    Integer calculate(Long dateInMillis, calendar.DateCalculator calendarSystem);
}
