package app.chat

import com.open.chat.bean.AnchorStatus
import com.open.chat.bean.AnchorStatusBody
import com.open.chat.bean.AnchorWall
import com.open.chat.bean.Balance
import com.open.chat.bean.Banner
import com.open.chat.bean.BaseBean
import com.open.chat.bean.BlackUsers
import com.open.chat.bean.Config
import com.open.chat.bean.Country
import com.open.chat.bean.CreateOrderBody
import com.open.chat.bean.DialCallBody
import com.open.chat.bean.Evaluate
import com.open.chat.bean.Gift
import com.open.chat.bean.GoogleGrade
import com.open.chat.bean.HangUpBody
import com.open.chat.bean.ImEventConfig
import com.open.chat.bean.JoinChannelBody
import com.open.chat.bean.Money
import com.open.chat.bean.Newcomer
import com.open.chat.bean.OrderNo
import com.open.chat.bean.PickUpBody
import com.open.chat.bean.PostGoogleGradeBody
import com.open.chat.bean.PostOrderBody
import com.open.chat.bean.RenewTokenBody
import com.open.chat.bean.SendGiftBody
import com.open.chat.bean.SimulateConfig
import com.open.chat.bean.SubmitEvaluateBody
import com.open.chat.bean.SubmitEvaluateLabel
import com.open.chat.bean.UserInfo
import com.open.chat.bean.VideoCall
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MultipartBody

// ApiService and TranslateApi2 are Java interfaces whose methods take the continuation as their
// last parameter (the shape Retrofit runs as suspend calls). These make them callable as suspend
// functions from Kotlin.

suspend fun ApiService.hangUp(body: HangUpBody): BaseBean =
    suspendCoroutineUninterceptedOrReturn { hangUp(body, it) }

suspend fun ApiService.submitEvaluateLabel(body: SubmitEvaluateLabel): BaseBean =
    suspendCoroutineUninterceptedOrReturn { submitEvaluateLabel(body, it) }

suspend fun ApiService.getNewcomer(): Newcomer =
    suspendCoroutineUninterceptedOrReturn { getNewcomer(it) }

suspend fun ApiService.uploadParts(parts: List<MultipartBody.Part>): BaseBean =
    suspendCoroutineUninterceptedOrReturn { uploadParts(parts, it) }

suspend fun ApiService.getGifts(): Gift =
    suspendCoroutineUninterceptedOrReturn { getGifts(it) }

suspend fun ApiService.addBlackUser(body: Map<String, Int>): BaseBean =
    suspendCoroutineUninterceptedOrReturn { addBlackUser(body, it) }

suspend fun ApiService.getEvaluateLabels(): Evaluate =
    suspendCoroutineUninterceptedOrReturn { getEvaluateLabels(it) }

suspend fun ApiService.getEvaluate(): Evaluate =
    suspendCoroutineUninterceptedOrReturn { getEvaluate(it) }

suspend fun ApiService.deleteAnchorStatus(body: Map<String, Int>): BaseBean =
    suspendCoroutineUninterceptedOrReturn { deleteAnchorStatus(body, it) }

suspend fun ApiService.dialCall(body: DialCallBody): VideoCall =
    suspendCoroutineUninterceptedOrReturn { dialCall(body, it) }

suspend fun ApiService.pickUp(body: PickUpBody): VideoCall =
    suspendCoroutineUninterceptedOrReturn { pickUp(body, it) }

suspend fun ApiService.getBlackUsers(page: Int): BlackUsers =
    suspendCoroutineUninterceptedOrReturn { getBlackUsers(page, it) }

suspend fun ApiService.getCountries(countryType: Int): Country =
    suspendCoroutineUninterceptedOrReturn { getCountries(countryType, it) }

suspend fun ApiService.updateUserParts(parts: List<MultipartBody.Part>): BaseBean =
    suspendCoroutineUninterceptedOrReturn { updateUserParts(parts, it) }

suspend fun ApiService.getConfig(country: String?, version: String?, pkg: String?): Config =
    suspendCoroutineUninterceptedOrReturn { getConfig(country, version, pkg, it) }

suspend fun ApiService.getNewcomerOffer(): Newcomer =
    suspendCoroutineUninterceptedOrReturn { getNewcomerOffer(it) }

