/*
 * Screen that collects a report or feedback text about a user id, with at most one optional picked
 * image, and sends it through ChatRepository.reportInfo. start packs the extras into the Intent,
 * and initView reads uid and isReport back. The submit button is enabled only while the text is
 * non-empty. The picked image's Uri stays in the uri field until it is deleted. Submitting shows
 * loading, turns the image into bytes, calls the repository, then shows a toast, dismisses loading
 * and finishes.
 */
package com.open.chat.page.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import ext.uriToBytes
import com.open.chat.MyApplication
import com.open.chat.bean.ReportInfoBody
import com.open.chat.databinding.ActivityFeedbackBinding
import app.base.BaseActivity
import app.events.DismissLoading
import app.events.EventDispatcher
import app.events.ShowLoading
import ext.loadImage
import ext.onClick
import ext.roundedOptions
import kotlinx.coroutines.launch
import app.chat.ChatRepository

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    companion object {
        private const val UID = "uid"
        private const val SOURCE = "source"
        private const val ISREPORT = "isReport"
        /**
         * isReport decides both the flag passed to reportInfo and which success toast is shown.
         */
        fun start(context: Context, uid: Int, isReport: Boolean, source: String) {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(UID, uid)
            intent.putExtra(SOURCE, source)
            intent.putExtra(ISREPORT, isReport)
            context.startActivity(intent)
        }
    }

    private var uid: Int = 0
    /**
     * Starts as true, which is also the fallback when the extra is missing.
     */
    private var isReport: Boolean = true

    override fun createBinding(inflater: LayoutInflater): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(inflater)

    /**
     * Uri of the image to attach; null means none. It is set by pickImage and cleared by
     * checkImageStatus(false).
     */
    private var uri: Uri? = null

    /**
     * Whitespace-only text still enables the button, even though the submitted text is trimmed.
     */
    private fun checkConfirmStatus() {
        if (binding.content.text.isNullOrEmpty()) {
            binding.feedback.isSelected = false
            binding.feedback.isEnabled = false
        } else {
            binding.feedback.isSelected = true
            binding.feedback.isEnabled = true
        }
    }

    /**
     * The preview and its delete button are shown or hidden together. Hiding also drops uri, so a
     * deleted image is never uploaded.
     */
    private fun checkImageStatus(isShow: Boolean) {
        binding.image.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.deleteImage.visibility = if (isShow) View.VISIBLE else View.GONE
        if (!isShow) {
            uri = null
        }
    }

    /**
     * A cancelled picker yields null, which leaves any earlier image in place.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        if (uri != null) {
            this@FeedbackActivity.uri = uri
            binding.image.loadImage(this@FeedbackActivity, uri, roundedOptions(21))
            checkImageStatus(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        statusBarHeight()

        // Falls back to 0 if the extra is absent.
        uid = intent.getIntExtra(UID, 0)

        isReport = intent.getBooleanExtra(ISREPORT, true)

        binding.back.onClick {
            finish()
        }
        binding.deleteImage.onClick {
            checkImageStatus(false)
        }
        binding.pickerImage.onClick {
            pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // Only afterTextChanged does work, re-evaluating the button after every edit.
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkConfirmStatus()
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.feedback.onClick {
            lifecycleScope.launch {
                EventDispatcher.dispatch(ShowLoading.INSTANCE)
                // The image list starts empty and mutable so the cast below can append to it.
                val feedbackInfoBody = ReportInfoBody(
                    uid, binding.content.text.trim().toString(), mutableListOf()
                )
                uri?.let {
                    // If the conversion returns null, the report is sent with no image.
                    uriToBytes(this@FeedbackActivity, it)?.let {
                        (feedbackInfoBody.images as MutableList<ByteArray>).add(it)
                    }
                }

                ChatRepository.reportInfo(feedbackInfoBody, isReport, this@FeedbackActivity)
                val text = if (isReport) {
                    "Report Success"
                } else {
                    "Feedback Success"
                }
                // Uses the application context rather than the activity, which finishes two lines
                // later.
                Toast.makeText(MyApplication.instance, text, Toast.LENGTH_SHORT).show()
                EventDispatcher.dispatch(DismissLoading.INSTANCE)
                finish()
            }
        }
    }
}
