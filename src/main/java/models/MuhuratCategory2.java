package models;

import java.util.ArrayList;

/**
 * One month of vehiclemuhurat.json.
 */
public class MuhuratCategory2 {
    public String month;
    public String name;
    public ArrayList<MuhuratEntry2> entries;
}
