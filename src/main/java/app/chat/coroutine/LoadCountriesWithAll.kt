package app.chat.coroutine

import android.content.Context
import app.chat.ChatRepository
import com.open.chat.bean.CountryBean
import com.open.chat.viewModel.HomeFragmentVM

suspend fun loadCountriesWithAll(context: Context, viewModel: HomeFragmentVM) {
    val countries = ChatRepository.getCountry(context) as MutableList<CountryBean>
    // Prepends an "All" entry with an empty code, so it is always index zero.
    countries.add(0, CountryBean("All", ""))
    viewModel.countries.value = countries
}
