package counters;

import entity.AudioItem;

/**
 * Counters and flags shared by the screens for the life of the process.
 */
public final class ClickCounter {

    /** Coin balance mirrored from the coin record by the screens that show it. */
    public static int coins;
    /** The coin record last seen by an observer, as CoinMapper.toModel gives it. */
    public static AudioItem currentCoins;

    /** Category taps while ads are on; every second one goes through an ad. */
    public static int clickCount;
    /** 1 on the tab switch that shows an interstitial; the switch after it sets it back to 1. */
    public static int interstitialAdCounter = 1;
    /** The earn-coins card whose ad is loading. */
    public static int selectedCard;
    /** The tapped row of the sounds list. */
    public static int selectedIndex;

    /** Whether the category list has been saved to the database on this install. */
    public static boolean firstTimeSaveList = false;
    public static boolean defaultSaveList = false;
    /** The reward dialog is shown only while this is set. */
    public static boolean enabled = true;

    private ClickCounter() {
    }
}
