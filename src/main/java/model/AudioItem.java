package model;

/**
 * A sound tile of the sounds list: its label, image, two colours and the raw sound it plays.
 */
public class AudioItem {
    public String name;
    public int imageRes;
    public int bgColor;
    public int textBgColor;
    public int audioRes;

    public AudioItem(String name, int imageRes, int bgColor, int textBgColor, int audioRes) {
        this.name = name;
        this.imageRes = imageRes;
        this.bgColor = bgColor;
        this.textBgColor = textBgColor;
        this.audioRes = audioRes;
    }
}
