/*
 * Shows the favourite audio items in a three-column grid, and a tap on one opens playAudioActivty
 * with that item's details. onCreate applies the saved language before inflating the layout,
 * styles the status bar for night or day mode, shows the coin count and wires the adapter and
 * observers. The list lives in the view model's favourites LiveData, which is loaded from the DAO
 * in onCreate and loaded again on every resume.
 */
package com.example.pranksoundsapp.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.FavouritesClickListener
import app.callbacks.FavouritesListObserver
import app.callbacks.FavouritesObserver
import counters.ClickCounter
import viewmodel.CategoryViewModel
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import entity.AudioRequest
import media.LanguagePrefs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import adapters.AudioAdapter
import databinding.ActivityFavoritesBinding
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the adapter's item listener, so taps arrive in onItemClick.
 */
class favoritesActivity : AppCompatActivity(), AudioAdapter.AudioItemsListener {
    lateinit var binding : ActivityFavoritesBinding
    lateinit var audioAdapter : AudioAdapter
    @OptIn(KoinInternalApi::class)
    private val viewModel by ViewModelLazy(CategoryViewModel::class, ViewModelStoreProvider(this), ViewModelInitializer(this, getKoinScope()))
    /**
     * Starts empty, so the adapter is first filled with an empty list.
     */
    private var favourites: List<AudioRequest> = ArrayList()
    private var isDark :Boolean = false


    /**
     * Copies five fields of the tapped item into the extras; position must be a valid index into
     * audioList.
     */
    override fun onItemClick(audioList: ArrayList<AudioRequest>, position: Int) {
        val bundle = Bundle()
        bundle.putInt("audio", audioList[position].audioResource)
        bundle.putInt("bgColor",audioList[position].itemBgColor)
        bundle.putString("name", audioList[position].name)
        bundle.putInt("textBgColor",audioList[position].textViewBgColor)
        bundle.putByteArray("img",audioList[position].image)
        val intent = Intent(this,playAudioActivty::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so the screen's texts use the saved language.
        val langPref = LanguagePrefs.getLanguage(this)
        val locale = Locale(langPref)
        val res = resources
        val displayMetrics = res.displayMetrics
        val conf = res.configuration
        // Replaces the locale in the live resources configuration, so strings loaded afterwards
        // use the saved language.
        conf.locale = locale
        res.updateConfiguration(conf, displayMetrics)
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The mask keeps only the night bits; an undefined mode matches neither branch, leaves
        // isDark false and takes the light path.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                isDark = true
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                isDark = false
            }
        }
        // Clearing the translucent flag and drawing system bar backgrounds both have to happen for
        // statusBarColor to take effect.
        if (isDark){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor=resources.getColor(R.color.black)
            binding.backButton.setImageResource(R.drawable.arrow_back_white)
        }else{
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = resources.getColor(R.color.white);
            // The light-status-bar flag draws dark icons on the white bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            binding.backButton.setImageResource(R.drawable.arrow_back)
        }




        // Shows the current count at once, before any coins update reaches the observer.
        binding.noOfCoins.text = ClickCounter.coins.toString()

        viewModel.getCoins().observe(this, FavouritesObserver(this))
        binding.recView.layoutManager = GridLayoutManager(this, 3)
        binding.recView.apply {
            // The value is set before the observer is registered; LiveData still hands the latest
            // value to that observer once it becomes active.
            viewModel.favourites.value = viewModel.repository.dao.getFavouriteAudios()// refresh favorites list
            audioAdapter = AudioAdapter().also {
                it.update(favourites as ArrayList<AudioRequest>)
                it.listener = this@favoritesActivity
            }
            adapter = audioAdapter
        }

        binding.backButton.setOnClickListener(FavouritesClickListener(0, this))

        viewModel.favourites.observe(this, FavouritesListObserver(this))
    }

    /**
     * Reloads the favourites each time the screen comes back, for example after returning from the
     * player, so that changes made elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            viewModel.favourites.value = viewModel.repository.dao.getFavouriteAudios()// refresh favorites list
        }
    }


}
