/*
 * Lets the user fill in nickname, age, country, sex and avatar, then sends them to ChatRepository
 * as a profile update. When shown, it fills its fields from the user data held by CallManager and
 * collects EventDispatcher events, so a country picked in ChooseCountryActivity lands in the
 * country field. Text watchers on name and age keep submit disabled until both hold text. The
 * three sex buttons share one selection code, and the avatar is picked by the owner through
 * avatarClick and returned through setAvatarUri. Submitting dispatches a loading event, awaits the
 * update, then closes the dialog.
 */
package com.open.chat.page.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import ext.uriToBytes
import com.open.chat.MyApplication
import com.open.chat.bean.UpdateUserInfoBody
import com.open.chat.bean.UserInfoBean
import com.open.chat.databinding.DialogImproveInformationBinding
import com.open.chat.page.activity.ChooseCountryActivity
import com.pinkstar.keeping.R
import app.events.CallManager
import app.events.DismissLoading
import app.events.EventDispatcher
import app.events.SelectCountry
import app.events.ShowLoading
import ext.loadImage
import ext.roundedCorners
import ext.setOnClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.chat.ChatRepository

class ImproveInformationDialog(private val context: Context, private val avatarClick: () -> Unit) : AlertDialog(context) {
    /**
     * Sex code sent on submit: 1 from the male button, 2 from the female button, 0 from other; it
     * starts as 1 in init and afterwards changes only in setSexStatus.
     */
    private var sex: Int
    private val binding:DialogImproveInformationBinding
    private var avatarUri:Uri? = null
    /**
     * Stores the code (null becomes 0), then gives the matching button white text and bg_btn_6 and
     * the other two dimmed text and bg_btn_5. Any value but 1 or 2 highlights the other button,
     * yet a value such as 5 is still stored and sent as 5.
     */
    private fun setSexStatus(value: Int?) {
        sex =value?:0
        when (value) {
            2 -> {
                binding.femal.setTextColor(Color.parseColor("#FFFFFF"))
                binding.male.setTextColor(Color.parseColor("#99FFFFFF"))
                binding.other.setTextColor(Color.parseColor("#99FFFFFF"))
                binding.femal.setBackgroundResource(R.drawable.bg_btn_6)
                binding.male.setBackgroundResource(R.drawable.bg_btn_5)
                binding.other.setBackgroundResource(R.drawable.bg_btn_5)
            }
            1 -> {
                binding.male.setTextColor(Color.parseColor("#FFFFFF"))
                binding.femal.setTextColor(Color.parseColor("#99FFFFFF"))
                binding.other.setTextColor(Color.parseColor("#99FFFFFF"))
                binding.femal.setBackgroundResource(R.drawable.bg_btn_5)
                binding.male.setBackgroundResource(R.drawable.bg_btn_6)
                binding.other.setBackgroundResource(R.drawable.bg_btn_5)
            }
            else -> {
                binding.other.setTextColor(Color.parseColor("#FFFFFF"))
                binding.femal.setTextColor(Color.parseColor("#99FFFFFF"))
                binding.male.setTextColor(Color.parseColor("#99FFFFFF"))
                binding.femal.setBackgroundResource(R.drawable.bg_btn_5)
                binding.male.setBackgroundResource(R.drawable.bg_btn_5)
                binding.other.setBackgroundResource(R.drawable.bg_btn_6)
            }
        }
    }

    /**
     * Null nickname, country or age become empty text, which through the watchers leaves submit
     * disabled, and a null sex selects the other button.
     */
    private fun showUserInfo(bean: UserInfoBean) {
        binding.avatar.loadImage(context,bean.avatar,roundedCorners(51))
        binding.name.setText(bean.nickname?:"")
        binding.country.setText(bean.userCountry?:"")
        binding.age.setText(bean.age?.toString() ?: run {
            ""
        })
        setSexStatus(bean.sex)
    }

    /**
     * Only emptiness is checked: name "Ann" with an empty age gives a disabled button at 30%
     * opacity, and typing "2" enables it at full opacity; a blank or non-numeric age also enables
     * it.
     */
    private fun submitStatus() {
        val age = binding.age.text
        val name = binding.name.text
        if (age.isNullOrEmpty() || name.isNullOrEmpty()) {
            binding.submit.isEnabled = false
            binding.submit.alpha = .3f
        } else {
            binding.submit.isEnabled = true
            binding.submit.alpha = 1f
        }
    }

    /**
     * A toast with errorMsg appears for every errorCode except 5132. Loading is then hidden and
     * the dialog dismissed whatever the result.
     */
    private fun updateUserInfo(body: UpdateUserInfoBody, context: Context? = null) {
        lifecycleScope.launch {
            EventDispatcher.dispatch(
                ShowLoading.INSTANCE
            )
            val response = ChatRepository.updateUserInfo(body, null)
            val code = response.errorCode
            if (code != 5132) {
                Toast.makeText(MyApplication.instance, response.errorMsg, Toast.LENGTH_SHORT).show()
            }
            EventDispatcher.dispatch(
                DismissLoading.INSTANCE
            )
            dismiss()
        }
    }

    /**
     * setView has to run before the dialog is shown, so the binding is made here rather than in
     * onCreate; the transparent window lets only the layout's own drawables show.
     */
    init {
        binding = DialogImproveInformationBinding.inflate(layoutInflater)
        setView(binding.root)
        sex = 1
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER) //居中显示
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each edit of name or age rechecks the submit state, including edits made by setText in
        // showUserInfo.
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                submitStatus()
            }
        })
        binding.age.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
              submitStatus()
            }
        })
        binding.close.setOnClick {
            dismiss()
        }

        binding.femal.setOnClick {
            setSexStatus(2)
        }
        binding.male.setOnClick {
            setSexStatus(1)
        }
        binding.other.setOnClick {
            setSexStatus(0)
        }
        // The dialog does not pick the image itself; the result comes back through setAvatarUri.
        binding.avatar.setOnClick {
            avatarClick.invoke()
        }
        binding.submit.setOnClick {
            // Submit is enabled only while name and age are non-empty (see submitStatus), so age
            // is never empty here; an age that is not a number is sent as none.
            updateUserInfo(UpdateUserInfoBody(
                // bytes of the picked avatar, if any
                avatarUri?.let { it1 -> uriToBytes(context, it1) },
                binding.name.text.toString(),
                binding.country.text.toString(),
                binding.age.text.toString().toIntOrNull(),sex
            ),context)
        }
        // The chosen country returns as a SelectCountry event, handled in show.
        binding.country.setOnClick {
            ChooseCountryActivity.start(context)
        }
    }

    /**
     * Keeps the uri so submit can read its bytes, and previews it with the same rounding as
     * showUserInfo.
     */
    fun setAvatarUri(uri: Uri) {
        avatarUri = uri
        binding.avatar.loadImage(context,uri, roundedCorners(51))
    }


    /**
     * Both observers are added on every show. The LiveData observer refills the fields whenever
     * user data changes, which can overwrite unsaved edits. collectLatest ignores every event
     * except SelectCountry.
     */
    override fun show() {
        super.show()
        CallManager.userLiveData.observe(this) { bean -> bean?.let { showUserInfo(it) } }
         lifecycleScope.launch {
             EventDispatcher.events.collectLatest { event ->
                 when(event){
                     is SelectCountry->{
                         binding.country.setText(event.country)
                     }
                 }
             }
         }
    }
}
