package app.rashi;

/**
 * Read from RashiForecast.otherItems. Each field goes straight into one TextView.
 */
public final class SummaryItem {
    public String title;
    public String value;
    public String hint;
    public String extra;
    public String footer;
}
