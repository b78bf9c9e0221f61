package app.chat

import android.content.Context
import androidx.room.withTransaction
import app.user.dao.UserFlagUpdate
import app.user.dao.UserStore
import app.base.BaseRepository
import app.events.CallManager
import app.events.FetchUserSuspend
import com.open.chat.bean.AnchorStatusBody
import com.open.chat.bean.BaseBean
import com.open.chat.bean.Config
import com.open.chat.bean.CreateOrderBody
import com.open.chat.bean.HangUpBody
import com.open.chat.bean.JoinChannelBody
import com.open.chat.bean.PickUpBody
import com.open.chat.bean.PostGoogleGradeBody
import com.open.chat.bean.PostOrderBody
import com.open.chat.bean.RenewTokenBody
import com.open.chat.bean.ReportInfoBody
import com.open.chat.bean.ResponseResult
import com.open.chat.bean.SendGiftBody
import com.open.chat.bean.SubmitEvaluateBody
import com.open.chat.bean.SubmitEvaluateLabel
import com.open.chat.bean.UpdateUserInfoBody
import com.open.chat.bean.UserInfoBean
import com.open.chat.page.activity.FeedbackActivity
import com.open.chat.page.activity.MainActivity
import device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.Random
import com.google.gson.Gson
import com.open.chat.bean.GiftBean
import com.open.chat.bean.GiftMessage
import com.open.chat.bean.SessionBean
import com.open.chat.bean.asSession
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HistoryMessageOption
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Each call fetches the client from DefaultInstanceHolder.getInstance() and passes the response
 * through checkResponse. Some calls pass a Context to it and some do not. Most return only the
 * data field. A few return the whole BaseBean, so callers can read errorCode.
 * The IM calls at the end go to the Rong clients instead.
 */
object ChatRepository : BaseRepository() {
    /**
     * The body is sent to updateAnchorStatus, and only the data of the checked response is
     * returned.
     */
    suspend fun getAnchorStatus(
        anchorStatusBody: AnchorStatusBody,
        context: Context?
    ) = checkResponse(
        DefaultInstanceHolder.getInstance().updateAnchorStatus(anchorStatusBody),
        context
    ).data

    /**
     * Unlike most calls here, the checked response is returned as it is, typed as Config, without
     * reading a data field. Device country and version name are sent along with a fixed package
     * string.
     */
    suspend fun getConfig(context: Context?): Config = checkResponse(
        DefaultInstanceHolder.getInstance().getConfig(
            DeviceInfo.country, DeviceInfo.versionName,
            "com.example.app"
        ), context
    )


    /**
     * The literal 1 is always passed to getCountries.
     */
    suspend fun getCountry(context: Context?) =
        checkResponse(DefaultInstanceHolder.getInstance().getCountries(1), context).data


    /**
     * No Context is passed to checkResponse here.
     */
    suspend fun getEvaluate() =
        checkResponse(DefaultInstanceHolder.getInstance().getEvaluate()).data


    suspend fun getNewcomer(context: Context?) =
        checkResponse(DefaultInstanceHolder.getInstance().getNewcomer(), context).data


    /**
     * This call takes a MainActivity, not a nullable Context, so it can only be called with that
     * activity.
     */
    suspend fun getGoogleGrade(context: MainActivity) =
        checkResponse(DefaultInstanceHolder.getInstance().getGoogleGrade(), context).data

    suspend fun getImEventConfig(context: Context?) =
        checkResponse(DefaultInstanceHolder.getInstance().getImEventConfig(), context).data


    suspend fun getNewcomerList(context: Context?) =
        checkResponse(DefaultInstanceHolder.getInstance().getNewcomerOffer(), context).data

    /**
     * The anchor id is sent in a map under the key "drydins".
     */
    suspend fun getSimulateConfig(anchorId: Int, context: Context?) =
        checkResponse(
            DefaultInstanceHolder.getInstance()
                .getSimulateConfig(hashMapOf("drydins" to anchorId)), context
        ).data

    suspend fun getGift(context: Context?) =
        checkResponse(DefaultInstanceHolder.getInstance().getGifts(), context).data

    /**
     * The whole BaseBean is returned, so the caller can read errorCode. No Context is passed.
     */
    suspend fun hangUp(anchorId: Int, googleAccessToken: String): BaseBean =
        checkResponse(
            DefaultInstanceHolder.getInstance()
                .hangUp(HangUpBody(anchorId, googleAccessToken))
        )


