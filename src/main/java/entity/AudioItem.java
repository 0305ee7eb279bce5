package entity;

/**
 * The coin record: one row of the CoinsEarned table.
 */
public class AudioItem {
    public int id;
    public int coins;

    public AudioItem(int id, int coins) {
        this.id = id;
        this.coins = coins;
    }
}
