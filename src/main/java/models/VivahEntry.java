package models;

/**
 * One vivah date with its nakshatra and tithi.
 */
public class VivahEntry {
    public String date;
    public String nakshatra;
    public String tithi;
}
