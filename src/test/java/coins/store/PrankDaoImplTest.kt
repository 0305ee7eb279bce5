/*
 * Exercises the PrankDao that coinsEarnedDatabase exposes as audioDao, against a Room database
 * built before each test and closed after it. The tests cover the coin record, the categories and
 * the favourite sounds. LiveData queries are read through awaitValue, which keeps idling the
 * Robolectric main looper until the observed list passes a check. Suspend inserts run under
 * runBlocking, and the other calls run straight on the test thread.
 */
package coins.store

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.example.pranksoundsapp.room.database.coinsEarnedDatabase
import entity.AudioItem
import entity.AudioRequest
import entity.CategoryItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrankDaoImplTest {
    private lateinit var db: coinsEarnedDatabase
    private lateinit var dao: PrankDao

    @Before
    fun open() {
        // allowMainThreadQueries lets the blocking DAO calls run on the test thread without Room
        // throwing.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), coinsEarnedDatabase::class.java, "test.db")
            .allowMainThreadQueries().build()
        dao = db.audioDao
    }

    @After
    fun close() = db.close()

    /** Observes until the LiveData holds a value that [done] accepts. */
    private fun <T> awaitValue(data: LiveData<*>, done: (List<T>) -> Boolean): List<T> {
        var seen: List<T>? = null
        // observeForever needs no lifecycle owner. The cast is unchecked because the LiveData
        // arrives as LiveData<*> and the caller names the element type.
        data.observeForever { @Suppress("UNCHECKED_CAST") run { seen = it as List<T> } }
        val until = System.currentTimeMillis() + 5000
        // Loops until done accepts the value or 5 s pass. Idling the main looper delivers the
        // values Room posts, and the sleep gives its background query time to finish.
        while (seen?.let(done) != true && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the deadline passes with no value at all, seen!! throws; if a value arrived but fails
        // done, the assertion fails instead.
        return seen!!.also { assertTrue(done(it)) }
    }

    /**
     * The five trailing strings fill the translated names in order, which is why Fart's
     * japaneseName reads back as ja and its image as 7.
     */
    private fun category(name: String, locked: Boolean) =
        CategoryItem(name, 7, 1, 2, locked, 3, "es", "it", "ar", "ja", "fr")

    @Test
    fun coinRecordIsInsertedObservedAndUpdated() {
        dao.insertCoinsEarned(AudioItem(0, 0))
        val first = awaitValue<AudioItem>(dao.observeCoinsEarned()) { it.size == 1 }[0]
        assertEquals(0, first.coins)
        assertTrue("an id of 0 takes the next row id", first.id > 0)

        // The update matches the row by the id Room assigned, so the same id reads back now
        // holding 150 coins.
        dao.updateCoinsEarned(AudioItem(first.id, 150))
        val updated = awaitValue<AudioItem>(dao.observeCoinsEarned()) { it[0].coins == 150 }
        assertEquals(first.id, updated[0].id)
    }

    @Test
    fun categoriesAreInsertedUnlockedAndReadBack() {
        runBlocking { dao.insertCategoryItems(arrayListOf(category("Horn", true), category("Fart", true))) }
        // A new Horn object that differs only in its lock updates the stored row, while Fart keeps
        // its lock.
        dao.updateCategoryItem(category("Horn", false))

        val read = awaitValue<CategoryItem>(dao.observeCategoryItems()) { it.size == 2 }.associateBy { it.name }
        assertFalse(read.getValue("Horn").isLocked)
        assertTrue(read.getValue("Fart").isLocked)
        assertEquals("ja", read.getValue("Fart").japaneseName)
        assertEquals(7, read.getValue("Fart").image)
    }

    @Test
    fun favouriteIsAddedFoundListedAndDeleted() {
        val favourite = AudioRequest("Air Horn 1", byteArrayOf(1, 2, 3), 4, 5, 6)
        runBlocking { dao.insertFavouriteAudio(favourite) }
        assertTrue(dao.isFavourite("Air Horn 1"))
        assertFalse(dao.isFavourite("Air Horn 2"))

        val listed = dao.favouriteAudios.single() as AudioRequest
        assertEquals(listOf<Byte>(1, 2, 3), listed.image.toList())
        assertEquals(6, listed.audioResource)

        // Only the name matches the stored favourite, since every other field differs here, yet
        // the row is still deleted.
        dao.deleteFavouriteAudio(AudioRequest("Air Horn 1", null, 0, 0, 0))
        assertFalse(dao.isFavourite("Air Horn 1"))
        assertTrue(dao.favouriteAudios.isEmpty())
    }

    @Test
    fun favouriteWithoutImageKeepsNullAndReplacesByName() {
        runBlocking { dao.insertFavouriteAudio(AudioRequest("Bell", byteArrayOf(9), 1, 1, 1)) }
        // A second insert under the same name replaces the first instead of adding a row, and its
        // null image is stored as null.
        runBlocking { dao.insertFavouriteAudio(AudioRequest("Bell", null, 2, 2, 2)) }
        val listed = dao.favouriteAudios.single() as AudioRequest
        assertNull(listed.image)
        assertEquals(2, listed.audioResource)
    }
}