    /**
     * PickUpBody gets its arguments in parameter order: anchorId, callId, then the token.
     */
    suspend fun pickUp(
        anchorId: Int,
        callId: Int,
        googleAccessToken: String
    ) = checkResponse(
        DefaultInstanceHolder.getInstance().pickUp(
            PickUpBody(
                anchorId,
                callId,
                googleAccessToken
            )
        )
    ).data

    /**
     * PostGoogleGradeBody receives content first and grade second, the reverse of this method's
     * parameter order.
     */
    suspend fun postGoogleGrade(
        grade: Int,
        content: String,
        it: Context?
    ): BaseBean =
        checkResponse(
            DefaultInstanceHolder.getInstance().postGoogleGrade(
                PostGoogleGradeBody(
                    content,
                    grade
                )
            ), it
        )

    suspend fun reportEvent(userId: String, event: String, it: Context?): BaseBean =
        checkResponse(DefaultInstanceHolder.getInstance().reportEvent(userId, event), it)

    /**
     * The order number and receipt are wrapped in a PostOrderBody, and only data is returned.
     */
    suspend fun postOrder(orderNo: String, receipt: String, it: Context?) =
        checkResponse(
            DefaultInstanceHolder.getInstance().postOrder(PostOrderBody(orderNo, receipt)),
            it
        ).data

    /**
     * The uid is sent under "drydins" to reportCall, and the whole response is returned.
     */
    suspend fun sendDrydins(uid: Int, context: Context?): BaseBean = checkResponse(
        DefaultInstanceHolder.getInstance()
            .reportCall(hashMapOf("drydins" to uid)), context
    )

    /**
     * This calls the updateUserInfo endpoint with the device id under "distssions" and returns its
     * data, which may be null. getMyInfo is the method that calls the getUserInfo endpoint.
     */
    suspend fun getUserInfo(context: Context?): UserInfoBean? =
        checkResponse(
            DefaultInstanceHolder.getInstance()
                .updateUserInfo(mapOf("distssions" to DeviceInfo.deviceId)),
            context
        ).data

    /**
     * Neither uid nor accessToken is validated here. No Context is passed to checkResponse.
     */
    suspend fun renewToken(uid: String, accessToken: String) =
        checkResponse(
            DefaultInstanceHolder.getInstance().renewToken(RenewTokenBody(uid, accessToken))
        ).data

    /**
     * Builds one multipart list and sends it to one of two endpoints. The anchor flag picks both
     * the field name for the images and the endpoint. Parts are added in a fixed order: all
     * images, then uid, then content. Any null field adds no part, so a body with every field null
     * still sends an empty list.
     */
    suspend fun reportInfo(
        reportInfoBody: ReportInfoBody,
        anchor: Boolean,
        context: FeedbackActivity
    ): BaseBean {
        val list = arrayListOf<MultipartBody.Part>()
        // Each image becomes its own part under the same field name. A null images list adds no
        // image parts.
        reportInfoBody.images?.forEach {
            val requestBody = RequestBody.create(
                "application/octet-stream".toMediaTypeOrNull(), it
            )
            // The file name is the current time in millis, an underscore, Random().nextInt(100000)
            // (0 to 99999), then "_image.jpg", for example "<millis>_4821_image.jpg". Two images
            // built in the same millisecond share a name only if their random numbers also match.
            val part = MultipartBody.Part.createFormData(
                if (anchor) "croelp" else "images",
                System.currentTimeMillis()
                    .toString() + "_" + Random().nextInt(100000).toString() + "_image.jpg",
                requestBody
            )
            list.add(part)
        }
        reportInfoBody.uid?.apply {
            // uid is sent as the text of its toInt() value, so the field always carries a plain
            // integer string.
            val part = MultipartBody.Part.createFormData("exsses", this.toInt().toString())
            list.add(part)
        }
        reportInfoBody.content?.apply {
            val part = MultipartBody.Part.createFormData("ruay", this)
            list.add(part)
        }
        // Non-anchor reports go to uploadParts and anchor reports go to submitParts. Both return
        // the whole checked BaseBean.
        if (anchor.not()) {
            return checkResponse(
                DefaultInstanceHolder.getInstance().uploadParts(list),
                context
            )
        } else {
            return checkResponse(
                DefaultInstanceHolder.getInstance().submitParts(list),
                context
            )

        }
    }

    /**
     * The caller's SendGiftBody is sent unchanged, and only data is returned.
     */
    suspend fun sendGift(body: SendGiftBody, context: Context?) =
        checkResponse(DefaultInstanceHolder.getInstance().sendGift(body), context).data

