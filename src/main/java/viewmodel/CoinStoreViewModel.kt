package viewmodel

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.example.pranksoundsapp.remote_config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.haircutprank.airhorn.fart.funny.pranksounds.R
import java.io.IOException

/**
 * The app's settings (ad and coin-card flags), shipped in res/raw/remote_config.json.
 */
class CoinStoreViewModel : ViewModel() {
    /** The settings parsed from the shipped file, or null when the file cannot be read. */
    fun getRemoteConfig(context: Context): RemoteConfig? = try {
        context.resources.openRawResource(R.raw.remote_config).reader().use {
            Gson().fromJson(it, RemoteConfig::class.java)
        }
    } catch (e: IOException) {
        null
    } catch (e: JsonParseException) {
        null
    } catch (e: Resources.NotFoundException) {
        null
    }
}
