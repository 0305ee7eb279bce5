/*
 * Checks the earn-coins screen inside MainActivity: the coin balance against the Room table,
 * rewarded claims on five cards, each card's cooldown timer, cooldowns restored from shared
 * preferences, and the offline and failed-load paths. open builds the activity and runs an
 * optional hook before navigating, so preferences can be seeded first, then returns the fragment
 * shown. claim taps a card and idles so the ad loads and is dismissed, leaving the reward dialog.
 * Checks poll views and the database with a 5-second wall-clock limit because updates arrive
 * asynchronously.
 */
package com.example.pranksoundsapp.fragments

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.example.pranksoundsapp.activities.MainActivity
import com.example.pranksoundsapp.room.database.coinsEarnedDatabase
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import counters.ClickCounter
import entity.AudioItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EarnCoinsTest {
    /**
     * cards and timers line up by index: card n uses cards[n - 1] and timers[n - 1].
     */
    private val cards = intArrayOf(R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5)
    private val timers = intArrayOf(R.id.countdownTimer, R.id.countdownTimercard2, R.id.countdownTimercard3,
        R.id.countdownTimercard4, R.id.countdownTimercard5)
    private lateinit var activity: MainActivity

    @Before
    fun reset() {
        // ClickCounter is static, so it is switched back on before each test.
        ClickCounter.enabled = true
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun open(before: () -> Unit = {}): earnCoins {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs after setup but before navigation, so the fragment reads whatever the hook wrote.
        before()
        activity.navController.navigate(R.id.earnCoins)
        idle()
        return screen()
    }

    private fun screen(): earnCoins {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The cast fails the test if the screen shown is not earnCoins.
        return host.childFragmentManager.primaryNavigationFragment as earnCoins
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The HH:MM:SS a timer shows, in seconds. */
    private fun seconds(id: Int) = text(id).split(":").map(String::toInt).let { (h, m, s) -> h * 3600 + m * 60 + s }

    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(10)
        }
        // Checks once more after the deadline, so a timeout fails the test.
        assertTrue(what())
    }

    private fun db() = GlobalContext.get().get<coinsEarnedDatabase>()

    /**
     * Reads the first row's value only.
     */
    private fun dbCoins() = db().query("SELECT value FROM CoinsEarned", null).use { it.moveToFirst(); it.getInt(0) }

    /** Taps card [n] and lets the ad load, show and be dismissed; returns the reward dialog. */
    private fun claim(n: Int): Dialog {
        activity.findViewById<View>(cards[n - 1]).performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // One idle lets the ad load, show and be dismissed. The dialog left afterwards must differ
        // from the loading one.
        idle()
        assertFalse("the loaded ad closes the loading dialog", loading.isShowing)
        return ShadowDialog.getLatestDialog().also { assertNotSame(loading, it) }
    }

    @Test
    fun balanceShowsAndFollowsTheDatabase() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Arriving by the tab goes through the ad switch, so 3 simulated seconds let it finish.
        activity.binding.bottomNavigation.selectedItemId = R.id.earnCoins
        idle(3)
        screen()
        waitFor { text(R.id.no_of_coins) == "0" }

        val id = db().query("SELECT id FROM CoinsEarned", null).use { it.moveToFirst(); it.getInt(0) }
        // Writes through the DAO with no view model involved. The label must still follow to 70.
        db().audioDao.updateCoinsEarned(AudioItem(id, 70))
        waitFor { text(R.id.no_of_coins) == "70" }
    }

    @Test
    fun claimingACardRewardsAfterTheAdAndLocksThatCard() {
        open()
        waitFor { text(R.id.no_of_coins) == "0" }

        val reward = claim(3)
        assertTrue(reward.isShowing)
        assertEquals("You have won 150 coins", reward.findViewById<TextView>(R.id.message_text).text.toString())
        waitFor { dbCoins() == 150 && text(R.id.no_of_coins) == "150" }
        // Card 3 pays 150 and cools down for 5400 s. The range leaves 2 s for time that passes
        // before the read.
        assertTrue(text(R.id.countdownTimercard3), seconds(R.id.countdownTimercard3) in 5398..5400)
        assertFalse(activity.findViewById<View>(R.id.card3).isEnabled)

        reward.findViewById<View>(R.id.ok_button).performClick()
        assertFalse(reward.isShowing)
    }

    @Test
    fun eachCardGetsItsOwnRewardAndCooldown() {
        open()
        waitFor { text(R.id.no_of_coins) == "0" }
        var total = 0
        // Card n pays 50 × n and cools down for n × 1800 s, so the totals go 50, 150, 300, 500,
        // 750. After claim n, cards 1..n are disabled with visible timers and later cards stay
        // enabled with hidden timers.
        for (n in 1..5) {
            claim(n).findViewById<View>(R.id.ok_button).performClick()
            total += 50 * n
            waitFor { dbCoins() == total }
            for (k in 1..5) {
                assertEquals("card $k after claiming $n", k > n, activity.findViewById<View>(cards[k - 1]).isEnabled)
                assertEquals("timer $k after claiming $n", if (k <= n) View.VISIBLE else View.GONE,
                    activity.findViewById<View>(timers[k - 1]).visibility)
            }
            assertTrue(text(timers[n - 1]), seconds(timers[n - 1]) in n * 1800 - 2..n * 1800)
        }
        // 30 simulated minutes end only card 1's 1800 s cooldown. Card 2 still has 3600 s to run.
        idle(30 * 60L)
        assertTrue("the first cooldown ends", activity.findViewById<View>(R.id.card1).isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.countdownTimer).visibility)
        assertFalse(activity.findViewById<View>(R.id.card2).isEnabled)
    }

    @Test
    fun cooldownOutlivesLeavingTheScreen() {
        open()
        claim(2).findViewById<View>(R.id.ok_button).performClick()
        // About 15 simulated seconds pass before card 2 is read again, so its 3600 s reads near
        // 3585. The window allows for that.
        idle(10)
        activity.navController.navigate(R.id.settings)
        idle(5)
        activity.navController.navigate(R.id.earnCoins)
        idle()
        assertFalse(activity.findViewById<View>(R.id.card2).isEnabled)
        assertTrue(seconds(R.id.countdownTimercard2) in 3580..3590)
        assertTrue(activity.findViewById<View>(R.id.card1).isEnabled)
    }

    @Test
    fun restoredCooldownsLandOnTheirOwnCardsLessTheWholeTimeAway() {
        // Left 7 minutes ago: card 1 had 2 minutes left (ran out while away), the others n * 10 minutes.
        open {
            // Card 1 uses the key millisLeft and the others millisLeftN. Card 4 is stored as not
            // running. Every endTime is 420000 ms in the past.
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
            for (n in 1..5) {
                prefs.putLong(if (n == 1) "millisLeft" else "millisLeft$n", if (n == 1) 120_000L else n * 600_000L)
                    .putBoolean("timerRunning$n", n != 4).putLong("endTime$n", System.currentTimeMillis() - 420_000)
            }
            // commit writes synchronously, so the values are in place before navigation reads
            // them.
            prefs.commit()
        }
        assertEquals(View.GONE, activity.findViewById<View>(timers[0]).visibility)
        for (n in 1..5) {
            // Card 1 had 120 s left, under the 420 s away, so it is free. Cards 2, 3 and 5 show n
            // × 600 − 420 s with 8 s of slack.
            val cooling = n != 1 && n != 4
            assertEquals("card $n", !cooling, activity.findViewById<View>(cards[n - 1]).isEnabled)
            if (cooling) assertTrue("timer $n: ${text(timers[n - 1])}", seconds(timers[n - 1]) in n * 600 - 428..n * 600 - 420)
        }
    }

    @Test
    fun offlineTapShowsAToastAndAFailedLoadClosesTheDialog() {
        val fragment = open()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Offline, a tap only shows the toast and leaves no dialog showing.
        activity.findViewById<View>(R.id.card1).performClick()
        assertEquals("Coming Soon!!! ", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        // With the network still gone, a load started directly for card 4 closes the loading
        // dialog within 5 simulated seconds. Card 4 stays enabled and no coins are added.
        fragment.loadRewardedAd("", 4)
        fragment.showLoadingDialog()
        val loading = ShadowDialog.getLatestDialog()
        idle(5)
        assertFalse(loading.isShowing)
        assertTrue(activity.findViewById<View>(R.id.card4).isEnabled)
        assertEquals(0, dbCoins())
    }
}
