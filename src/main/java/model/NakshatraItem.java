package model;

/**
 * One detail record of a nakshatra. An empty rashi marks a record with title and data only.
 */
public class NakshatraItem {
    public String title;
    public String data;
    public String rashi;
    public String devta;
    public String swami;
}
