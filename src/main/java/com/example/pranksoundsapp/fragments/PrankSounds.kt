/*
 * Builds a fixed list of eighteen sound categories, seeds it once through the category view model,
 * and shows the list that view model publishes in a two-column grid, using the saved language
 * code. A flag in shared preferences, mirrored in ClickCounter, stops the seeding from repeating
 * on later launches. A tap on a locked category opens an unlock dialog. A tap on an unlocked one
 * opens No_of_audios with the category name, sometimes after an interstitial ad, depending on
 * remote config and a shared click counter. onCreateView must run before onViewCreated, because
 * onViewCreated reads binding.
 */
package com.example.pranksoundsapp.fragments

import dialogs.DelayedAdAction
import dialogs.LoadingDialog
import ads.InterstitialAdHolder
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import viewmodel.CoinStoreViewModel
import com.example.pranksoundsapp.activities.No_of_audios
import com.example.pranksoundsapp.remote_config.RemoteConfig
import com.example.pranksoundsapp.remote_config.RemoteDefaultVal
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import databinding.FragmentPrankSoundsBinding
import databinding.UnlockDialogBinding
import entity.CategoryItem
import counters.ClickCounter
import listeners.CategoryListObserver
import app.ui.helpers.LiveDataObserverAdapter
import app.ui.helpers.PrankSoundsDismissListener
import app.ui.helpers.PurchaseClickListener
import media.LanguagePrefs
import network.NetworkUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.CategoryAdapter
import viewmodel.CategoryViewModel

//PRANK SOUNDS FRAGMENT
class PrankSounds : Fragment(), CategoryAdapter.CategoryClickListener {

    val categoryViewModel: CategoryViewModel by viewModel()
    private val coinStoreViewModel: CoinStoreViewModel by viewModel()

    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPrankSoundsBinding
    lateinit var adapter: CategoryAdapter

    /**
     * Replaced on every locked-category tap, so it refers only to the most recently opened unlock
     * dialog.
     */
    lateinit var dialog: Dialog
    private lateinit var categoryItems: ArrayList<CategoryItem>


    private lateinit var prefs: SharedPreferences

    /**
     * The default value is an ArrayList, which is why the cast to ArrayList in the setItems call
     * succeeds.
     */
    private var categoryList: List<CategoryItem> = ArrayList()
    private val prefsName = "sharedprefrences"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This preferences file holds the firsttimeSaveList flag that controls the one-time
        // seeding below.
        prefs = requireActivity().getSharedPreferences("com.example.app", Context.MODE_PRIVATE)


        // Result not used
        requireActivity().getSharedPreferences(
            prefsName,
            Context.MODE_PRIVATE
        )

        // When the key is missing, as on a first launch, the in-memory
        // ClickCounter.defaultSaveList decides whether seeding runs.
        ClickCounter.firstTimeSaveList =
            prefs.getBoolean("firsttimeSaveList", ClickCounter.defaultSaveList)



        val languageCode = LanguagePrefs.getLanguage(requireActivity())
        // Shows the coin count already in memory straight away; the observer registered next uses
        // the activity, not the view lifecycle, as its owner.
        binding.noOfCoins.text =
            ClickCounter.coins.toString()
        categoryViewModel.getCoins().observe(requireActivity(), LiveDataObserverAdapter(this))


        // Two columns, so the eighteen categories fill nine rows.
        binding.recViewCategories.layoutManager =
            GridLayoutManager(activity, 2)
        categoryItems = ArrayList()


