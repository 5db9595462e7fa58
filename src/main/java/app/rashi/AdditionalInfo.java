package app.rashi;

/**
 * Read from RashiForecast.summaryItems. Each field goes straight into one TextView.
 */
public final class AdditionalInfo {
    public String sunrise;
    public String sunset;
    public String moonrise;
    public String moonset;
    public String shakaSamvat;
    public String amantaMonth;
    public String purnimanta;
    public String sunSign;
    public String moonSign;
    public String paksha;
}
