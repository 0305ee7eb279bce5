package sharing;

/**
 * The text of the settings screen's share action: the app's store page.
 */
public final class ShareText {
    private ShareText() {
    }

    public static String getText() {
        return "Try the Prank Sounds app: https://play.google.com/store/apps/details?id="
                + "com.haircutprank.airhorn.fart.funny.pranksounds";
    }
}