    /**
     * evaluatePoint may be null and is passed into SubmitEvaluateBody as it is.
     */
    suspend fun submitEvaluate(
        googleAccessToken: String,
        drydins: Int,
        callId: Int,
        evaluatePoint: List<Int>?
    ): BaseBean =
        checkResponse(
            DefaultInstanceHolder.getInstance()
                .submitEvaluate(
                    SubmitEvaluateBody(
                        googleAccessToken, drydins,
                        callId, evaluatePoint

                    )
                )
        )

    /**
     * Only the call id and the labels are sent; no token is included, unlike submitEvaluate.
     */
    suspend fun submitEvaluateLabel(
        callId: Int,
        evaluatePoint: MutableList<Int>?
    ): BaseBean =
        checkResponse(
            DefaultInstanceHolder.getInstance()
                .submitEvaluateLabel(SubmitEvaluateLabel(callId, evaluatePoint))
        )


    /**
     * Only non-null fields of the body become parts, so callers can send a partial update. The
     * avatar goes in as a file part, and the other fields go in as text parts.
     */
    suspend fun updateUserInfo(updateUserInfoBody: UpdateUserInfoBody, context: Context?): BaseBean {
        val list = arrayListOf<MultipartBody.Part>()
        updateUserInfoBody.avatar?.apply {
            val requestBody = RequestBody.create(
                "application/octet-stream".toMediaTypeOrNull(), this
            )
            // The avatar file name follows the same millis plus random number plus "_image.jpg"
            // pattern as in reportInfo.
            val part = MultipartBody.Part.createFormData(
                "detepers",
                System.currentTimeMillis()
                    .toString() + "_" + Random().nextInt(100000).toString() + "_image.jpg",
                requestBody
            )

            list.add(part)
        }
        updateUserInfoBody.nickname?.apply {
            val part = MultipartBody.Part.createFormData("conjuncles", this)
            list.add(part)
        }
        updateUserInfoBody.country?.apply {
            val part = MultipartBody.Part.createFormData("serier", this)
            list.add(part)
        }
        updateUserInfoBody.age?.apply {
            // age and sex are each sent as the text of their toInt() value.
            val part = MultipartBody.Part.createFormData("whgnetos", this.toInt().toString())
            list.add(part)
        }
        updateUserInfoBody.sex?.apply {
            val part = MultipartBody.Part.createFormData("sttial", this.toInt().toString())
            list.add(part)
        }
        // The refresh job is launched only after checkResponse returns. It runs on
        // CallManager.scope and is not awaited, so this method can return before the refreshed
        // user data arrives.
        return checkResponse(DefaultInstanceHolder.getInstance().updateUserParts(list), context).also {
            CallManager.scope.launch(block = FetchUserSuspend(context))
        }
    }

    /**
     * The token is wrapped in a JoinChannelBody, and the whole response is returned.
     */
    suspend fun joinChannel(googleAccessToken: String): BaseBean =
        checkResponse(DefaultInstanceHolder.getInstance().joinChannel(JoinChannelBody(googleAccessToken)))


    /**
     * A true follow calls postAnchorStatus and a false follow calls deleteAnchorStatus. Both send the id
     * under "dialons". The response is checked before errorCode is read.
     */
    suspend fun follow(drydins: Int, follow: Boolean, context: Context?) {
        // The raw response is kept in ret, so errorCode can be read after checkResponse, whose
        // return value is discarded.
        val ret = if (follow) {
            DefaultInstanceHolder.getInstance().postAnchorStatus(mapOf("dialons" to drydins))
        } else {
            DefaultInstanceHolder.getInstance().deleteAnchorStatus(mapOf("dialons" to drydins))
        }
        checkResponse(
            ret, context
        )
        // Error code 5132 also updates the locally stored flag.
        if (ret.errorCode == ResponseResult.SUCCESS) {
            // The local flag changes only when errorCode equals ResponseResult.SUCCESS. It runs
            // inside a Room transaction, so the UserFlagUpdate work is applied as one unit.
            val instance = UserStore.getInstance()
            (instance.database as androidx.room.RoomDatabase).withTransaction {
                UserFlagUpdate(instance, follow, drydins).runUpdate()
            }
        }
    }

