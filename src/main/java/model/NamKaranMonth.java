package model;

import java.util.ArrayList;

/**
 * One month of namkaran.json.
 */
public class NamKaranMonth {
    public String catMonth;
    public String namkaranMonth;
    public ArrayList<NamKaranDate> dates;
}
