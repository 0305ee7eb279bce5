/*
 * Plain mutable record of one prank category: a display name, three int resource or colour values,
 * a locked flag, a position and five translated names. The constructor copies its arguments in
 * field order and checks nothing, so null names and any int values are kept as given.
 */
package entity;

/**
 * A prank category: one row of the categoryItem table, keyed by name, with its names in the
 * other languages.
 */
public class CategoryItem {
    public String name;
    public int image;
    public int itemBgColor;
    public int textViewBgColor;
    /**
     * isLocked is only stored here; nothing in this class reads or changes it.
     */
    public boolean isLocked;
    public int position;
    public String spanishName;
    public String italianName;
    public String arabicName;
    public String japaneseName;
    public String frenchName;

    public CategoryItem(String name, int image, int itemBgColor, int textViewBgColor, boolean isLocked, int position,
            String spanishName, String italianName, String arabicName, String japaneseName, String frenchName) {
        this.name = name;
        this.image = image;
        this.itemBgColor = itemBgColor;
        this.textViewBgColor = textViewBgColor;
        this.isLocked = isLocked;
        this.position = position;
        this.spanishName = spanishName;
        this.italianName = italianName;
        this.arabicName = arabicName;
        this.japaneseName = japaneseName;
        this.frenchName = frenchName;
    }
}
