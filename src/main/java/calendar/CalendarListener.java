package calendar;

import java.util.Date;

/**
 * Told by CustomCalendar_View when it shows another month; the date lies in that month.
 */
public interface CalendarListener {

    void logFormattedDate(Date selectedDate);
}
