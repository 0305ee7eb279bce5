/*
 * Drives the main screen's Prank Sounds tab and the No_of_audios sound list under Robolectric,
 * with the database taken from Koin's global context. The tab is reached through the nav host, and
 * its grid is laid out at a fixed size so view holders exist. Taps go to each tile's image, and
 * started activities are read from the application's shadow. The tests cover the 18 stored
 * categories and their locks, the coin balance mirrored in ClickCounter, the interstitial before
 * the second online tap, 150-coin unlocks, and per-language names.
 */
package com.example.pranksoundsapp

import ads.InterstitialAdHolder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.pranksoundsapp.activities.MainActivity
import com.example.pranksoundsapp.activities.No_of_audios
import com.example.pranksoundsapp.activities.playAudioActivty
import com.example.pranksoundsapp.fragments.PrankSounds
import com.example.pranksoundsapp.room.database.coinsEarnedDatabase
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import counters.ClickCounter
import entity.AudioItem
import entity.CategoryItem
import adapters.CategoryAdapter
import media.LanguagePrefs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Prank Sounds tab's categories, unlocking one, its sounds and opening one. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // ClickCounter's fields are static and outlive each test, so they are reset and the looper
        // drained before any screen is built.
        ClickCounter.clickCount = 0
        ClickCounter.defaultSaveList = false
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 5 s, idling the main looper between checks so posted database updates
     * arrive, then fails if the condition still does not hold.
     */
    private fun idleUntil(cond: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < until) { idle(); Thread.sleep(10) }
        assertTrue(cond())
    }

    private fun db() = GlobalContext.get().get<coinsEarnedDatabase>()

    /**
     * The balance lives in the row with id 1. Writing it through the DAO reaches the screens' coin
     * observers.
     */
    private fun setCoins(coins: Int) = db().audioDao.updateCoinsEarned(AudioItem(1, coins))

    /**
     * Reads each lock straight from the categoryItem table, turning SQLite's 0 or 1 into a boolean
     * per name.
     */
    private fun storedLocks(): Map<String, Boolean> =
        db().query("SELECT name, isLocked FROM categoryItem", null)
            .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) to (c.getInt(1) != 0) }.toMap() }

    /** Opens the main screen and returns its Prank Sounds tab once the grid shows the 18 categories. */
    private fun prankSoundsTab(): PrankSounds {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val tab = navHost.childFragmentManager.fragments.single() as PrankSounds
        // The adapter fills once the category rows load, so the tab is returned only after all 18
        // have arrived.
        idleUntil { tab.adapter.itemCount == 18 }
        return tab
    }

    /**
     * Measuring and laying out at 1080x1920 makes the RecyclerView bind view holders; without that
     * pass, findViewHolderForAdapterPosition returns null.
     */
    private fun holder(rv: RecyclerView, pos: Int): View {
        rv.measure(1080, 1920)
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun tap(rv: RecyclerView, pos: Int) = holder(rv, pos).findViewById<View>(R.id.category_image).performClick()

    /**
     * Takes the next started activity off the queue, so each call sees a new intent, or null if
     * nothing started.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    private fun sounds(category: String) = Robolectric.buildActivity(No_of_audios::class.java,
        Intent(app, No_of_audios::class.java).putExtra("CategoryName", category)).setup().get()

    @Test
    fun gridShowsTheStoredCategoriesInTheSavedLanguageWithLocksAndTheCoinBalance() {
        // The language is saved before the tab opens, so tile names come from the fr translations.
        LanguagePrefs.saveLanguage(app, "fr")
        val tab = prankSoundsTab()
        val rv = tab.binding.recViewCategories

        // The grid has two columns, and position 6 is the first locked tile, the one the unlock
        // tests use.
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(18, storedLocks().size)
        assertEquals("Voix de coq", holder(rv, 0).findViewById<TextView>(R.id.categoryName).text)
        assertEquals(View.GONE, holder(rv, 5).findViewById<View>(R.id.lock_icon).visibility)
        assertEquals(View.VISIBLE, holder(rv, 6).findViewById<View>(R.id.lock_icon).visibility)
        // A fresh database starts at 0. After setCoins, the observer updates both the text and
        // ClickCounter.coins.
        idleUntil { tab.binding.noOfCoins.text == "0" }

        setCoins(320)
        idleUntil { tab.binding.noOfCoins.text == "320" }
        assertEquals(320, ClickCounter.coins)
    }

    @Test
    fun unlockedCategoryOpensItsSoundsAndEverySecondTapGoesThroughTheAd() {
        val rv = prankSoundsTab().binding.recViewCategories
        // The interstitial is loaded during start-up, so a counted tap can show it.
        assertTrue("the start holds an interstitial", InterstitialAdHolder.interstitialAd != null)

        tap(rv, 5)
        val first = started()!!
        assertEquals(No_of_audios::class.java.name, first.component!!.className)
        assertEquals("Cat", first.getStringExtra("CategoryName"))

        // The second counted tap shows a dialog and starts nothing. After 3 s of looper time, the
        // intent for position 0 goes out.
        tap(rv, 0)
        assertNull("the second tap waits for the ad", started())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("Rooster Voice", started()!!.getStringExtra("CategoryName"))

        tap(rv, 1)
        assertEquals("Police", started()!!.getStringExtra("CategoryName"))
    }

    @Test
    fun offlineTapsOpenAtOnceAndAreNotCounted() {
        val rv = prankSoundsTab().binding.recViewCategories
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        tap(rv, 0)
        assertEquals("Rooster Voice", started()!!.getStringExtra("CategoryName"))
        tap(rv, 1)
        assertEquals("Police", started()!!.getStringExtra("CategoryName"))
        // Offline taps open at once and leave clickCount at 0, so they bring no ad closer.
        assertEquals(0, ClickCounter.clickCount)
    }

    @Test
    fun unlockSpends150CoinsStoresTheCategoryAndOpensItsSounds() {
        val tab = prankSoundsTab()
        val rv = tab.binding.recViewCategories
        // 200 coins covers the 150-coin price and should leave 50.
        setCoins(200)
        idleUntil { ClickCounter.coins == 200 }

        // Position 6 is the locked Car category, so its tap opens the unlock dialog instead of the
        // list.
        tap(rv, 6)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.unlockBtn).performClick()

        assertFalse(dialog.isShowing)
        assertEquals("Car", started()!!.getStringExtra("CategoryName"))
        // The deduction and the lock change are written asynchronously, so both are polled; the
        // tile then redraws without its lock.
        idleUntil { tab.binding.noOfCoins.text == "50" && storedLocks()["Car"] == false }
        idleUntil { holder(rv, 6).findViewById<View>(R.id.lock_icon).visibility == View.GONE }

        tap(rv, 7)
        val other = ShadowDialog.getLatestDialog()
        other.findViewById<View>(R.id.cancel).performClick()
        assertFalse(other.isShowing)
        assertNull(started())

        // With defaultSaveList cleared again, a newly built main screen still shows Car unlocked,
        // so the unlock was stored.
        ClickCounter.defaultSaveList = false
        val again = prankSoundsTab()
        assertEquals("saved once: a later start keeps the unlock", false, (again.adapter.items[6] as CategoryItem).isLocked)
        assertEquals(false, storedLocks()["Car"])
    }

    @Test
    fun tooFewCoinsShowNotEnoughCoinsAndUnlockNothing() {
        val tab = prankSoundsTab()
        // One coin short of the 150-coin price.
        setCoins(149)
        idleUntil { ClickCounter.coins == 149 }

        tap(tab.binding.recViewCategories, 6)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.unlockBtn).performClick()

        // The dialog closes with a toast. Idling lets any pending write land before the lock and
        // balance are shown unchanged.
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertNull(started())
        idle()
        assertEquals(true, storedLocks()["Car"])
        assertEquals("149", tab.binding.noOfCoins.text)
    }

    @Test
    fun categoryNamesFollowTheLanguageCodeAndFallBackToTheDefaultName() {
        // Binding one item through a bare CategoryAdapter leaves only the language code to decide
        // the shown text.
        val item = CategoryItem("Dog", R.drawable.dog, R.color.pastelPink, R.color.lightPink, false, 9,
            "Perro", "Cane", "كلب", "犬", "Chien")
        val adapter = CategoryAdapter()
        val parent = FrameLayout(app)
        // es, it, ar, ja and fr pick their translation, while de and en have none and fall back to
        // the item's own name, Dog.
        val shown = listOf("es", "it", "ar", "ja", "fr", "de", "en").map { code ->
            adapter.setItems(arrayListOf(item), code)
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, 0)
            holder.name.text.toString()
        }
        assertEquals(listOf("Perro", "Cane", "كلب", "犬", "Chien", "Dog", "Dog"), shown)
    }

    @Test
    fun soundsListShowsTheCategorysSixSoundsInTheSavedLanguage() {
        LanguagePrefs.saveLanguage(app, "it")
        val screen = sounds("Cat")
        val rv = screen.binding.recyclerView

        assertEquals("Gatto", screen.binding.titleText.text)
        // Cat has six sounds in a three-column grid, named from the saved it translation, and the
        // back button finishes the screen.
        assertEquals(6, rv.adapter!!.itemCount)
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals("Gatto 6", holder(rv, 5).findViewById<TextView>(R.id.categoryName).text)
        screen.binding.backButton.performClick()
        assertTrue(screen.isFinishing)

        // An unknown category name gives an empty list rather than a failure.
        assertEquals(0, sounds("Cats").binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun tappedSoundOpensThePlayScreenWithItsExtrasAlsoOnTheAdTurn() {
        val screen = sounds("Dog")
        val rv = screen.binding.recyclerView

        // On this screen the first tap already waits for the ad. After 3 s of looper time it opens
        // the play screen with that sound's extras.
        tap(rv, 2)
        assertNull("this tap waits for the ad", started())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val afterAd = started()!!
        assertEquals(playAudioActivty::class.java.name, afterAd.component!!.className)
        assertEquals("Dog 3", afterAd.getStringExtra("name"))
        assertEquals(R.raw.dogsound3, afterAd.getIntExtra("audio", 0))

        // The next tap opens directly, carrying the name, the raw audio id, both colour ids and
        // image bytes that BitmapFactory can decode.
        tap(rv, 1)
        val direct = started()!!
        assertEquals("Dog 2", direct.getStringExtra("name"))
        assertEquals(R.raw.dogsound2, direct.getIntExtra("audio", 0))
        assertEquals(R.color.LemonYellow, direct.getIntExtra("bgColor", 0))
        assertEquals(R.color.DodieYellow, direct.getIntExtra("textBgColor", 0))
        val img = direct.getByteArrayExtra("img")!!
        assertTrue(BitmapFactory.decodeByteArray(img, 0, img.size).width > 0)
        // Both paths send the same image bytes.
        assertArrayEquals(img, afterAd.getByteArrayExtra("img"))
    }
}
