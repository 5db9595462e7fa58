package model;

/**
 * One property purchase date with its nakshatra and tithi.
 */
public class PropertyDate {
    public String date;
    public String nakshatra;
    public String tithi;
}
