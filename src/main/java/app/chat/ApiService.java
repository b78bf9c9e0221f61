/*
 * Retrofit declarations of the chat backend's HTTP calls, written as Kotlin suspend functions seen
 * from Java. Each method takes a Continuation typed with the reply bean as its last argument and
 * returns Object, which is either the result or a suspension marker. Every path is relative, so it
 * resolves against the base URL of the Retrofit instance that creates the service.
 */
package app.chat;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import okhttp3.MultipartBody;
import kotlin.coroutines.Continuation;
import com.open.chat.bean.AnchorStatus;
import com.open.chat.bean.AnchorStatusBody;
import com.open.chat.bean.AnchorWall;
import com.open.chat.bean.Balance;
import com.open.chat.bean.Banner;
import com.open.chat.bean.BaseBean;
import com.open.chat.bean.BlackUsers;
import com.open.chat.bean.Config;
import com.open.chat.bean.Country;
import com.open.chat.bean.CreateOrderBody;
import com.open.chat.bean.DialCallBody;
import com.open.chat.bean.Evaluate;
import com.open.chat.bean.Gift;
import com.open.chat.bean.GoogleGrade;
import com.open.chat.bean.HangUpBody;
import com.open.chat.bean.ImEventConfig;
import com.open.chat.bean.JoinChannelBody;
import com.open.chat.bean.Money;
import com.open.chat.bean.Newcomer;
import com.open.chat.bean.OrderNo;
import com.open.chat.bean.PickUpBody;
import com.open.chat.bean.PostGoogleGradeBody;
import com.open.chat.bean.PostOrderBody;
import com.open.chat.bean.RenewTokenBody;
import com.open.chat.bean.SendGiftBody;
import com.open.chat.bean.SimulateConfig;
import com.open.chat.bean.SubmitEvaluateBody;
import com.open.chat.bean.SubmitEvaluateLabel;
import com.open.chat.bean.UserInfo;
import com.open.chat.bean.VideoCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ApiService {

   /**
    * The reply is parsed as the generic BaseBean, as it is for most calls here that only report an
    * outcome.
    */
   @POST("mqbcfeyd/b/q/")
   Object hangUp(@Body HangUpBody body, Continuation<BaseBean> continuation);

   @POST("mqbcfeyd/b/hadfsv/")
   Object submitEvaluateLabel(@Body SubmitEvaluateLabel body, Continuation<BaseBean> continuation);

   @GET("mqbcfeyd/k/kqwy/")
   Object getNewcomer(Continuation<Newcomer> continuation);

   /**
    * uploadParts, updateUserParts and submitParts are marked @Multipart and send their data as a list
    * of MultipartBody.Part parts.
    */
   @Multipart
   @POST("mqbcfeyd/tk/jvvkf/")
   Object uploadParts(@Part List<MultipartBody.Part> parts, Continuation<BaseBean> continuation);

   @GET("mqbcfeyd/b/ggk/")
   Object getGifts(Continuation<Gift> continuation);

   /**
    * Adds to the block list. getBlackUsers reads the same path with GET, and removeBlackUser
    * clears an entry with a DELETE that carries a body.
    */
   @POST("mqbcfeyd/in/xqrdyb/")
   Object addBlackUser(@Body Map<String, Integer> body, Continuation<BaseBean> continuation);

   @GET("mqbcfeyd/b/hadfsv/")
   Object getEvaluateLabels(Continuation<Evaluate> continuation);

   @GET("mqbcfeyd/b/rsam/")
   Object getEvaluate(Continuation<Evaluate> continuation);

   /**
    * The method is given through @HTTP so that this DELETE can still carry a body.
    * removeBlackUser uses the same pattern.
    */
   @HTTP(
      hasBody = true,
      method = "DELETE",
      path = "mqbcfeyd/la/jqlv/"
   )
   Object deleteAnchorStatus(@Body Map<String, Integer> body, Continuation<BaseBean> continuation);

   /**
    * dialCall and pickUp post different body types to different paths, but both parse the reply as
    * a VideoCall.
    */
   @POST("mqbcfeyd/b/zmvxe/")
   Object dialCall(@Body DialCallBody body, Continuation<VideoCall> continuation);

   @POST("mqbcfeyd/b/wit/")
   Object pickUp(@Body PickUpBody body, Continuation<VideoCall> continuation);

   /**
    * The page number travels in the query string because a GET here carries no body.
    */
   @GET("mqbcfeyd/in/xqrdyb/")
   Object getBlackUsers(@Query("drilign") int page, Continuation<BlackUsers> continuation);

   @GET("mqbcfeyd/la/majhmm/")
   Object getCountries(@Query("country_type") int countryType, Continuation<Country> continuation);

   /**
    * Sends the same kind of multipart list as uploadParts, but with PUT to a user path.
    */
   @Multipart
   @PUT("mqbcfeyd/la/uz/")
   Object updateUserParts(@Part List<MultipartBody.Part> parts, Continuation<BaseBean> continuation);

   /**
    * All three strings go into the query string, and Retrofit leaves out any query parameter whose
    * value is null.
    */
   @GET("mqbcfeyd/arac/jy_guw/")
   Object getConfig(@Query("associmum") String source, @Query("mights") String version, @Query("haurn") String language, Continuation<Config> continuation);

   @GET("mqbcfeyd/k/x/")
   Object getNewcomerOffer(Continuation<Newcomer> continuation);

   /**
    * This is the only path outside the mqbcfeyd prefix; it posts a RenewTokenBody and parses the
    * reply as a VideoCall.
    */
   @POST("giofa/jyavqi/arq/")
   Object renewToken(@Body RenewTokenBody body, Continuation<VideoCall> continuation);

   @Multipart
   @POST("mqbcfeyd/tk/gwv/")
   Object submitParts(@Part List<MultipartBody.Part> parts, Continuation<BaseBean> continuation);

   @GET("mqbcfeyd/arac/i_co/")
   Object getImEventConfig(Continuation<ImEventConfig> continuation);

   @DELETE("mqbcfeyd/la/pourh/")
   Object deleteUser(Continuation<BaseBean> continuation);

   @POST("mqbcfeyd/tk/useas/")
   Object postGoogleGrade(@Body PostGoogleGradeBody body, Continuation<BaseBean> continuation);

   /**
    * userId is a boxed Integer, so it may be null, and Retrofit then drops that parameter; page is
    * a primitive int and is always sent.
    */
   @GET("mqbcfeyd/la/hvvz/")
   Object getAnchorWall(@Query("tab_type") String tabType, @Query("code") String code, @Query("dialons") Integer userId,
         @Query("conjuncles") String filter, @Query("hatchpad") int page, Continuation<AnchorWall> continuation);

   /**
    * The string map is serialised by the Retrofit converter as the request body, and the reply is
    * parsed as UserInfo.
    */
   @POST("mqbcfeyd/la/w/")
   Object updateUserInfo(@Body Map<String, String> body, Continuation<UserInfo> continuation);

   @GET("mqbcfeyd/la/x_bv/")
   Object getUserInfo(Continuation<UserInfo> continuation);

   /**
    * postAnchorStatus, deleteAnchorStatus and getAnchorStatus share one path and differ only by
    * HTTP method.
    */
   @POST("mqbcfeyd/la/jqlv/")
   Object postAnchorStatus(@Body Map<String, Integer> body, Continuation<BaseBean> continuation);

   /**
    * Although this is a POST, the user id goes as a query parameter and no body is sent.
    */
   @POST("mqbcfeyd/la/qp/")
   Object fetchUserInfo(@Query("dialons") int userId, Continuation<UserInfo> continuation);

   /**
    * createOrder answers with an OrderNo and postOrder with Money; each posts its own body type to
    * a separate path.
    */
   @POST("mqbcfeyd/k/qoorv/")
   Object createOrder(@Body CreateOrderBody body, Continuation<OrderNo> continuation);

   @POST("mqbcfeyd/b/rsam/")
   Object submitEvaluate(@Body SubmitEvaluateBody body, Continuation<BaseBean> continuation);

   @POST("mqbcfeyd/k/uc/")
   Object postOrder(@Body PostOrderBody body, Continuation<Money> continuation);

   @GET("mqbcfeyd/uqa/acitivity_build/")
   Object getBanner(Continuation<Banner> continuation);

   @GET("mqbcfeyd/tk/useas/")
   Object getGoogleGrade(Continuation<GoogleGrade> continuation);

   @POST("mqbcfeyd/b/awuy/")
   Object joinChannel(@Body JoinChannelBody body, Continuation<BaseBean> continuation);

   /**
    * getSimulateConfig and reportCall take a HashMap body rather than a Map, and getSimulateConfig
    * fetches its config by POST.
    */
   @POST("mqbcfeyd/b/hiozh/")
   Object getSimulateConfig(@Body HashMap<String, Integer> body, Continuation<SimulateConfig> continuation);

   /**
    * Event reporting uses GET, so the user id and the event name both travel in the URL.
    */
   @GET("mqbcfeyd/tk/e_lp/")
   Object reportEvent(@Query("dialons") String userId, @Query("event") String event, Continuation<BaseBean> continuation);

   /**
    * The reply to a gift is parsed as a Balance.
    */
   @POST("mqbcfeyd/b/d/")
   Object sendGift(@Body SendGiftBody body, Continuation<Balance> continuation);

   @HTTP(
      hasBody = true,
      method = "DELETE",
      path = "mqbcfeyd/in/xqrdyb/"
   )
   Object removeBlackUser(@Body Map<String, Integer> body, Continuation<BaseBean> continuation);

   @GET("mqbcfeyd/la/jqlv/")
   Object getAnchorStatus(Continuation<AnchorStatus> continuation);

   @POST("mqbcfeyd/b/noaxhu/")
   Object reportCall(@Body HashMap<String, Integer> body, Continuation<BaseBean> continuation);

   /**
    * Posts to a different path from the shared anchor status path above and parses the reply as
    * AnchorStatus.
    */
   @POST("mqbcfeyd/la/wcvvjd/")
   Object updateAnchorStatus(@Body AnchorStatusBody body, Continuation<AnchorStatus> continuation);
}
