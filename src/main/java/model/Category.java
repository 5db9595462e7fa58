package model;

import java.util.ArrayList;

/**
 * One rashi of rashiphal.json with its topics.
 */
public class Category {
    public String name;
    public ArrayList<SubCategory> subCategories;
}
