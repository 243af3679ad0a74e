/*
 * Declares the app's Retrofit service. Each suspend method is one endpoint under api/ and returns
 * the server's ApiResult envelope, typed with the payload the caller expects. Lists that grow page
 * by page take page and size and return a PageBean; other lists come back whole. Retrofit leaves a
 * nullable query or field argument out of the request when it is null, which is how the "all" and
 * "no filter" choices noted below are sent.
 */
package app.request

import app.bean.AppUpdateBean
import app.bean.ArticleBean
import app.bean.BallTeamBean
import app.bean.CoinRecordListBean
import app.bean.CoinTotalBean
import app.bean.ExpertInfoBean
import app.bean.GameTagBean
import app.bean.MatchInfoBean
import app.bean.MatchItemBean
import app.bean.MatchScheduleBean
import app.bean.MineInfoBean
import app.bean.NewsItemBean
import app.bean.NoticeBean
import app.bean.PageBean
import app.bean.PayWayBean
import app.bean.PredictionItemBean
import app.bean.PredictionRecordBean
import app.bean.PredictionTotalBean
import app.bean.RiskSwitchBean
import app.bean.UploadResultBean
import app.bean.UserBean
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's HTTP API: one path per method, reads as GET with query parameters, writes as form
 * POSTs. Pages start at 1.
 */
interface DataRepository {

    // ---- account ----
    /** type: "password" (word is the password) or "free" (word is the SMS code). */
    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(@Field("mobile") mobile: String, @Field("word") word: String, @Field("type") type: String?): ApiResult<UserBean>

    /**
     * Sends only the mobile number. The reply's data is typed Any, so callers rely on code and msg
     * alone.
     */
    @FormUrlEncoded
    @POST("api/loginSendPinCode")
    suspend fun loginSendPinCode(@Field("mobile") mobile: String): ApiResult<Any>

    /**
     * Has the same shape as loginSendPinCode but calls the registration path.
     */
    @FormUrlEncoded
    @POST("api/registerSendPinCode")
    suspend fun registerSendPinCode(@Field("mobile") mobile: String): ApiResult<Any>

    /**
     * Both password entries are sent as typed; nothing on this side compares pwd with pwdA.
     */
    @FormUrlEncoded
    @POST("api/register")
    suspend fun register(@Field("mobile") mobile: String, @Field("pinCode") pinCode: String,
                         @Field("pwd") pwd: String, @Field("pwdA") pwdA: String): ApiResult<Any>

    /**
     * Takes only the mobile number and returns untyped data, as the other code-sending calls do.
     */
    @FormUrlEncoded
    @POST("api/findPwdSendPinCode")
    suspend fun findPwdSendPinCode(@Field("mobile") mobile: String): ApiResult<Any>

    /**
     * Checks one pair of mobile number and code; the reply carries no typed data.
     */
    @FormUrlEncoded
    @POST("api/findPwdVerify")
    suspend fun findPwdVerify(@Field("mobile") mobile: String, @Field("pinCode") pinCode: String): ApiResult<Any>

    /**
     * Carries no pinCode, only the mobile number and the two password entries.
     */
    @FormUrlEncoded
    @POST("api/findPwdTwoVerify")
    suspend fun findPwdTwoVerify(@Field("mobile") mobile: String, @Field("pwd") pwd: String, @Field("pwdA") pwdA: String): ApiResult<Any>

    /**
     * All three fields are nullable, and Retrofit leaves a null field out of the form body.
     */
    @FormUrlEncoded
    @POST("api/modifyPassword")
    suspend fun modifyPassword(@Field("old") old: String?, @Field("new") new: String?, @Field("confirm") confirm: String?): ApiResult<Any>

    /**
     * A POST with no parameters and no form body; revokeAccount below has the same shape.
     */
    @POST("api/logout")
    suspend fun logout(): ApiResult<Any>

    @POST("api/revokeAccount")
    suspend fun revokeAccount(): ApiResult<Any>

    // ---- profile ----
    @GET("api/getMineInfo")
    suspend fun getMineInfo(): ApiResult<MineInfoBean>

    /**
     * A second profile path that returns the same MineInfoBean type as getMineInfo; myInfoRequest
     * calls this one.
     */
    @GET("api/mineInfo")
    suspend fun mineInfo(): ApiResult<MineInfoBean>

    /** json: the changed profile fields as one JSON object text. The reply carries no data (null). */
    @FormUrlEncoded
    @POST("api/updateUserInfo")
    suspend fun updateUserInfo(@Field("json") json: String): ApiResult<Any?>

    /**
     * The caller builds the whole part, form name and file name included, because the annotation
     * names none.
     */
    @Multipart
    @POST("api/uploadFile")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ApiResult<UploadResultBean>

    /**
     * Returns the whole list for the given type, not a page.
     */
    @GET("api/gameTagList")
    suspend fun gameTagList(@Query("type") type: Int): ApiResult<List<GameTagBean>>

    // ---- notices ----
    @GET("api/unreadMessageCount")
    suspend fun unreadMessageCount(): ApiResult<Int>

