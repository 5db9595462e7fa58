package models;

import java.util.ArrayList;

/**
 * One month of vivahmuhurat.json.
 */
public class VivahCategory {
    public String catMonth;
    public String catName;
    public ArrayList<VivahEntry> entries;
}
