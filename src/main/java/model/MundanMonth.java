package model;

import java.util.ArrayList;

/**
 * One month of mundan.json.
 */
public class MundanMonth {
    public String catMonth;
    public String mundanMonth;
    public ArrayList<MundanDate> dates;
}
