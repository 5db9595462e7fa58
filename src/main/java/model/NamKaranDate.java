package model;

/**
 * One naamkaran date with its start and end time.
 */
public class NamKaranDate {
    public String date;
    public String startTime;
    public String expirationDate;
}
