package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import entity.AudioItem
import entity.CategoryItem
import kotlinx.coroutines.launch
import repository.FavoriteRepository

/**
 * The coin record, the categories and the favourites, read and written through the repository.
 */
@Suppress("UNCHECKED_CAST")
class CategoryViewModel(@JvmField val repository: FavoriteRepository) : ViewModel() {
    private val coins = repository.dao.observeCoinsEarned() as LiveData<List<AudioItem>>

    val categoryList = repository.dao.observeCategoryItems() as LiveData<List<CategoryItem>>

    /** The favourites as PrankDao.getFavouriteAudios lists them (AudioRequest items). */
    val favourites = MutableLiveData<ArrayList<*>>()

    val favoriteState: LiveData<Boolean> = MutableLiveData()
    val playbackState: LiveData<Boolean> = MutableLiveData()
    val playbackEvents: LiveData<Boolean> = MutableLiveData()

    /** The CoinsEarned rows; the balance is the first row's coins. */
    fun getCoins(): LiveData<List<AudioItem>> = coins

    fun update(coinRecord: AudioItem) = repository.dao.updateCoinsEarned(coinRecord)

    fun saveCategoryItems(items: ArrayList<CategoryItem>) {
        viewModelScope.launch { repository.dao.insertCategoryItems(items) }
    }

    fun isFavorite(name: String): Boolean = repository.dao.isFavourite(name)
}
