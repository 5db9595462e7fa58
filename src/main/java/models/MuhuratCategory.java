package models;

import java.util.ArrayList;

/**
 * One month of gruhpravesh.json.
 */
public class MuhuratCategory {
    public String catMonth;
    public String catName;
    public ArrayList<MuhuratEntry> entries;
}
