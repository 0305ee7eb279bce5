/*
 * Checks pieces shared across screens under Robolectric: the coin record read and written through
 * CategoryViewModel, the start-up coin row, the remote config file, saving and applying a
 * language, and DelayedAdAction. JUnit builds a new instance for each test, so each test gets its
 * own ViewModelActivity that has been set up through resume. Posted main-looper work runs only
 * where a test calls idle. Database checks read the coinsEarnedDatabase from Koin with raw SQL,
 * apart from the view model.
 */
package com.example.pranksoundsapp

import ads.InterstitialAdHolder
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import app.callbacks.ViewModelActivity
import com.example.pranksoundsapp.activities.ViewModelInitializer
import com.example.pranksoundsapp.activities.ViewModelStoreProvider
import com.example.pranksoundsapp.room.database.coinsEarnedDatabase
import dialogs.DelayedAdAction
import dialogs.LoadingDialog
import entity.AudioItem
import media.LanguagePrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.CategoryViewModel
import java.util.Locale

@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class SharedPiecesTest {
    private val activity = Robolectric.buildActivity(ViewModelActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Observes until the LiveData holds a list that [done] accepts. */
    private fun <T> await(data: LiveData<List<T>>, done: (List<T>) -> Boolean): List<T> {
        // seen holds the latest list the LiveData sent and stays null until the first one arrives.
        var seen: List<T>? = null
        data.observeForever { seen = it }
        val until = System.currentTimeMillis() + 5000
        // Stops once done accepts the latest list or after 5000 ms of wall time. Each pass runs
        // queued main-looper work, which is where LiveData delivers, then sleeps 10 ms so
        // background database work can finish.
        while (seen?.let(done) != true && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(10)
        }
        // If nothing arrived before the deadline, !! throws. If a list arrived but done rejects
        // it, the assertion fails.
        return seen!!.also { assertEquals(true, done(it)) }
    }

    /**
     * Reads the value column of every CoinsEarned row, so a second seeded row would show up as a
     * longer list.
     */
    private fun coinRows(): List<Int> =
        GlobalContext.get().get<coinsEarnedDatabase>().query("SELECT value FROM CoinsEarned", null)
            .use { c -> List(c.count) { c.moveToPosition(it); c.getInt(0) } }

    @Test
    fun coinBalanceIsReadAndUpdatedThroughCategoryViewModel() {
        val viewModel = ViewModelLazy(CategoryViewModel::class, ViewModelStoreProvider(activity),
            ViewModelInitializer(activity, activity.getKoinScope())).value
        // Waits for exactly one coin row and takes it as the starting balance.
        val record = await(viewModel.getCoins()) { it.size == 1 }[0]

        viewModel.update(AudioItem(record.id, record.coins + 50))

        // Waits until the first row's coins differ from the start. For example, a start of 0 must
        // read 50 after the update made under the same id.
        assertEquals(record.coins + 50, await(viewModel.getCoins()) { it[0].coins != record.coins }[0].coins)
    }

    @Test
    fun firstCoinRowIsAddedOnlyToAnEmptyTable() {
        // The launch that built activity has already left one row holding 0. Running onCreate
        // again must keep it as the only row.
        assertEquals(listOf(0), coinRows())
        (RuntimeEnvironment.getApplication() as PrankSoundsApplication).onCreate()
        assertEquals(listOf(0), coinRows())
    }

    @Test
    fun remoteConfigIsReadFromTheShippedFile() {
        // The !! fails the test if no config comes back. Both values are read from the file that
        // ships with the app.
        val config = activity.getRemoteConfigHelper().getRemoteConfig(activity)!!
        assertEquals(1, config.bottom_nav_interstitial_ad.value)
        assertEquals(1, config.coin_card_three.value)
    }

    @Test
    fun languageIsSavedAndApplied() {
        val context = RuntimeEnvironment.getApplication()
        // The default locale is saved here and put back at the end, so a changed default cannot
        // carry into later tests.
        val before = Locale.getDefault()
        // With nothing saved, the stored language reads as "en".
        assertEquals("en", LanguagePrefs.getLanguage(context))
        LanguagePrefs.saveLanguage(context, "fr")
        LanguagePrefs.applyLanguage(context, LanguagePrefs.getLanguage(context))
        assertEquals("fr", context.resources.configuration.locales[0].language)
        Locale.setDefault(before)
    }

    @Test
    fun delayedAdActionRunsItsFollowUpAfterTheHeldAdOrAtOnce() {
        var runs = 0
        val followUp = { runs++; Unit }
        // Runs pending start-up work first, so the interstitial must already be held before the
        // dialog is made.
        idle()
        assertNotNull("the start loads the interstitial", InterstitialAdHolder.interstitialAd)
        val dialog = LoadingDialog(activity).apply { show() }

        // With an ad held, run() closes the loading dialog at once, but the follow-up waits in the
        // looper until idle runs it.
        DelayedAdAction(activity, followUp, dialog).run()
        assertFalse(dialog.isShowing)
        assertEquals(0, runs)
        idle()
        assertEquals(1, runs)

        // Without a held ad, the follow-up runs inside run() itself and raises the count to 2
        // without idling.
        InterstitialAdHolder.interstitialAd = null
        DelayedAdAction(activity, followUp, LoadingDialog(activity).apply { show() }).run()
        assertEquals(2, runs)
    }
}