    /**
     * A true block calls addBlackUser with the id under "exsses". A false one calls
     * removeBlackUser with the id under "capaetal". The raw response is returned either way,
     * including after the local update.
     */
    suspend fun block(drydins: Int, block: Boolean, context: Context?): BaseBean {
        // The response is kept in a variable so it can be checked, used to decide on the local
        // update, and then returned.
        val response = if (block) {
            DefaultInstanceHolder.getInstance().addBlackUser(
                mapOf(
                    "exsses" to drydins
                )
            )
        } else {
            DefaultInstanceHolder.getInstance().removeBlackUser(
                mapOf(
                    "capaetal" to drydins
                )
            )
        }

        checkResponse(response, context)

        // Error code 5132 triggers the same local flag update as in follow, but this one passes
        // recommendType = 1.
        if (response.errorCode == ResponseResult.SUCCESS) {
            // This uses the same transaction pattern as follow, but adds a fourth argument, 1, to
            // UserFlagUpdate.
            val instance = UserStore.getInstance()
            (instance.database as androidx.room.RoomDatabase).withTransaction {
                UserFlagUpdate(
                    instance,
                    block,
                    drydins,
                    1
                ).runUpdate()
            }
        }
        // The response is returned whatever its errorCode, so callers must check it themselves.
        return response

    }


    /**
     * drydins may be null and is passed into CreateOrderBody unchanged.
     */
    suspend fun createOrder(type: String, drydins: Int?, it: Context?) =
        checkResponse(DefaultInstanceHolder.getInstance().createOrder(CreateOrderBody(type, drydins)), it)
            .data

    /**
     * This calls deleteUser and returns the whole response.
     */
    suspend fun deleteAccount(context: Context?): BaseBean {
        return checkResponse(DefaultInstanceHolder.getInstance().deleteUser(), context);
    }


    /**
     * This reads the getUserInfo endpoint and returns data, which is null when the response has
     * none.
     */
    suspend fun getMyInfo(context: Context?): UserInfoBean? {
        return checkResponse(
            DefaultInstanceHolder.getInstance().getUserInfo(), context
        ).data;
    }

    /**
     * UserInfoFetcher(uid) is tried first on the IO dispatcher. Only a null result from it falls
     * back to the network through getUserDetail. If that also yields null, the !! throws a
     * NullPointerException.
     */
    suspend fun getAnchorInfo(uid: Int, context: Context?): UserInfoBean {
        return withContext(
            Dispatchers.IO, UserInfoFetcher(uid)
        ) ?: getUserDetail(uid, context)!!;
    }

    /**
     * Only data from getAnchorStatus is returned. This is a separate call from getAnchorStatus in
     * this object, which sends a body to updateAnchorStatus.
     */
    suspend fun getAnchorState(context: Context?) =
        checkResponse(
            DefaultInstanceHolder.getInstance().getAnchorStatus(), context,
        ).data


    suspend fun getUserDetail(uid: Int, context: Context?): UserInfoBean? {
        // The raw response is kept so its data can be read after checkResponse, whose return value
        // is discarded.
        val response = DefaultInstanceHolder.getInstance().fetchUserInfo(uid)
        checkResponse(response, context)
        // When data is present, UpdateUserInfoJob runs on the IO dispatcher and is awaited before
        // the user is returned. When data is null, no job runs and null is returned.
        response.data?.also {
            withContext(
                Dispatchers.IO, UpdateUserInfoJob(it)
            )
            return it;
        }
        return null;
    }


    /**
     * CallManager.busy is sent as 1 when true and 0 otherwise. The result unwraps two levels,
     * data?.data, so it is null whenever the outer data is null.
     */
    suspend fun getAnchorWall(
        type: String?,
        sex: String?,
        langId: Int?,
        skillId: String?,
        context: Context?
    ) = checkResponse(
        DefaultInstanceHolder.getInstance().getAnchorWall(
            type,
            sex,
            langId,
            skillId,
            if (CallManager.busy) 1 else 0,
        ), context
    ).data?.data

    /**
     * This reads getEvaluateLabels, a different endpoint from getEvaluate. No Context is passed.
     */
    suspend fun getEvaluateData() =
        checkResponse(DefaultInstanceHolder.getInstance().getEvaluateLabels()).data

    /**
     * Only the banner data is returned.
     */
    suspend fun getBanner(context: Context?) =
        checkResponse(DefaultInstanceHolder.getInstance().getBanner(), context).data


    /**
     * 100 is passed to getBlackUsers, and the inner data is returned, or null when the outer
     * data is null.
     */
    suspend fun getBlackUsers(context: Context?) =
        checkResponse(
            DefaultInstanceHolder.getInstance().getBlackUsers(100), context
        ).data?.data


    @JvmStatic
    suspend fun clearUnreadStatus(accountId: Int): Any? {
        // The time is read once before the call, and that single value is what gets passed to the
        // clear.
        val currentTime = System.currentTimeMillis()
        // An IM error ends the wait with null: the counts stay as they were.
        return runCatching { suspendCancellableCoroutine<Any?> { con ->
            with(RongIMClient.getInstance()) {
                // ResumeTrueCallback resumes the suspended coroutine. Any exception raised while
                // waiting is turned into null by runCatching and getOrNull.
                clearMessagesUnreadStatus(
                    Conversation.ConversationType.PRIVATE,
                    accountId.toString(),
                    currentTime,
                    ResumeTrueCallback(con)
                )
            }
        }
        }.getOrNull()
    }

