package model;

/**
 * One mundan date with its start and end time.
 */
public class MundanDate {
    public String date;
    public String startTime;
    public String expirationDate;
}
