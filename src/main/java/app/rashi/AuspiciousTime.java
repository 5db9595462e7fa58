package app.rashi;

/**
 * Read from RashiForecast.extraItems. Each field goes straight into one TextView.
 */
public final class AuspiciousTime {
    public String abhijit;
    public String amritKalam;
}