    /**
     * The coroutine waits until ConversationResumeCallback resumes it. There is no runCatching
     * here, so any exception from the wait reaches the caller.
     */
    @JvmStatic
    suspend fun getConversation(userId: String): Conversation? = suspendCancellableCoroutine { con ->
        with(RongIMClient.getInstance()) {
            getConversation(
                Conversation.ConversationType.PRIVATE,
                userId,
                ConversationResumeCallback(con)
            )
        }
    }

    /**
     * This is not a suspend function. It starts the send and returns at once, and the outcome goes
     * only to MessageSendCallback.
     */
    @JvmStatic
    fun sendGiftMessage(
        uid: String, type: Conversation.ConversationType, gift: GiftBean
    ) {
        // The visible text is fixed. The gift details travel separately in the message's extra
        // field.
        val rongContent = TextMessage.obtain("You sent a gift.")
        val giftContent = GiftMessage(gift.id, gift.name, gift.imgUrl, "gift")
        val gson = Gson()
        // The gift id, name, image URL and the "gift" tag are serialised to JSON with Gson and
        // stored in extra.
        rongContent.extra = gson.toJson(giftContent)
        // If Message.obtain returns null, the !! throws before anything is sent.
        val message = Message.obtain(uid, type, rongContent)!!
        //发消息
        RongCoreClient.getInstance()
            .sendMessage(message, null, null, MessageSendCallback())
    }

    //设置该会话置顶。
    @JvmStatic
    suspend fun setConversationTop(remoteId: String) =
        suspendCancellableCoroutine<Boolean> { con ->
            with(RongIMClient.getInstance()) {
                // The private conversation is pinned by passing true for both flags, and
                // BooleanResumeCallback supplies the Boolean result.
                setConversationToTop(
                    Conversation.ConversationType.PRIVATE,
                    remoteId,
                    true, true, BooleanResumeCallback(con)
                )
            }
        }

    /**
     * 获取单聊的历史消息，结果按时间升序返回。
     * @param accountId 目标用户 id
     * @param lastMessage 从该消息的发送时间往前获取，为 null 时时间戳为 0
     * @param limit 每次获取的消息数量
     */
    suspend fun getHistoryMessages(
        accountId: Int, lastMessage: Message?, limit: Int
    ): List<Message> {
        // With no lastMessage, dataTime is 0.
        val firstMsgTime = lastMessage?.sentTime ?:0L
        val msgList = suspendCancellableCoroutine<List<Message>> { con ->
            with(RongCoreClient.getInstance()) {
                val option = HistoryMessageOption()
                option.dataTime = firstMsgTime
                // Messages are pulled in DESCEND order starting from dataTime, and at most limit
                // of them are returned.
                option.order = HistoryMessageOption.PullOrder.DESCEND
                option.count = limit //一次可获取的消息数量
                getMessages(
                    Conversation.ConversationType.PRIVATE,
                    accountId.toString(),
                    option,
                    MessagesResumeCallback(con)
                )
            }
        }
        // The descending page is reversed before it is returned. For example, a fetch of [m5, m4,
        // m3] comes back as [m3, m4, m5].
        return msgList.reversed()
    }

    /**
     * Conversations are fetched in pages of 10 and appended in order until a page comes back
     * short.
     */
    suspend fun loadSessions(): List<SessionBean> {
        val sessionList = ArrayList<SessionBean>()
        var timestamp: Long
        do{
           // The first page uses timestamp 0. Each later page starts from the sentTime of the last
           // session collected so far, or 0 if that session or its sentTime is null.
           timestamp = if(sessionList.isEmpty())0L else sessionList[sessionList.lastIndex]
               .run { session?.sentTime ?:0L }
            val list =  suspendCancellableCoroutine<List<Conversation>> { con ->
                with(RongIMClient.getInstance()){
                    getConversationListByPage(
                        ListResumeCallback(con),
                        timestamp, 10, arrayOf(Conversation.ConversationType.PRIVATE))
                }
            }.map { it.asSession() }
            // The conversations have already been mapped with asSession before they are appended.
            sessionList += list
        //消息数量不足十条无需更新
        } while (list.size >= 10)
        // With 25 conversations, the loop fetches pages of 10, 10 and 5, then stops. With exactly
        // 20, a third fetch returns 0 and ends the loop.
        return sessionList
    }
}
