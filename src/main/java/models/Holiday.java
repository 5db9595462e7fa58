package models;

/**
 * One vrat or festival day. day holds the date and weekday separated by a space.
 */
public class Holiday {
    public String day;
    public String holidayName;
}
