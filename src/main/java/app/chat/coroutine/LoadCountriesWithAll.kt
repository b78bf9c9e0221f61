/*
 * Loads the country list, inserts an "All" entry with an empty code at index 0 so it is listed
 * first, and publishes the list as the home view model's countries.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.chat.ChatRepository
import com.open.chat.bean.CountryBean
import com.open.chat.viewModel.HomeFragmentVM

class LoadCountriesWithAll(private val context: Context, private val viewModel: HomeFragmentVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val countries = ChatRepository.getCountry(context) as MutableList<CountryBean>
    countries.add(0, CountryBean("All", ""))
    viewModel.countries.value = countries
}
}