    /**
     * Page numbers start at 1, as PageLists expects when it treats page 1 as a refresh.
     */
    @GET("api/getNoticeList")
    suspend fun getNoticeList(@Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<NoticeBean>>

    /**
     * A POST that returns the notice itself, typed as NoticeBean.
     */
    @FormUrlEncoded
    @POST("api/seeNotice")
    suspend fun seeNotice(@Field("id") id: Int): ApiResult<NoticeBean>

    // ---- coins (type 1 le beans, 2 gold coins, 3 mall points) ----
    @GET("api/getCoinTotalInfo")
    suspend fun getCoinTotalInfo(@Query("type") type: Int): ApiResult<CoinTotalBean>

    /** Gold coin records of a month (yyyy-MM). */
    @GET("api/getCoinMonthInfo")
    suspend fun getCoinMonthInfo(@Query("month") month: String?, @Query("page") page: Int, @Query("size") size: Int): ApiResult<CoinRecordListBean>

    /** Mall point records of a month (yyyy-MM). */
    @GET("api/getCoinMonthInfoPage")
    suspend fun getCoinMonthInfoPage(@Query("month") month: String?, @Query("page") page: Int, @Query("size") size: Int): ApiResult<CoinRecordListBean>

    /** Le bean records of a month (yyyy-MM). */
    @GET("api/getCoinMonthInfoLatest")
    suspend fun getCoinMonthInfoLatest(@Query("month") month: String?, @Query("page") page: Int, @Query("size") size: Int): ApiResult<CoinRecordListBean>

    /**
     * Returns every payment method at once, with no paging.
     */
    @GET("api/getPayWayList")
    suspend fun getPayWayList(): ApiResult<List<PayWayBean>>

    // ---- app ----
    @GET("api/updateVersion")
    suspend fun updateVersion(): ApiResult<AppUpdateBean>

    /**
     * Sends no parameters and returns a single RiskSwitchBean.
     */
    @GET("api/getRiskSwitch")
    suspend fun getRiskSwitch(): ApiResult<RiskSwitchBean>

    // ---- news, articles, experts ----
    /** typeId: null all, 0 basketball, 1 football. */
    @GET("api/getNewsList")
    suspend fun getNewsList(@Query("typeId") typeId: Int?, @Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<NewsItemBean>>

    /** keyword: null for no filter. */
    @GET("api/getRecommendList")
    suspend fun getRecommendList(@Query("keyword") keyword: String?, @Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<ArticleBean>>

    /**
     * Fetches one article by the same id that ArticleBean items carry in the lists.
     */
    @GET("api/getArticleDetail")
    suspend fun getArticleDetail(@Query("id") id: Int): ApiResult<ArticleBean>

    @GET("api/expertInfo")
    suspend fun expertInfo(@Query("expertId") expertId: Int): ApiResult<ExpertInfoBean>

    /**
     * Pages of one expert's articles, keyed by the same expertId that expertInfo takes.
     */
    @GET("api/getArticleList")
    suspend fun getArticleList(@Query("expertId") expertId: Int, @Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<ArticleBean>>

    // ---- matches, teams ----
    /** matchType: 0 all, 1 football, 2 basketball. */
    @GET("api/getMatchList")
    suspend fun getMatchList(@Query("matchType") matchType: Int, @Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<MatchItemBean>>

    /**
     * Base info for one match. getBattleRecord and getRecentMatchRecord key on the same matchId
     * and return types nested in MatchInfoBean.
     */
    @GET("api/getMatchBaseInfo")
    suspend fun getMatchBaseInfo(@Query("matchId") matchId: Int): ApiResult<MatchInfoBean>

    @GET("api/getBattleRecord")
    suspend fun getBattleRecord(@Query("matchId") matchId: Int, @Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<MatchInfoBean.BattleInfoBean>>

    @GET("api/getRecentMatchRecord")
    suspend fun getRecentMatchRecord(@Query("matchId") matchId: Int): ApiResult<MatchInfoBean.MatchRecordBean>

    /** teamId: the team's name. */
    @GET("api/getBallTeamInfo")
    suspend fun getBallTeamInfo(@Query("teamId") teamId: String): ApiResult<BallTeamBean>

    /** type: null the first window, 1 the matches before timeStamp (ms), 2 those after it. */
    @GET("api/getBallTeamMatchSchedule")
    suspend fun getBallTeamMatchSchedule(@Query("teamId") teamId: String, @Query("timeStamp") timeStamp: Long?, @Query("type") type: Int?): ApiResult<MatchScheduleBean>

    // ---- predictions ----
    @GET("api/getCategoryList")
    suspend fun getCategoryList(): ApiResult<List<String>>

    /** keyword: category name (null all); typeId: 1 not started, 2 ended (null all). */
    @GET("api/getPredictionList")
    suspend fun getPredictionList(@Query("keyword") keyword: String?, @Query("typeId") typeId: Int?,
                                  @Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<PredictionItemBean>>

    /**
     * The records are paged and take no filter parameters.
     */
    @GET("api/getPredictionRecord")
    suspend fun getPredictionRecord(@Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<PredictionRecordBean>>

    /**
     * Takes no parameters and returns the totals as a single PredictionTotalBean.
     */
    @GET("api/getTotalInfo")
    suspend fun getTotalInfo(): ApiResult<PredictionTotalBean>
}
