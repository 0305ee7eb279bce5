/*
 * Drives MainActivity and the language picker under Robolectric to check how the bottom navigation
 * paces its interstitial, the Settings rows, the rating dialog and language changes. Helpers build
 * an activity, advance the main looper by simulated seconds, take the next intent started on the
 * application and find the fragment the nav host shows. ClickCounter keeps static state that
 * outlives one test, so reset restores it before each test. The default locale is put back after
 * each test so a saved language does not leak into the next one.
 */
package com.example.pranksoundsapp.activities

import ads.InterstitialAdHolder
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.RateUsDialogFragment
import com.example.pranksoundsapp.fragments.settings
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import counters.ClickCounter
import dialogs.LoadingDialog
import media.LanguagePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sharing.ShareText
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is made, before any test changes the default.
     */
    private val locale = Locale.getDefault()

    @Before
    fun reset() {
        // With the counter at 1, the next tab switch goes through the loading dialog and the ad
        // and sets it to 2. The switch after that is direct and sets it back to 1.
        ClickCounter.interstitialAdCounter = 1
        ClickCounter.clickCount = 0
        ClickCounter.firstTimeSaveList = false
        ClickCounter.defaultSaveList = false
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * idleFor moves the looper clock forward by the given seconds and runs every delayed message
     * due in that span. The default of 0 runs only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * Each call takes one recorded intent off the queue and returns null once none is left.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    /**
     * True only while the latest dialog is a LoadingDialog that is still showing.
     */
    private fun loadingShown() = (ShadowDialog.getLatestDialog() as? LoadingDialog)?.isShowing == true

    private fun main(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    private val MainActivity.destination get() = navController.currentDestination!!.id
    /**
     * The primary navigation fragment of the host's child manager is the fragment on screen.
     */
    private val MainActivity.shown
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.tab(id: Int) {
        // Setting selectedItemId acts as a tap on that tab. The idle then runs the work the tap
        // posts.
        binding.bottomNavigation.selectedItemId = id
        idle()
    }

    private fun openSettings(): Pair<MainActivity, settings> {
        val main = main()
        main.tab(R.id.settings)
        // With the counter at 1, this switch goes through the ad. Five simulated seconds let the
        // delayed navigation finish.
        idle(5)
        return main to main.shown as settings
    }

    /** Taps the Settings row Rate Us and returns the rating dialog it shows. */
    private fun rateDialog(main: MainActivity, rows: databinding.SettingsBinding): RateUsDialogFragment {
        rows.rateus.performClick()
        idle()
        // The rating dialog is looked up by its tag "Dialog" in the activity's fragment manager.
        return main.supportFragmentManager.findFragmentByTag("Dialog") as RateUsDialogFragment
    }

    private fun picker() = Robolectric.buildActivity(languages::class.java).setup().get()

    @Test
    fun tabsSwitchWithEverySecondSwitchThroughTheInterstitialAndReselectDoesNothing() {
        val main = main()
        assertNotNull(InterstitialAdHolder.interstitialAd)

        // A switch through the ad shows the loading dialog and keeps the old destination until 3
        // simulated seconds pass.
        main.tab(R.id.earnCoins)
        assertTrue(loadingShown())
        assertEquals(R.id.prankSounds, main.destination)
        idle(3)
        assertEquals(R.id.earnCoins, main.destination)
        assertEquals(2, ClickCounter.interstitialAdCounter)

        // Clears the latest dialog so loadingShown only sees what the next switch opens.
        ShadowDialog.reset()
        // With the counter at 2, the switch is direct and drops the counter back to 1.
        main.tab(R.id.settings)
        assertEquals(R.id.settings, main.destination)
        assertTrue(main.shown is settings)
        assertFalse(loadingShown())
        assertEquals(1, ClickCounter.interstitialAdCounter)

        // Reselecting the current tab shows no dialog and leaves the counter alone, so it does not
        // count as a switch.
        main.tab(R.id.settings)
        assertEquals(R.id.settings, main.binding.bottomNavigation.selectedItemId)
        assertEquals(1, ClickCounter.interstitialAdCounter)
        assertFalse(loadingShown())

        main.tab(R.id.prankSounds)
        assertTrue(loadingShown())
        idle(3)
        assertEquals(R.id.prankSounds, main.destination)
    }

    @Test
    fun offlineEveryTabSwitchIsDirect() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network every switch is direct, and the counter stays at 1.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val main = main()
        main.tab(R.id.earnCoins)
        assertEquals(R.id.earnCoins, main.destination)
        main.tab(R.id.prankSounds)
        assertEquals(R.id.prankSounds, main.destination)
        assertFalse(loadingShown())
        assertEquals(1, ClickCounter.interstitialAdCounter)
    }

    @Test
    fun quitClosesTheApp() {
        val main = main()
        main.binding.exitButton.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingsRowsOpenFavouritesLanguagesPrivacyShareAndRateUs() {
        val (main, settings) = openSettings()
        val rows = settings.binding

        // The first tap on Favourites opens it at once. The second tap shows the loading dialog
        // and starts nothing until 3 simulated seconds pass.
        rows.favourite.performClick()
        assertEquals(favoritesActivity::class.java.name, next()!!.component!!.className)
        rows.favourite.performClick()
        assertTrue(loadingShown())
        assertNull(next())
        idle(3)
        assertEquals(favoritesActivity::class.java.name, next()!!.component!!.className)

        rows.language.performClick()
        assertEquals(languages::class.java.name, next()!!.component!!.className)

        rows.privacyPolicy.performClick()
        next()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("https://apps.example/p/privacy-policy.html"), it.data)
        }

        // Share wraps an ACTION_SEND carrying ShareText's text in a chooser. It disables the row
        // until 2 simulated seconds pass.
        rows.share.performClick()
        val chooser = next()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(ShareText.getText(), share.getStringExtra(Intent.EXTRA_TEXT))
        assertFalse(rows.share.isEnabled)
        idle(2)
        assertTrue(rows.share.isEnabled)

        val dialog = rateDialog(main, rows)
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun rateDialogAsksForStarsThenSendsFeedbackOrOpensTheStore() {
        val (main, settings) = openSettings()
        val dialog = rateDialog(main, settings.binding)
        val button = dialog.binding.rateNow

        // With no stars chosen, the button only shows a toast and starts nothing.
        button.performClick()
        assertEquals("please select first!!!", ShadowToast.getTextOfLatestToast())
        assertNull(next())

        // The label follows the rating at once: 3 stars gives FEEDBACK and a mail draft, 4 stars
        // gives RATE NOW and the store link.
        dialog.binding.ratingBar.rating = 3f
        assertEquals("FEEDBACK", button.text)
        button.performClick()
        // The mail intent is wrapped in a chooser, so it is read back from EXTRA_INTENT.
        val mail = next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:www.abc.com?subject=Prank%20Sounds%20App%20Feedback", mail.dataString)

        dialog.binding.ratingBar.rating = 4f
        assertEquals("RATE NOW", button.text)
        button.performClick()
        assertEquals("market://details?id=com.haircutprank.airhorn.fart.funny.pranksounds", next()!!.dataString)

        dialog.binding.btnCancel.performClick()
        idle()
        assertFalse(dialog.dialog?.isShowing == true)
    }

    @Test
    fun rateNowFallsBackToTheWebPageWithoutAStore() {
        val (main, settings) = openSettings()
        val dialog = rateDialog(main, settings.binding)
        val web = "https://play.google.com/store/apps/details?id=com.haircutprank.airhorn.fart.funny.pranksounds"
        // Only the web address gets a resolving activity. checkActivities makes starting an intent
        // that nothing resolves throw, so the store link fails and the dialog falls back to the
        // web page.
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        shadowOf(app).checkActivities(true)

        dialog.binding.ratingBar.rating = 5f
        dialog.binding.rateNow.performClick()
        assertEquals(web, next()!!.dataString)
    }

    @Test
    fun pickedLanguageIsSavedAndTheMainScreenOpensAfreshInIt() {
        val picker = picker()
        // Picking Spanish saves "es", finishes the picker and starts MainActivity.
        picker.findViewById<View>(R.id.spanish).performClick()
        assertEquals("es", LanguagePrefs.getLanguage(app))
        assertTrue(picker.isFinishing)
        val intent = next()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        // Built from the picker's intent, so the new screen comes up in the saved language.
        val main = main(intent)
        val tabs = main.binding.bottomNavigation
        assertEquals("Sonidos de broma", tabs.menu.findItem(R.id.prankSounds).title)
        assertEquals("Ajustes", tabs.menu.findItem(R.id.settings).title)
        val grid = main.findViewById<RecyclerView>(R.id.recViewCategories)
        // The category grid fills in asynchronously, so this polls for up to 5000 ms of wall time.
        val until = System.currentTimeMillis() + 5000
        while (grid.childCount == 0 && System.currentTimeMillis() < until) {
            idle(); Thread.sleep(10)
        }
        assertEquals("Voz de gallo", grid.getChildAt(0).findViewById<TextView>(R.id.categoryName).text)
        main.tab(R.id.settings)
        idle(5)
        assertEquals("Favoritos", (main.shown as settings).binding.favourite.text)

        val again = picker()
        // Picking the language already saved only shows a toast. The picker stays open and starts
        // nothing until Back finishes it.
        again.findViewById<View>(R.id.spanish).performClick()
        assertEquals("Already Selected!!!", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
        assertNull(next())
        again.findViewById<View>(R.id.back).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun eachLanguageRowSavesItsOwnLanguage() {
        // Every pass builds a fresh picker. The list ends on English, so "en" is the language left
        // saved.
        for ((row, code) in listOf(R.id.italian to "it", R.id.arabic to "ar", R.id.japanese to "ja",
                R.id.french to "fr", R.id.english to "en")) {
            val picker = picker()
            picker.findViewById<View>(row).performClick()
            assertEquals(code, LanguagePrefs.getLanguage(app))
            assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
            assertTrue(picker.isFinishing)
        }
    }
}