        // Argument order is the display title, icon, two colour resources, a boolean, a sequential
        // index, then fixed Spanish, Italian, Arabic, Japanese and French names.
        categoryItems.add(
            CategoryItem(
                getString(R.string.Rooster_Voice), R.drawable.hen, R.color.babyBlueEyes, R.color.VeryLightAzure,
                false, 0, "Voz de gallo", "Voce di Gallo", "صوت الديك", "おんどりの声", "Voix de coq"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Police), R.drawable.alarmnew, R.color.MintGreen, R.color.ScreaminGreen,
                false, 1, "Policía", "Polizia Stradale", "شرطة", "警察", "Police"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Gun_Shot), R.drawable.gun, R.color.PastelYellow,
                R.color.MaximumYellow, false, 2, "Disparo de pistola", "Sparo", "طلق ناري", "ガンショット", "Coup de fusil"

            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Hair_Trimmer),
                R.drawable.trimmer,
                R.color.ElectricBlue, R.color.FluorescentBlue, false, 3, "Cortador de pelo", "Tagliacapelli",
                "ماكينة حلاقة الشعر", "ヘアトリマー", "Tondeuse à cheveux"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Fart_Sounds),
                R.drawable.fart,
                R.color.babyBlueEyes,
                R.color.LightSkyBlue,
                false, 4, "sonidos de pedos", "Suoni scoreggia", "ضرطة الأصوات", "おならの音", "Bruits de pet"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Cat),
                R.drawable.cat,
                R.color.Vodka,
                R.color.MaximumBluePurple,
                false, 5, "Gato", "Gatto", "قطة", "猫", "Chat"
            )
        )
        // From this item to the last one (index 17), the boolean argument is true; the six items
        // before it pass false.
        categoryItems.add(
            CategoryItem(
                getString(R.string.Car),
                R.drawable.car,
                R.color.PastelYellow,
                R.color.MaximumYellow,
                true, 6, "Auto", "Auto", "سيارة", "車", "Voiture"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Scary), R.drawable.scaryghost, R.color.ElectricBlue,
                R.color.FluorescentBlue, true, 7, "Aterrador", "Allarmante", "مخيف", "怖い", "Effrayant"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Door_Bell), R.drawable.door, R.color.MagicMint,
                R.color.eucalyptus, true, 8, "timbre de la puerta", "Campanello di casa", "جرس الباب", "ドアベル", "Sonnette de porte"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Dog),
                R.drawable.dog,
                R.color.pastelPink,
                R.color.lightPink, true, 9, "Perro", "Cane", "كلب", "犬", "Chien"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Cough), R.drawable.womencoughing, R.color.LightSalmonPink,
                R.color.Begonia, true, 10, "Tos", "Tosse", "سعال", "咳", "Toux"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Air_Horn),
                R.drawable.airhorn,
                R.color.VeryLightMalachiteGreen,
                R.color.MediumSeaGreen,
                true, 11, "Corneta de aire", "Tromba d'aria", "مزمار هواء", "エアホーン", "Klaxon pneumatique"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Breaking),
                R.drawable.brokenglass,
                R.color.shandy,
                R.color.BananaYellow,
                true, 12, "Rotura", "Rottura", "كسر", "速報", "Rupture"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Male_Sneeze), R.drawable.malesneezing, R.color.MayaBlue,
                R.color.SpiroDiscoBall, true, 13, "estornudo masculino", "Starnuto maschile", "ذكر العطس", "男性のくしゃみ", "Éternuement masculin"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Baby_Sneeze),
                R.drawable.babysneezing,
                R.color.Coral,
                R.color.MangoTango,
                true, 14, "estornudo de bebe", "Starnuto del bambino", "طفل يعطس", "赤ちゃんのくしゃみ", "bébé éternue"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Women_Sneeze), R.drawable.femalesneezing, R.color.RosePink,
                R.color.BrilliantRose, true, 15, "Las mujeres estornudan", "Le donne starnutiscono", "تعطس النساء", "女性のくしゃみ", "Les femmes éternuent"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Toilet_Flushing),
                R.drawable.toiletimg,
                R.color.PaleViolet,
                R.color.BrightLilac,
                true, 16, "Descarga del inodoro", "Risciacquo WC", "تنظيف المراحض", "トイレのフラッシング", "Chasse d'eau des toilettes"
            )
        )
        categoryItems.add(
            CategoryItem(
                getString(R.string.Stun_Gun),
                R.drawable.shotgun,
                R.color.Waterspout,
                R.color.ElectricBlue, true, 17, "pistola de aturdimiento", "Pistola stordente", "بندقية مذهلة", "スタンガン", "Pistolet paralysant"
            )
        )

        // Seeding happens only while the flag is false, so the list is saved to the view model
        // once per install rather than on every view creation.
        if (!ClickCounter.firstTimeSaveList) {

            categoryViewModel.saveCategoryItems(categoryItems)
            ClickCounter.firstTimeSaveList = true
            // Also setting the default to true means that later flag reads in the same process
            // fall back to true.
            ClickCounter.defaultSaveList = ClickCounter.firstTimeSaveList
            // Save the updated value back to the shared preferences
            prefs.edit().putBoolean("firsttimeSaveList", ClickCounter.defaultSaveList).apply()
        }

        // Bound to viewLifecycleOwner, so observation stops when this fragment's view is
        // destroyed. The language code is passed in so the observer can localise the names.
        categoryViewModel.categoryList.observe(
            viewLifecycleOwner,
            CategoryListObserver(this, languageCode))


        adapter = CategoryAdapter()
        // The adapter starts with categoryList, which here is still the empty default; new data
        // has to arrive through the view model observer registered above.
        adapter.setItems(categoryList as ArrayList<CategoryItem>, languageCode)
        // Set before the adapter is attached, so every tap reaches onCategoryClick.
        adapter.listener = this
        binding.recViewCategories.adapter = adapter
    }

    /**
     * Branches only on the item's isLocked flag; the unlock dialog and the navigation path never
     * both run for one tap.
     */
    override fun onCategoryClick(categoryItem: CategoryItem) {
        if (categoryItem.isLocked) {
            handleLockedCategory(categoryItem)
        } else {
            handleUnlockedCategory(categoryItem)
        }
    }

    /**
     * A new dialog is built on every call, so repeated taps create new dialog instances.
     */
    private fun handleLockedCategory(categoryItem: CategoryItem) {
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated with the fragment's layoutInflater. The binding root becomes the whole content
        // view.
        val dialogBinding = UnlockDialogBinding.inflate(layoutInflater)

        val cancel = dialogBinding.cancel
        val unlockBtn = dialogBinding.unlockBtn
        val cardView = dialogBinding.root
        dialog.setContentView(cardView)

        dialog.setCancelable(true)
        // The transparent window background lets only the inflated card show, without the default
        // dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Width is 90% of the screen. For example, 1080 px wide gives (1080 × 0.90).toInt() = 972
        // px; the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // Both listeners receive the fragment itself; the unlock listener also gets the tapped
        // item.
        unlockBtn.setOnClickListener(PurchaseClickListener(this, categoryItem))
        cancel.setOnClickListener(PrankSoundsDismissListener(this))

        dialog.show()
    }

    private fun handleUnlockedCategory(categoryItem: CategoryItem) {
        // With no network, the code navigates straight away and the click counter is not touched.
        if (NetworkUtils.isNetworkAvailable(requireActivity())) {
            val remoteConfig: RemoteConfig? = coinStoreViewModel.getRemoteConfig(requireActivity())
            val bottomNavInterstitialAd: RemoteDefaultVal? = remoteConfig?.bottom_nav_interstitial_ad
            // Ads count as on only when remote config is present and bottom_nav_interstitial_ad
            // has the value 1; a null config or entry, or any other value, disables them.
            val isAdOn = bottomNavInterstitialAd != null && bottomNavInterstitialAd.value == 1
            if (isAdOn) {
                // ClickCounter.clickCount is shared state. It goes up only on online taps with ads
                // enabled, so the parity check below alternates: count 1 navigates, count 2 tries
                // an ad, count 3 navigates.
                ClickCounter.clickCount++
                Log.e("tag", "onItemClickedout: ${ClickCounter.clickCount}")
                // An ad is shown on every second click
                if (ClickCounter.clickCount % 2 == 0) {
                    showAdAndNavigateToNumberOfAudiosActivity(categoryItem)
                } else {
                    navigateToNumberOfAudiosActivity(categoryItem)
                }
            } else {
                navigateToNumberOfAudiosActivity(categoryItem)
            }
        } else {
            navigateToNumberOfAudiosActivity(categoryItem)
        }
    }

    /**
     * The category name goes under KEY_BUNDLE_CATEGORY_NAME, the key No_of_audios is expected to
     * read. The activity is started from the host activity.
     */
    private fun navigateToNumberOfAudiosActivity(categoryItem: CategoryItem) {
        val bundle = Bundle()
        bundle.putString(KEY_BUNDLE_CATEGORY_NAME, categoryItem.name)
        val intent = Intent(activity, No_of_audios::class.java)
        intent.putExtras(bundle)
        requireActivity().startActivity(intent)
    }

    /**
     * The activity is captured once so the loading dialog and the delayed action use the same
     * host.
     */
    private fun showAdAndNavigateToNumberOfAudiosActivity(categoryItem: CategoryItem) {
        val hostActivity = requireActivity()
        // Builds the same intent as navigateToNumberOfAudiosActivity, but inside a lambda so it
        // can run later, after the ad step.
        val afterAd = {
            val bundle = Bundle()
            bundle.putString(KEY_BUNDLE_CATEGORY_NAME, categoryItem.name)
            val intent = Intent(activity, No_of_audios::class.java)
            intent.putExtras(bundle)
            requireActivity().startActivity(intent)
        }

        // When no interstitial is loaded, or the network has dropped since the earlier check, the
        // lambda runs at once with no loading dialog.
        if (InterstitialAdHolder.interstitialAd != null) {
            if (NetworkUtils.isNetworkAvailable(hostActivity)) {
                val loadingDialog = LoadingDialog(hostActivity)
                loadingDialog.show()
                // After a 2000 ms delay on the main thread, DelayedAdAction runs with the host
                // activity, the navigation lambda and the loading dialog that is showing.
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedAdAction(
                        hostActivity,
                        afterAd,
                        loadingDialog
                    ), 2000
                )
            } else {
                afterAd()
            }
        } else {
            afterAd()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPrankSoundsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Extras key for the category name passed to No_of_audios.
         */
        private const val KEY_BUNDLE_CATEGORY_NAME = "CategoryName"
    }

}
