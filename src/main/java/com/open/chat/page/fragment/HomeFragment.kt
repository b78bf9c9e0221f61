/*
 * Builds the home screen: three anchor-wall pages in a ViewPager2 driven by three tabs, plus a
 * banner, a country filter button and a newcomer promotion button and dialog. initView gets the
 * view model, starts collectors on its uiState and uiEvents, then asks it to load countries,
 * promotion data and banners, so the results arrive through handleUiState (countdown text, banner)
 * and handleUiEvent (promotion button and dialog). Tab clicks and page swipes both go through
 * changeTagStatus, which moves the pager and resizes the tabs. A picked country is kept in the
 * view model and refreshes only the page on screen, and a PaySuccess event triggers a new refresh.
 */
package com.open.chat.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import analytics.Analytics
import app.base.BaseFragment
import app.chat.coroutine.EventBatcher
import app.chat.coroutine.ShowPromotion
import app.chat.coroutine.UiEvent
import app.chat.coroutine.UiState
import app.events.CallManager
import app.events.EventDispatcher
import app.events.PaySuccess
import com.open.chat.bean.BannerItemBean
import com.open.chat.bean.CountryBean
import com.open.chat.databinding.FragmentHomeBinding
import com.open.chat.page.adpter.BannerAdapter
import com.open.chat.page.adpter.MyFragmentStateAdapter
import com.open.chat.page.adpter.CountryIcons.getCountryIcon
import com.open.chat.page.dialog.NewcomerDialog
import com.open.chat.page.dialog.SelectCountryDialog
import com.open.chat.viewModel.HomeFragmentVM
import com.pinkstar.keeping.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import utils.dp
import utils.onClick
import utils.setSize

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Assigned at the start of initView; countryDialog reads it lazily, so the dialog must not be
     * touched before initView has run.
     */
    private lateinit var  mViewModel : HomeFragmentVM

    private val bannerAdapter by lazy {
        BannerAdapter(requireContext())
    }

    /**
     * Order must match the tabs: index 0 hot, 1 new, 2 followed, because changeTagStatus and
     * selectCountry use the pager position as an index here.
     */
    private val fragments: List<Fragment> = listOf(
        AnchorWallFragment.put("hot"),
        AnchorWallFragment.put("new"),
        AnchorWallFragment.put("followed")
    )

    /**
     * Built on first click, so it gets the country list as it is then, or an empty list if
     * countries is null.
     * Each click then hands it the latest loaded list (setList).
     */
    private val  countryDialog by lazy {
        SelectCountryDialog(requireActivity(),  mViewModel.countries.value ?: arrayListOf()){
            selectCountry(it)
        }
    }

    private val newcomerDialog by lazy {
        NewcomerDialog(requireContext())
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, parent, attachToParent)
    }

    override fun initView(savedInstanceState: Bundle?) {
         // Scoped to this fragment, so the same instance is returned for as long as the fragment's
         // view model store lives.
         mViewModel = ViewModelProvider(this)[HomeFragmentVM::class.java]

        // 订阅 UI 状态
        lifecycleScope.launch {
            // lifecycleScope belongs to the fragment, so these collectors run until the fragment
            // is destroyed.
            mViewModel.uiState.collect { state -> handleUiState(state) }
        }

        // 订阅 UI 事件
        lifecycleScope.launch {
            mViewModel.uiEvents.collect { event -> handleUiEvent(event) }
        }
        mViewModel.loadCountries(requireContext())
        mViewModel.refresh(requireContext())
        mViewModel.loadHomeBanner(requireContext())
        statusBarHeight()
        // Starts on the hot tab before the pager adapter is set.
        changeTagStatus(0)
        binding.ivHot.onClick {
            changeTagStatus(0)
        }
        binding.ivNew.onClick {
            changeTagStatus(1)
        }
        binding.ivFollowed.onClick {
            changeTagStatus(2)
        }
        binding.viewpager.adapter = MyFragmentStateAdapter(
            requireActivity(),
            fragments
        )
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                changeTagStatus(position)
                    // The country button is only updated on page changes, which keeps it tied to
                    // the hot page.
                    showSelectCountry(position)
            }
        })
        binding.selectCountry.onClick{
            mViewModel.loadCountries(requireContext())
            // Lists the countries of the latest load, also when the dialog was built before it.
            mViewModel.countries.value?.let { countryDialog.setList(it) }
            countryDialog.selectCountry(mViewModel.selectedCountry)
            countryDialog.show(binding.selectCountry,requireContext())
        }
        binding.newcomer.onClick {
            // The event is sent even when newcomerBean is null, with a null evtid.
            Analytics.trackEvent(
                "pinkstar_dsctet_flt_click",
                Pair("evtid", mViewModel.uiState.value.newcomerBean?.templateUid)
            )
            mViewModel.uiState.value.newcomerBean?.let {
                newcomerDialog.show(it,"float")
            }
        }

        lifecycleScope.launch {
            // Only PaySuccess is handled; collectLatest cancels a handler still running when the
            // next event comes.
            EventDispatcher.events.collectLatest {
                when(it){
                    is PaySuccess->{
                        mViewModel.refresh(requireContext())
                    }
                }
            }
        }
    }


    /**
     * Example: position 1 gives hot 45x20, new 63x40, followed 86x20 and llFollowed 105x40 (dp),
     * and only ivNew is selected.
     */
    private fun changeTagStatus(position:Int) {
        EventBatcher.flush()
        binding.viewpager.currentItem = position
        binding.ivHot.isSelected = position == 0
        binding.ivHot.setSize(
            if (position == 0) 63.dp else 45.dp,
            if (position ==0) 40.dp else 20.dp
        )
        binding.ivNew.isSelected = position == 1

        binding.ivNew.setSize(
            if (position == 1) 63.dp else 40.dp,
            if (position ==1) 40.dp else 20.dp
        )
        binding.ivFollowed.isSelected = position == 2
        binding.ivFollowed.setSize(
            if (position == 2) 134.dp else 86.dp,
            if (position ==2) 40.dp else 20.dp
        )
        binding.llFollowed.setSize(
            if (position == 2) 134.dp else 105.dp,
            40.dp
        )
    }

    /**
     * Example: 3725 gives 1 h, 2 min, 5 s, so "01:02:05"; hours are not capped, so 90000 gives
     * "25:00:00".
     */
    private fun formatSecondsToTime(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    private fun handleUiEvent(event: UiEvent) {
        if (event is ShowPromotion){
            // The floating button is shown only while the promotion is on and CallManager.busy is
            // false.
            binding.newcomer.visibility = if (event.isShow && !CallManager.busy) View.VISIBLE else View.GONE

            val newcomerBean = event.newcomerBean
            // Auto-opens with source "home" only when it is not already open, the promotion is on,
            // no call is busy and a bean exists; a later event with isShow false closes it.
            if (!newcomerDialog.isShowing && event.isShow){
                if (!CallManager.busy && newcomerBean  != null){
                    newcomerDialog.show(newcomerBean,"home")
                }
            }
            if (newcomerDialog.isShowing && !event.isShow){
                newcomerDialog.dismiss()
            }
        }
    }

    private fun handleUiState(state: UiState) {
        val  countDown = state.lastTime
        // A positive countdown shows the remaining time; otherwise "$" plus the price, which reads
        // "$null" when there is no bean.
        binding.newcomer.text  = if (countDown > 0)  {
            formatSecondsToTime(state.lastTime)
        }
        else {
            "$${state.newcomerBean?.price}"
        }

        val list = state.banner
        // An empty list leaves the banner as it was; each state with a non-empty list rebuilds the
        // banner and logs the view events again.
        if (list.isNotEmpty()){
            binding.banner.visibility = View.VISIBLE
            initBanner(list)
        }
    }

    private fun  initBanner( list:List<BannerItemBean>){
        bannerAdapter.notify(list)
        binding.banner.setAdapter(bannerAdapter)
        // onResume also calls startTurning() and onPause calls stopTurning(), so the turning
        // follows the fragment's resume/pause.
        binding.banner.setAutoPlay(true)
        binding.banner.startTurning()
        // Overrides the VISIBLE set before this call while CallManager.busy is true.
        binding.banner.visibility = if(CallManager.busy) View.GONE else View.VISIBLE
        list.forEach {
            it.id.toString().let {
                Analytics.trackEvent("pinkstar_banner_view", Pair("id", it))
            }
        }
    }

    private fun selectCountry(country: CountryBean) {
        // Kept in the view model so reopening the dialog preselects it.
        mViewModel.selectedCountry = country
        binding.selectCountry.setBackgroundResource(
            if (country.name == "All") R.drawable.ic_select_country else R.drawable.bg_btn_8
        )
        binding.selectCountry.text = if (country.name == "All") "" else getCountryIcon(country.code)
        (fragments[binding.viewpager.currentItem] as AnchorWallFragment).refresh(country.code)
    }

    private fun showSelectCountry(position: Int){
        // Shown only on the hot page, and always hidden while CallManager.busy is true.
        binding.selectCountry.visibility = if (position == 0) View.VISIBLE else View.GONE
        if (CallManager.busy){
            binding.selectCountry.visibility = View.GONE
        }
    }



    override fun onPause() {
        super.onPause()
        binding.banner.stopTurning()
    }

    override fun onResume() {
        super.onResume()
        // Set on the activity window at each resume and not cleared here, so it stays set after
        // leaving this fragment.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        binding.banner.startTurning()
    }
}
