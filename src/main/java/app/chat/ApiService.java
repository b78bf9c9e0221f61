package app.chat;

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

/**
 * Each method takes a continuation as its last parameter and returns Object: the typed result, or
 * a marker when the call suspends. Paths are relative to the client's base URL.
 */
public interface ApiService {

   @bb.o("mqbcfeyd/b/q/")
   Object hangUp(@bb.a_2 HangUpBody body, f9.f_2<BaseBean> continuation);

   /**
    * This path is shared with getEvaluateLabels. Only the annotation tells the two apart.
    */
   @bb.o("mqbcfeyd/b/hadfsv/")
   Object submitEvaluateLabel(@bb.a_2 SubmitEvaluateLabel body, f9.f_2<BaseBean> continuation);

   @bb.f_2("mqbcfeyd/k/kqwy/")
   Object getNewcomer(f9.f_2<Newcomer> continuation);

   /**
    * uploadParts, updateUserParts and submitParts are marked bb.l_2 and send their data as a list
    * of ia.x_2 parts.
    */
   @bb.l_2
   @bb.o("mqbcfeyd/tk/jvvkf/")
   Object uploadParts(@bb.q_2 List<ia.x_2> parts, f9.f_2<BaseBean> continuation);

   @bb.f_2("mqbcfeyd/b/ggk/")
   Object getGifts(f9.f_2<Gift> continuation);

   /**
    * addBlackUser, getBlackUsers and removeBlackUser all use the same path and differ only by
    * annotation.
    */
   @bb.o("mqbcfeyd/in/xqrdyb/")
   Object addBlackUser(@bb.a_2 Map<String, Integer> body, f9.f_2<BaseBean> continuation);

   @bb.f_2("mqbcfeyd/b/hadfsv/")
   Object getEvaluateLabels(f9.f_2<Evaluate> continuation);

   @bb.f_2("mqbcfeyd/b/rsam/")
   Object getEvaluate(f9.f_2<Evaluate> continuation);

   /**
    * The method is given through bb.h_2 so that this DELETE can still carry a body.
    * removeBlackUser uses the same pattern.
    */
   @bb.h_2(
      hasBody = true,
      method = "DELETE",
      path = "mqbcfeyd/la/jqlv/"
   )
   Object deleteAnchorStatus(@bb.a_2 Map<String, Integer> body, f9.f_2<BaseBean> continuation);

   @bb.o("mqbcfeyd/b/zmvxe/")
   Object dialCall(@bb.a_2 DialCallBody body, f9.f_2<VideoCall> continuation);

   @bb.o("mqbcfeyd/b/wit/")
   Object pickUp(@bb.a_2 PickUpBody body, f9.f_2<VideoCall> continuation);

   @bb.f_2("mqbcfeyd/in/xqrdyb/")
   Object getBlackUsers(@bb.t_2("drilign") int page, f9.f_2<BlackUsers> continuation);

   @bb.f_2("mqbcfeyd/la/majhmm/")
   Object getCountries(@bb.t_2("country_type") int countryType, f9.f_2<Country> continuation);

   @bb.l_2
   @bb.p_2("mqbcfeyd/la/uz/")
   Object updateUserParts(@bb.q_2 List<ia.x_2> parts, f9.f_2<BaseBean> continuation);

   @bb.f_2("mqbcfeyd/arac/jy_guw/")
   Object getConfig(@bb.t_2("associmum") String source, @bb.t_2("mights") String version, @bb.t_2("haurn") String language, f9.f_2<Config> continuation);

   @bb.f_2("mqbcfeyd/k/x/")
   Object getNewcomerOffer(f9.f_2<Newcomer> continuation);

   /**
    * This is the only path outside the mqbcfeyd/ prefix.
    */
   @bb.o("giofa/jyavqi/arq/")
   Object renewToken(@bb.a_2 RenewTokenBody body, f9.f_2<VideoCall> continuation);

   @bb.l_2
   @bb.o("mqbcfeyd/tk/gwv/")
   Object submitParts(@bb.q_2 List<ia.x_2> parts, f9.f_2<BaseBean> continuation);

