package entity;

/**
 * A favourite sound: one row of the favouriteAudio table, keyed by name.
 */
public class AudioRequest {
    public String name;
    public byte[] image;
    public int itemBgColor;
    public int textViewBgColor;
    public int audioResource;

    public AudioRequest(String name, byte[] image, int itemBgColor, int textViewBgColor, int audioResource) {
        this.name = name;
        this.image = image;
        this.itemBgColor = itemBgColor;
        this.textViewBgColor = textViewBgColor;
        this.audioResource = audioResource;
    }
}
