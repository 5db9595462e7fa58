package model;

import java.util.ArrayList;

/**
 * One nakshatra of data.json with its detail records.
 */
public class NakshatraGroup {
    public String name;
    public ArrayList<NakshatraItem> items;
}
