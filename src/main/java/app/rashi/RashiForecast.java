/*
 * One forecast card: a name and four untyped lists whose element classes RashiAdapter assumes.
 */
package app.rashi;

public final class RashiForecast {
    public String name;
    public java.util.ArrayList detailItems;
    public java.util.ArrayList summaryItems;
    public java.util.ArrayList otherItems;
    public java.util.ArrayList extraItems;
}
