/*
 * Holds six texts of one forecast detail entry, read by RashiAdapter's type 0 binding.
 */
package app.rashi;

public final class RashiDetailItem {
    public String title;
    public String subtitle;
    public String summary;
    public String detail;
    public String remedy;
    public String advice;
}
