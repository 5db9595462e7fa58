package models;

import java.util.ArrayList;

/**
 * One month of vehiclemuhurat.json.
 */
public class VehicleMonth {
    public String month;
    public String name;
    public ArrayList<VehicleDate> entries;
}
