/*
 * Covers favoritesActivity, the favourites grid reached from the settings fragment and fed from
 * the favourites stored in the Koin-provided database. The first test stores one favourite and a
 * balance, follows the settings button to the grid, and checks the tile's name, tints and image.
 * It also checks the extras the tile passes to playAudioActivty. The second test adds and then
 * removes a favourite on the play screen while the grid is paused, and checks that each resume
 * reloads the list.
 */
package com.example.pranksoundsapp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.pranksoundsapp.activities.MainActivity
import com.example.pranksoundsapp.activities.favoritesActivity
import com.example.pranksoundsapp.activities.playAudioActivty
import com.example.pranksoundsapp.fragments.settings
import com.example.pranksoundsapp.room.database.coinsEarnedDatabase
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import counters.ClickCounter
import entity.AudioItem
import entity.AudioRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The favourites screen shows the stored favourites, reloads them on resume and opens one. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // The tap count is static, so it is cleared to keep earlier tests' taps out of this one.
        ClickCounter.clickCount = 0
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls up to 5 s, idling the main looper between checks, and fails if the condition never
     * holds.
     */
    private fun idleUntil(cond: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(cond())
    }

    private fun db() = GlobalContext.get().get<coinsEarnedDatabase>()

    /**
     * Encodes a drawable resource as PNG bytes, the form stored in the favourites table and
     * carried in the img extra.
     */
    private fun png(drawable: Int): ByteArray = ByteArrayOutputStream().also {
        BitmapFactory.decodeResource(app.resources, drawable).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * A layout pass at 1080x1920 makes the grid create view holders, so a tile can be found by its
     * position.
     */
    private fun tile(rv: RecyclerView, pos: Int): View {
        rv.measure(1080, 1920)
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun settingsOpensFavouritesShowingTheStoredOnesAndTheTappedOneOpensThePlayScreen() {
        val image = png(R.drawable.dog)
        runBlocking { db().audioDao.insertFavouriteAudio(AudioRequest("Dog 4", image, R.color.Pink, R.color.CarnationPink, R.raw.dogsound4)) }
        // Row 1 holds the balance the favourites screen is expected to show as 75.
        db().audioDao.updateCoinsEarned(AudioItem(1, 75))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Once the looper idles, settings is the nav host's primary navigation fragment, which is
        // how its binding is reached.
        main.navController.navigate(R.id.settings)
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (navHost.childFragmentManager.primaryNavigationFragment as settings).binding.favourite.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(favoritesActivity::class.java.name, opened.component!!.className)

        // Building the screen from the very intent settings started runs it as the app would open
        // it.
        val screen = Robolectric.buildActivity(favoritesActivity::class.java, opened).setup().get()
        val rv = screen.binding.recView
        // The list and the balance both arrive through asynchronous reads, so the test waits for
        // both together.
        idleUntil { rv.adapter!!.itemCount == 1 && screen.binding.noOfCoins.text == "75" }
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        val tile = tile(rv, 0)
        assertEquals("Dog 4", tile.findViewById<TextView>(R.id.categoryName).text)
        // Compares each view's tint with the resolved colours of the stored ids, so the tile must
        // turn resource ids into colours.
        val tint = { id: Int -> tile.findViewById<View>(id).backgroundTintList!!.defaultColor }
        assertEquals(listOf(R.color.Pink, R.color.CarnationPink).map { ContextCompat.getColor(app, it) }, listOf(tint(R.id.bgColor), tint(R.id.categoryName)))
        assertTrue(tile.findViewById<ImageView>(R.id.category_image).drawable is BitmapDrawable)

        tile.findViewById<View>(R.id.category_image).performClick()
        val play = shadowOf(screen).nextStartedActivity
        assertEquals(playAudioActivty::class.java.name, play.component!!.className)
        assertEquals("Dog 4", play.getStringExtra("name"))
        assertEquals(R.raw.dogsound4, play.getIntExtra("audio", 0))
        assertEquals(R.color.Pink, play.getIntExtra("bgColor", 0))
        assertEquals(R.color.CarnationPink, play.getIntExtra("textBgColor", 0))
        assertArrayEquals(image, play.getByteArrayExtra("img"))

        screen.binding.backButton.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun favouritesAddedOrRemovedOnThePlayScreenShowOnReturn() {
        // The controller is kept so the screen can be paused and resumed around the play screen's
        // changes.
        val favourites = Robolectric.buildActivity(favoritesActivity::class.java).setup()
        val rv = favourites.get().binding.recView
        assertEquals("an empty list shows an empty grid", 0, rv.adapter!!.itemCount)

        val sound = Intent(app, playAudioActivty::class.java).putExtra("audio", R.raw.cataudio1).putExtra("name", "Cat 1")
            .putExtra("bgColor", R.color.Diamond).putExtra("textBgColor", R.color.babyBlueEyes).putExtra("img", png(R.drawable.cat))
        // The list is paused while the play screen works, so only resume can bring the change in.
        favourites.pause()
        val player = Robolectric.buildActivity(playAudioActivty::class.java, sound).setup().get()
        player.binding.favoriteButton.performClick()
        // The favourite write is asynchronous, so the table is polled for Cat 1 before resuming.
        idleUntil { db().audioDao.isFavourite("Cat 1") }
        favourites.resume()
        idleUntil { rv.adapter!!.itemCount == 1 }
        assertEquals("Cat 1", tile(rv, 0).findViewById<TextView>(R.id.categoryName).text)

        favourites.pause()
        // A second tap on the same player removes the favourite. Idling lets the delete finish
        // before resume reloads an empty grid.
        player.binding.favoriteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        favourites.resume()
        idleUntil { rv.adapter!!.itemCount == 0 }
    }
}
