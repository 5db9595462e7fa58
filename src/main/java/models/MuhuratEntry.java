package models;

/**
 * One griha pravesh date with its nakshatra and tithi.
 */
public class MuhuratEntry {
    public String date;
    public String nakshatra;
    public String tithi;
}
