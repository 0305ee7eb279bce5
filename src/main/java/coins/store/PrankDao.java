/*
 * Declares the reads and writes performed on three tables: categoryItem, CoinsEarned and
 * favouriteAudio. The methods that take a Continuation are Kotlin suspend functions as Java sees
 * them. The two observe methods return LiveData that refreshes itself, and the remaining methods
 * run synchronously on the caller's thread.
 */
package coins.store;

import entity.AudioItem;
import entity.AudioRequest;
import entity.CategoryItem;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public interface PrankDao {
    // FOR CATEGORY ITEM
    LiveData observeCategoryItems();

    /**
     * The Object result is the suspend-function return value; the insert is complete only when the
     * continuation resumes.
     */
    Object insertCategoryItems(ArrayList<CategoryItem> itemList, Continuation<? super Unit> continuation);

    void updateCategoryItem(CategoryItem categoryItem);

    // FOR AUDIO ITEM
    LiveData observeCoinsEarned();

    void insertCoinsEarned(AudioItem coinsEarned);

    void updateCoinsEarned(AudioItem coinsEarned);

    // FOR FAVOURITE AUDIO
    Object insertFavouriteAudio(AudioRequest data, Continuation<? super Unit> continuation);

    /**
     * Answers from a single EXISTS query, without loading the matching row.
     */
    boolean isFavourite(String name);

    void deleteFavouriteAudio(AudioRequest data);

    ArrayList getFavouriteAudios();

}
