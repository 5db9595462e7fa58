package model;

import java.io.Serializable;

/**
 * The text of one article. Serializable, as it travels inside SubCategory.
 */
public class Article implements Serializable {
    public String description;
}
