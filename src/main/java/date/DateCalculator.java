package date;

/**
 * A calendar's running day numbers; months are 1 to 12.
 */
public interface DateCalculator {
    int dayNumber(int year, int month, int day);

    /** The day number of the year's first day. */
    int yearStartDayNumber(int year);
}
