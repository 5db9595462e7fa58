package models;

import java.util.ArrayList;

/**
 * One month of holiday.json; a row of the festival list.
 */
public class HolidayMonth {
    public String catMonth;
    public String holidayMonth;
    public ArrayList<HolidayEntry> entries;
}
