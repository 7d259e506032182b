package calendar;

/**
 * A calendar's day counts; months are 1 to 12.
 */
public interface DateCalculator {
    /** The month's offset in days, taken off a day of that month. */
    int monthOffset(int year, int month);

    /** 1 for January 1st. */
    int dayOfYear(int year, int month, int day);
}
