/*
 * Reads the bundled content_pages.json asset on every request. It publishes the entries stored
 * under the requested page name through commonData2Flow, which starts empty.
 */
package com.drabedex.master.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.drabedex.master.model.ContentDataModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class MainViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val CONTENT_FILE = "content_pages.json"
    }

    val commonData2Flow = MutableStateFlow<List<ContentDataModel>>(emptyList())

    /** Loads the items of one page (keyed by its title) from the shipped data file. */
    fun getDataByPage(page: String) {
        val text = getApplication<Application>().assets.open(CONTENT_FILE).bufferedReader().use { it.readText() }
        val items = JSONObject(text).optJSONArray(page)
        // A missing page gives a null array and therefore an empty list, so !! is reached only
        // when the array exists. An entry lacking title, desc or image throws JSONException.
        commonData2Flow.value = (0 until (items?.length() ?: 0)).map {
            val item = items!!.getJSONObject(it)
            ContentDataModel(item.getString("title"), item.getString("desc"), item.getString("image"))
        }
    }
}
