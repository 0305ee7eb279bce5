/*
 * Drives playAudioActivty, which plays one sound given by intent extras, through touch and button
 * handlers, timer dialogs, the favourite button and volume controls. ShadowMediaPlayer reports
 * every source as 1000 ms long, so a play that is not looped ends after about 1 s of looper time.
 * open() drops the network by default, so plays start without the interstitial. The balance is
 * read straight from the CoinsEarned table, and assertIdle and assertPlaying check the two states
 * the screen switches between.
 */
package com.example.pranksoundsapp

import ads.InterstitialAdHolder
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.pranksoundsapp.activities.playAudioActivty
import com.example.pranksoundsapp.room.database.coinsEarnedDatabase
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import counters.ClickCounter
import dialogs.LoadingDialog
import media.LanguagePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.Locale

/** The play screen, opened as a category's list opens it; every sound lasts 1 s here. */
@RunWith(RobolectricTestRunner::class)
class PlayScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the database from Koin's current global context rather than
     * holding one from construction.
     */
    private val db get() = GlobalContext.get().get<coinsEarnedDatabase>()
    /**
     * PNG bytes of a drawable, passed as the img extra and compared with the bitmap the screen
     * shows.
     */
    private val img = ByteArrayOutputStream().also {
        BitmapFactory.decodeResource(app.resources, R.drawable.shotgun).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * MediaInfo(1000, 0) gives every data source a 1000 ms duration and no preparation delay.
     */
    @Before
    fun setUp() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    private fun open(online: Boolean = false): ActivityController<playAudioActivty> {
        // With a null active network the screen behaves offline, so a play skips the ad step.
        if (!online) shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        return Robolectric.buildActivity(playAudioActivty::class.java, intent()).setup()
    }

    private fun intent() = Intent(app, playAudioActivty::class.java).putExtra("audio", R.raw.stungunsound2)
        .putExtra("bgColor", R.color.Diamond).putExtra("name", "Stun Gun 2")
        .putExtra("textBgColor", R.color.babyBlueEyes).putExtra("img", img)

    /**
     * Advances the main looper's clock by ms and runs what falls due; with 0 it runs only what is
     * already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertTrue(done())
    }

    /**
     * Waits for the stored balance to reach n, then idles twenty more times to show that no extra
     * coin follows.
     */
    private fun settle(n: Int) {
        until { coins() == n }
        repeat(20) { idle(); Thread.sleep(10) }
        assertEquals(n, coins())
    }

    /**
     * Reads the first CoinsEarned row's value column directly, bypassing the DAO and its LiveData.
     */
    private fun coins() = db.query("SELECT value FROM CoinsEarned", null).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Robolectric records which resource a drawable came from, so icons and backgrounds are
     * compared by resource id.
     */
    private fun res(d: Drawable?) = shadowOf(d).createdFromResId

    /**
     * Sends a bare touch at (0,0) to the sound image, whose hold-to-play handling the coin test
     * drives.
     */
    private fun touch(a: playAudioActivty, action: Int) =
        a.binding.soundImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

    private fun assertIdle(a: playAudioActivty) {
        val b = a.binding
        assertEquals(a.getString(R.string.tap_to_play), b.playButton.text)
        assertEquals(View.GONE, b.soundAnimation.visibility)
        assertEquals(View.GONE, b.playingAnimation.visibility)
        assertEquals(View.VISIBLE, b.idleImage.visibility)
        assertNull(b.soundImage.animation)
        assertFalse(shadowOf(a.vibrator).isVibrating)
    }

    private fun assertPlaying(a: playAudioActivty, looping: Boolean) {
        val player = a.mediaPlayer!!
        assertTrue(player.isPlaying)
        // Tells a hold or loop-button play, which loops, from a single play, which does not.
        assertEquals(looping, player.isLooping)
        assertEquals(a.getString(R.string.tap_to_pause_sound), a.binding.playButton.text)
        assertEquals(View.VISIBLE, a.binding.soundAnimation.visibility)
        assertNotNull(a.binding.soundImage.animation)
    }

    @Test
    fun openingShowsTheSoundTheBalanceAndTheSavedLanguageInDayLook() {
        // Sets the stored balance to 7 through the open helper, for the screen's coin observer to
        // pick up.
        db.openHelper.writableDatabase.execSQL("UPDATE CoinsEarned SET value = ?", arrayOf(7))
        LanguagePrefs.saveLanguage(app, "fr")
        // Applying the saved language may change the default Locale, so the old one is restored at
        // the end for later tests.
        val before = Locale.getDefault()
        val a = open().get()
        val b = a.binding

        assertEquals("Stun Gun 2", b.txtAudioName.text)
        val shown = (b.soundImage.drawable as BitmapDrawable).bitmap
        // Only the width is compared, since the shown bitmap is decoded from the same bytes rather
        // than being the same object.
        assertEquals(BitmapFactory.decodeByteArray(img, 0, img.size).width, shown.width)
        assertEquals(ColorStateList.valueOf(ContextCompat.getColor(a, R.color.Diamond)).defaultColor,
            b.imgCardView.backgroundTintList!!.defaultColor)
        assertEquals(R.drawable.favoriteprankapp, res(b.favoriteButton.drawable))
        until { b.noOfCoins.text == "7" }
        assertEquals("fr", a.resources.configuration.locales[0].language)
        assertEquals(ContextCompat.getColor(a, R.color.white), a.window.statusBarColor)
        // By day the status bar is white and has the light-status-bar flag set, so its icons draw
        // dark.
        assertTrue(a.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        assertEquals(R.drawable.arrow_back, res(b.backButton.drawable))
        Locale.setDefault(before)
    }

    @Test
    fun theBalanceShowsBeforeTheDatabaseAnswers() {
        ClickCounter.coins = 7 // as the main screen's coin observer leaves it
        // Only create() runs, so the text must come from ClickCounter.coins before any database
        // read answers.
        val a = Robolectric.buildActivity(playAudioActivty::class.java, intent()).create().get()
        assertEquals("7", a.binding.noOfCoins.text.toString())
    }

    /**
     * The night qualifier turns the status bar black and swaps in the white icon variants.
     */
    @Test
    @Config(qualifiers = "night")
    fun openingAtNightUsesTheDarkStatusBarAndWhiteIcons() {
        val a = open().get()
        assertEquals(ContextCompat.getColor(a, R.color.black), a.window.statusBarColor)
        assertEquals(R.drawable.volume_up_white, res(a.binding.volUp.drawable))
        assertEquals(R.drawable.arrow_back_white, res(a.binding.backButton.drawable))
    }

    @Test
    fun holdingTheImagePlaysLoopedVibratesAndAddsACoinEvery2sUntilReleasedOrCancelled() {
        val a = open().get()
        // Waits for the view model's coin LiveData to hold a value before any coin is earned.
        until { a.viewModel.getCoins().value != null }
        a.binding.vibrationButton.performClick()

        // Both ways a touch can end, release and cancel, are tried on one screen, each round
        // starting from the balance the last one left.
        for (end in intArrayOf(MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL)) {
            val start = coins()
            touch(a, MotionEvent.ACTION_DOWN)
            assertPlaying(a, looping = true)
            assertEquals(View.VISIBLE, a.binding.playingAnimation.visibility)
            assertTrue(shadowOf(a.vibrator).isVibrating)
            // one coin at once, then one each 2 s; each step waits for Room's write and refresh
            for (n in 1..3) {
                // Example: from 10 the balance reaches 11 at once, 12 after 2 s and 13 after 4 s.
                if (n > 1) idle(2000)
                settle(start + n)
            }
            assertTrue(a.mediaPlayer!!.isPlaying)

            val player = a.mediaPlayer!!
            // Ending the touch releases the player, leaving it in END, and returns to idle. The
            // 4.1 s that follow add no coin, so counting stops too.
            touch(a, end)
            assertEquals(State.END, shadowOf(player).state)
            assertIdle(a)
            idle(4100)
            assertEquals(start + 3, coins())
        }
    }

    @Test
    fun playButtonPlaysOnceTapStopsAndTheEndReturnsToIdle() {
        val a = open().get()
        val b = a.binding
        // One tap plays once, a second releases the player, and a third plays again and ends on
        // its own after the 1 s sound plus margin.
        b.playButton.performClick()
        assertPlaying(a, looping = false)
        val player = a.mediaPlayer!!

        b.playButton.performClick()
        assertEquals(State.END, shadowOf(player).state)
        assertFalse(a.isPlaying)
        assertIdle(a)

        b.playButton.performClick()
        assertPlaying(a, looping = false)
        idle(1100)
        // After a natural end the field still holds a player, which reports that it is not
        // playing.
        assertFalse(a.mediaPlayer!!.isPlaying)
        assertFalse(a.isPlaying)
        assertIdle(a)
    }

    @Test
    fun onlineTheInterstitialComesBeforeThePlay() {
        // With the network up, the interstitial loads at start-up.
        val a = open(online = true).get()
        idle()
        assertNotNull(InterstitialAdHolder.interstitialAd)

        // Online, a tap first shows a LoadingDialog and creates no player; after 2 s the dialog
        // closes and the play starts.
        a.binding.playButton.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is LoadingDialog && loading.isShowing)
        assertNull(a.mediaPlayer)

        idle(2000)
        // The extra zero-length idle runs the work posted when the 2 s step fired.
        idle()
        assertFalse(loading.isShowing)
        assertPlaying(a, looping = false)
        assertTrue(a.isPlaying)
    }

    @Test
    fun loopAndVibrationTogglesShowTheirLookAndLoopOffEndsThePlay() {
        val a = open().get()
        val b = a.binding
        // With both toggles on before the tap, the play still loops past the 1 s length and
        // vibrates.
        b.loopButton.performClick()
        b.vibrationButton.performClick()
        assertEquals(R.drawable.rounded_btn_bg_selected2, res(b.loopButton.background))
        assertEquals(R.drawable.rounded_btn_bg_selected, res(b.vibrationButton.background))

        b.playButton.performClick()
        idle(3000)
        assertPlaying(a, looping = true)
        assertTrue(shadowOf(a.vibrator).isVibrating)

        // Turning vibration off stops only the vibrator, and the sound keeps playing.
        b.vibrationButton.performClick()
        assertEquals(R.drawable.rounded_btn_bg, res(b.vibrationButton.background))
        assertFalse(shadowOf(a.vibrator).isVibrating)
        assertTrue(a.mediaPlayer!!.isPlaying)

        // Turning the loop off during a play stops it, drops the player, returns to idle and
        // leaves the timer off.
        b.loopButton.performClick()
        assertEquals(R.drawable.rounded_btn_bg2, res(b.loopButton.background))
        assertNull(a.mediaPlayer)
        assertFalse(a.isPlaying)
        assertIdle(a)
        assertEquals(R.drawable.timer_off_icon, res(b.timerButton.drawable))
    }

    @Test
    fun timerCountsDownThenPlaysAndItsCancelOrLeavingStopsIt() {
        val c = open()
        val a = c.get()
        val b = a.binding
        // A tap starts a 5 s countdown in a dialog. The regex allows either second, since the
        // first tick may not have run yet.
        b.timerButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val time = dialog.findViewById<TextView>(R.id.txt_time)
        assertTrue(dialog.isShowing)
        assertEquals(R.drawable.fiveseconds_timericon, res(b.timerButton.drawable))
        idle()
        assertTrue(time.text.matches(Regex("00:0[45]")))
        idle(2000)
        assertTrue(time.text.matches(Regex("00:0[23]")))
        // At 5 s the dialog closes and the sound plays once, then ends after another 1.1 s.
        idle(3000)
        assertFalse(dialog.isShowing)
        assertPlaying(a, looping = false)
        idle(1100)
        assertIdle(a)

        // Each tap moves the timer one step, so this one starts the 15 s countdown. Cancelling it
        // sets the icon back to off, and nothing plays.
        b.timerButton.performClick()
        val second = ShadowDialog.getLatestDialog()
        second.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(second.isShowing)
        assertEquals(R.drawable.timer_off_icon, res(b.timerButton.drawable))
        idle(16000)
        assertNull(a.mediaPlayer)

        b.timerButton.performClick()
        val third = ShadowDialog.getLatestDialog()
        // Pausing the screen closes the 30 s dialog, and 31 s later there is still no player.
        c.pause()
        assertFalse(third.isShowing)
        idle(31000)
        assertNull(a.mediaPlayer)
    }

    @Test
    fun timerCyclesFiveFifteenThirtyOffWhetherItsSoundEndsOrItIsCancelled() {
        val a = open().get()
        val b = a.binding
        // Returns the dialog a tap opened, or null when the tap opened none, which is how the off
        // step shows.
        fun click(): Dialog? {
            val before = ShadowDialog.getLatestDialog()
            b.timerButton.performClick()
            return ShadowDialog.getLatestDialog().takeIf { it !== before }
        }
        for (cancel in listOf(false, true)) {
            for ((icon, seconds) in listOf(R.drawable.fiveseconds_timericon to 5L,
                    R.drawable.fifteenseconds_timericon to 15L, R.drawable.thirtyseconds_timericon to 30L)) {
                val dialog = click()!!
                assertEquals(icon, res(b.timerButton.drawable))
                // Letting the countdown and the 1 s sound run out, or cancelling, both leave the
                // next tap on the next step.
                if (cancel) dialog.findViewById<View>(R.id.btnCancel).performClick() else idle(seconds * 1000 + 1100)
                assertFalse(dialog.isShowing)
            }
            assertNull("the step after 30 s is off", click())
            assertEquals(R.drawable.timer_off_icon, res(b.timerButton.drawable))
        }
        // After off, the cycle starts again at 5 s.
        assertEquals(R.drawable.fiveseconds_timericon, click()?.let { res(b.timerButton.drawable) })
    }

    @Test
    fun favouriteButtonAddsTheSoundAndASecondTapRemovesIt() {
        val b = open().get().binding
        b.favoriteButton.performClick()
        assertEquals(R.drawable.favorite_filled, res(b.favoriteButton.drawable))
        assertEquals(R.drawable.rounded_btn_bg_selected4, res(b.favoriteButton.background))
        // The icon and background change at once, while the database insert is polled.
        until { db.audioDao.isFavourite("Stun Gun 2") }

        // A second screen for the same sound opens with the filled icon, so it reads the state
        // from the stored favourites.
        val again = open().get().binding
        assertEquals("a favourite opens in its look", R.drawable.favorite_filled, res(again.favoriteButton.drawable))
        again.favoriteButton.performClick()
        assertEquals(R.drawable.favoriteprankapp, res(again.favoriteButton.drawable))
        assertEquals(R.drawable.rounded_btn_bg4, res(again.favoriteButton.background))
        until { !db.audioDao.isFavourite("Stun Gun 2") }
    }

    @Test
    fun seekBarAndVolumeKeysSetTheVolumeAndBackOrTheBackButtonStopAndClose() {
        val a = open().get()
        val b = a.binding
        val audio = app.getSystemService(AudioManager::class.java)
        // The seek bar spans the music stream's range and sets its volume directly.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), b.seekbar.max)
        b.seekbar.progress = 3
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The screen consumes the volume keys, since dispatchKeyEvent returns true, and each press
        // steps the stream by one from 3.
        assertTrue(a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        b.playButton.performClick()
        val player = a.mediaPlayer!!
        // Both back paths finish the screen and release the player that was playing.
        @Suppress("DEPRECATION") a.onBackPressed()
        assertTrue(a.isFinishing)
        assertEquals(State.END, shadowOf(player).state)

        val other = open().get()
        other.binding.playButton.performClick()
        val second = other.mediaPlayer!!
        other.binding.backButton.performClick()
        assertTrue(other.isFinishing)
        assertEquals(State.END, shadowOf(second).state)
    }
}