   @bb.f_2("mqbcfeyd/arac/i_co/")
   Object getImEventConfig(f9.f_2<ImEventConfig> continuation);

   @bb.b_2("mqbcfeyd/la/pourh/")
   Object deleteUser(f9.f_2<BaseBean> continuation);

   @bb.o("mqbcfeyd/tk/useas/")
   Object postGoogleGrade(@bb.a_2 PostGoogleGradeBody body, f9.f_2<BaseBean> continuation);

   /**
    * userId is a boxed Integer, so it can be null, while page is a plain int.
    */
   @bb.f_2("mqbcfeyd/la/hvvz/")
   Object getAnchorWall(@bb.t_2("tab_type") String tabType, @bb.t_2("code") String code, @bb.t_2("dialons") Integer userId,
         @bb.t_2("conjuncles") String filter, @bb.t_2("hatchpad") int page, f9.f_2<AnchorWall> continuation);

   @bb.o("mqbcfeyd/la/w/")
   Object updateUserInfo(@bb.a_2 Map<String, String> body, f9.f_2<UserInfo> continuation);

   @bb.f_2("mqbcfeyd/la/x_bv/")
   Object getUserInfo(f9.f_2<UserInfo> continuation);

   @bb.o("mqbcfeyd/la/jqlv/")
   Object postAnchorStatus(@bb.a_2 Map<String, Integer> body, f9.f_2<BaseBean> continuation);

   /**
    * The user id goes under the name "dialons", the same name getAnchorWall and reportEvent use.
    */
   @bb.o("mqbcfeyd/la/qp/")
   Object fetchUserInfo(@bb.t_2("dialons") int userId, f9.f_2<UserInfo> continuation);

   @bb.o("mqbcfeyd/k/qoorv/")
   Object createOrder(@bb.a_2 CreateOrderBody body, f9.f_2<OrderNo> continuation);

   @bb.o("mqbcfeyd/b/rsam/")
   Object submitEvaluate(@bb.a_2 SubmitEvaluateBody body, f9.f_2<BaseBean> continuation);

   @bb.o("mqbcfeyd/k/uc/")
   Object postOrder(@bb.a_2 PostOrderBody body, f9.f_2<Money> continuation);

   @bb.f_2("mqbcfeyd/uqa/acitivity_build/")
   Object getBanner(f9.f_2<Banner> continuation);

   @bb.f_2("mqbcfeyd/tk/useas/")
   Object getGoogleGrade(f9.f_2<GoogleGrade> continuation);

   @bb.o("mqbcfeyd/b/awuy/")
   Object joinChannel(@bb.a_2 JoinChannelBody body, f9.f_2<BaseBean> continuation);

   @bb.o("mqbcfeyd/b/hiozh/")
   Object getSimulateConfig(@bb.a_2 HashMap<String, Integer> body, f9.f_2<SimulateConfig> continuation);

   @bb.f_2("mqbcfeyd/tk/e_lp/")
   Object reportEvent(@bb.t_2("dialons") String userId, @bb.t_2("event") String event, f9.f_2<BaseBean> continuation);

   @bb.o("mqbcfeyd/b/d/")
   Object sendGift(@bb.a_2 SendGiftBody body, f9.f_2<Balance> continuation);

   @bb.h_2(
      hasBody = true,
      method = "DELETE",
      path = "mqbcfeyd/in/xqrdyb/"
   )
   Object removeBlackUser(@bb.a_2 Map<String, Integer> body, f9.f_2<BaseBean> continuation);

   /**
    * getAnchorStatus, postAnchorStatus and deleteAnchorStatus share the path la/jqlv/.
    */
   @bb.f_2("mqbcfeyd/la/jqlv/")
   Object getAnchorStatus(f9.f_2<AnchorStatus> continuation);

   @bb.o("mqbcfeyd/b/noaxhu/")
   Object reportCall(@bb.a_2 HashMap<String, Integer> body, f9.f_2<BaseBean> continuation);

   @bb.o("mqbcfeyd/la/wcvvjd/")
   Object updateAnchorStatus(@bb.a_2 AnchorStatusBody body, f9.f_2<AnchorStatus> continuation);
}
