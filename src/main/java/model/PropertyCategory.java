package model;

import java.util.ArrayList;

/**
 * One month of propertymuhurat.json.
 */
public class PropertyCategory {
    public String catMonth;
    public String catName;
    public ArrayList<PropertyDate> dates;
}