suspend fun ApiService.renewToken(body: RenewTokenBody): VideoCall =
    suspendCoroutineUninterceptedOrReturn { renewToken(body, it) }

suspend fun ApiService.submitParts(parts: List<MultipartBody.Part>): BaseBean =
    suspendCoroutineUninterceptedOrReturn { submitParts(parts, it) }

suspend fun ApiService.getImEventConfig(): ImEventConfig =
    suspendCoroutineUninterceptedOrReturn { getImEventConfig(it) }

suspend fun ApiService.deleteUser(): BaseBean =
    suspendCoroutineUninterceptedOrReturn { deleteUser(it) }

suspend fun ApiService.postGoogleGrade(body: PostGoogleGradeBody): BaseBean =
    suspendCoroutineUninterceptedOrReturn { postGoogleGrade(body, it) }

suspend fun ApiService.getAnchorWall(type: String?, sex: String?, country: Int?, skill: String?, busy: Int): AnchorWall =
    suspendCoroutineUninterceptedOrReturn { getAnchorWall(type, sex, country, skill, busy, it) }

suspend fun ApiService.updateUserInfo(body: Map<String, String?>): UserInfo =
    suspendCoroutineUninterceptedOrReturn { updateUserInfo(body, it) }

suspend fun ApiService.getUserInfo(): UserInfo =
    suspendCoroutineUninterceptedOrReturn { getUserInfo(it) }

suspend fun ApiService.postAnchorStatus(body: Map<String, Int>): BaseBean =
    suspendCoroutineUninterceptedOrReturn { postAnchorStatus(body, it) }

suspend fun ApiService.fetchUserInfo(userId: Int): UserInfo =
    suspendCoroutineUninterceptedOrReturn { fetchUserInfo(userId, it) }

suspend fun ApiService.createOrder(body: CreateOrderBody): OrderNo =
    suspendCoroutineUninterceptedOrReturn { createOrder(body, it) }

suspend fun ApiService.submitEvaluate(body: SubmitEvaluateBody): BaseBean =
    suspendCoroutineUninterceptedOrReturn { submitEvaluate(body, it) }

suspend fun ApiService.postOrder(body: PostOrderBody): Money =
    suspendCoroutineUninterceptedOrReturn { postOrder(body, it) }

suspend fun ApiService.getBanner(): Banner =
    suspendCoroutineUninterceptedOrReturn { getBanner(it) }

suspend fun ApiService.getGoogleGrade(): GoogleGrade =
    suspendCoroutineUninterceptedOrReturn { getGoogleGrade(it) }

suspend fun ApiService.joinChannel(body: JoinChannelBody): BaseBean =
    suspendCoroutineUninterceptedOrReturn { joinChannel(body, it) }

suspend fun ApiService.getSimulateConfig(body: HashMap<String, Int>): SimulateConfig =
    suspendCoroutineUninterceptedOrReturn { getSimulateConfig(body, it) }

suspend fun ApiService.reportEvent(userId: String?, event: String?): BaseBean =
    suspendCoroutineUninterceptedOrReturn { reportEvent(userId, event, it) }

suspend fun ApiService.sendGift(body: SendGiftBody): Balance =
    suspendCoroutineUninterceptedOrReturn { sendGift(body, it) }

suspend fun ApiService.removeBlackUser(body: Map<String, Int>): BaseBean =
    suspendCoroutineUninterceptedOrReturn { removeBlackUser(body, it) }

suspend fun ApiService.getAnchorStatus(): AnchorStatus =
    suspendCoroutineUninterceptedOrReturn { getAnchorStatus(it) }

suspend fun ApiService.reportCall(body: HashMap<String, Int>): BaseBean =
    suspendCoroutineUninterceptedOrReturn { reportCall(body, it) }

suspend fun ApiService.updateAnchorStatus(body: AnchorStatusBody): AnchorStatus =
    suspendCoroutineUninterceptedOrReturn { updateAnchorStatus(body, it) }

suspend fun TranslateApi2.getTranslate(url: String, map: Map<String, Any?>): String =
    suspendCoroutineUninterceptedOrReturn { getTranslate(url, map, it) }

suspend fun TranslateApi2.postTranslate(url: String, map: Map<String, Any?>): Any =
    suspendCoroutineUninterceptedOrReturn { postTranslate(url, map, it) }
