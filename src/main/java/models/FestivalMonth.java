package models;

import java.util.ArrayList;

/**
 * One month of festival.json; a row of the vrat list.
 */
public class FestivalMonth {
    public String holidayMonth;
    public String catMonth;
    public String monthName;
    public ArrayList<Holiday> holidays;
}
