package models;

/**
 * One holiday of a month: its date, weekday and name.
 */
public class HolidayEntry {
    public String date;
    public String day;
    public String holidayName;
}
