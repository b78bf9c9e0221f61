/*
 * Shows the signed-in user's profile and sends the screen's buttons to dialogs, pages, links and
 * logout. Profile fields come from CallManager.userLiveData, which is observed for the fragment's
 * lifetime, so each new value redraws the avatar, name, intro, age, country and coin count. The
 * edit dialog is built in initView with a callback that opens the system photo picker. The
 * picker's result goes back to that same dialog, so the dialog has to exist before an image is
 * returned.
 */
package com.open.chat.page.fragment

import analytics.Analytics
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.open.chat.bean.UserInfoBean
import com.open.chat.databinding.FragmentMineBinding
import com.open.chat.page.activity.BlockActivity
import com.open.chat.page.activity.FeedbackActivity
import com.open.chat.page.dialog.DeleteAccountDialog
import com.open.chat.page.dialog.GoldCoinsDialog
import com.open.chat.page.dialog.ImproveInformationDialog
import com.open.chat.viewModel.MineFragmentVM
import ext.dp2px
import ext.loadCircleImage
import ext.singleClick
import ext.startUri
import app.events.CallManager

class MineFragment : BaseFragment<FragmentMineBinding>() {
    private lateinit var mViewModel: MineFragmentVM
    private var improveInformationDialog: ImproveInformationDialog? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. A
     * cancelled pick gives null and is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) {
            improveInformationDialog?.setAvatarUri(uri)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, parent, attachToParent)
    }

    /**
     * Lazy, so requireActivity is first called on a shop tap, when the fragment is already
     * attached.
     */
    private val goldCoinsDialog by lazy {
        GoldCoinsDialog(requireActivity())
    }

    @SuppressLint("SetTextI18n")
    private fun showUserInfo(data: UserInfoBean) {
        binding.run {
            avatar.loadCircleImage(requireContext(), data.avatar, dp2px(51))
            name.text = data.nickname
            introduce.text = data.introduce ?: ""
            // A missing age or country leaves an empty slot: a null age with country "US" gives "|
            // | US".
            countryAge.text = "| ${data.age ?: ""} | ${data.userCountry ?: ""}"
            coins.text = data.coin.toString() + " coins"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarHeight()

        mViewModel = ViewModelProvider(this)[MineFragmentVM::class.java]

        // The lambda runs when the dialog asks for an image and opens the picker limited to
        // images.
        improveInformationDialog = ImproveInformationDialog(requireActivity()){
            pickImage.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        // Null values are skipped, so the last shown profile stays on screen.
        CallManager.userLiveData.observe(this) {
            it?.let {
                showUserInfo(it)
            }
        }

        binding.shop.singleClick {
            Analytics.logEvent("bluemoon_p_cins_click", emptyMap())
            goldCoinsDialog.show("personal")
        }

        binding.llPrivacyPolicy.singleClick {
            startUri(
                requireContext(),
                "https://bluemoon.example/PrivacyPolicy.html"
            )
        }

        binding.llTermOfUse.singleClick {
            startUri(
                requireContext(),
                "https://bluemoon.example/TermsOfUse.html"
            )
        }

        binding.blockuser.singleClick {
            BlockActivity.start(requireContext())
        }

        binding.feedback.singleClick {
            FeedbackActivity.start(
                requireContext(),
                CallManager.userLiveData.value?.uid ?: 0,
                false,
                ""
            )
        }

        binding.edit.singleClick {
            improveInformationDialog?.show()
        }
        binding.deleteAccount.singleClick {
            DeleteAccountDialog(requireContext()).show()
        }

        binding.logout.singleClick {
            CallManager.logout(requireContext())
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window can be captured while this screen shows, whatever an
        // earlier screen of the activity set.
        requireActivity().window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
    }
}
