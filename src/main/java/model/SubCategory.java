package model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One topic of a rashi with its articles. Serializable, as its list travels in an Intent extra.
 */
public class SubCategory implements Serializable {
    public String name;
    public ArrayList<Article> articles;
}
