package models;

/**
 * One vehicle purchase date with its nakshatra and tithi.
 */
public class VehicleDate {
    public String date;
    public String nakshatra;
    public String tithi;
}
