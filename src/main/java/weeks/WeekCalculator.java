package weeks;

/**
 * Gives the week number of an epoch-millis date in the calendar handed in.
 */
public interface WeekCalculator {
    Integer b(Long l, calendar.DateCalculator dateCalculator);
}
