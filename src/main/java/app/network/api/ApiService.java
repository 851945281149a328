/*
 * Declares the app's server endpoints for Retrofit, each a POST to a path relative to the client's
 * base URL. Methods marked form-encoded send the entries of their params map as form fields, and
 * the others send no parameters. Each result arrives through the continuation as the shared
 * Response wrapper around an endpoint-specific type, a list, or plain Object when the reply is not
 * mapped to a specific class.
 */
package app.network.api;

import com.obvario.nnzwyh.entity.AccountResponse;
import com.obvario.nnzwyh.entity.AgreementResponse;
import com.obvario.nnzwyh.entity.ArticleDetailResponse;
import com.obvario.nnzwyh.entity.CourseDataResponse;
import com.obvario.nnzwyh.entity.CourseDetailResponse;
import com.obvario.nnzwyh.entity.FreeApplyCourseResponse;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.HomeTabDataResponse;
import com.obvario.nnzwyh.entity.InitConfigResponse;
import com.obvario.nnzwyh.entity.LandingPageResponse;
import com.obvario.nnzwyh.entity.MineApplyResponse;
import com.obvario.nnzwyh.entity.PayApplyCourseResponse;
import com.obvario.nnzwyh.entity.PersonalInfoStatementResponse;
import com.obvario.nnzwyh.entity.Response;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * HTTP API endpoints of the app.
 * Kotlin sees each method, whose last parameter is the continuation, as a suspend function.
 */
public interface ApiService {

    /**
     * Sends a POST with no form fields, and the reply's data is typed only as Object.
     */
    @POST("/api.user/logoutUser")
    Object logoutUser(
        Continuation<? super Response<Object>> $completion
    );

    @POST("/api.v2.user/editUserinfo")
    @FormUrlEncoded
    Object editUserInfo(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<AccountResponse>> $completion
    );

    /**
     * Returns the same AccountResponse type as editUserInfo, fetchUserInfo and bindWeChat, so one
     * handler can process the account after login, edit, fetch or binding.
     */
    @POST("/api.v2.user/loginPhoneCaptcha")
    @FormUrlEncoded
    Object loginWithPhoneCaptcha(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<AccountResponse>> $completion
    );

    /**
     * Like logoutUser, carries no form fields.
     */
    @POST("/api.v2.user/getUserinfo")
    Object fetchUserInfo(
        Continuation<? super Response<AccountResponse>> $completion
    );

    @POST("/api.v2.user/bindWx")
    @FormUrlEncoded
    Object bindWeChat(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<AccountResponse>> $completion
    );

    @POST("/api.v2.user/overduePersonalInfoStatement")
    @FormUrlEncoded
    Object fetchOverduePersonalInfoStatement(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<PersonalInfoStatementResponse>> $completion
    );

    @POST("/api.feedback/saveFeedback")
    @FormUrlEncoded
    Object saveFeedback(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<Object>> $completion
    );

    @POST("/api.captcha/getCaptcha")
    @FormUrlEncoded
    Object fetchCaptcha(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<Object>> $completion
    );

    /**
     * Typed as Response<Object>, so any data in the reply is not mapped to a specific class.
     */
    @POST("/api.init/active")
    @FormUrlEncoded
    Object activateDevice(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<Object>> $completion
    );

    @POST("/api.v2.init/getInitConfig")
    @FormUrlEncoded
    Object fetchInitConfig(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<InitConfigResponse>> $completion
    );

    /**
     * For suspend methods, Retrofit reads the body type from the continuation's generic argument.
     * Changing the List element type here changes how the reply is parsed.
     */
    @POST("/api.user/myThread")
    @FormUrlEncoded
    Object fetchMyThreads(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<List<MineApplyResponse>>> $completion
    );

    @POST("/api.show/getMerchantList")
    @FormUrlEncoded
    Object fetchMerchantList(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<List<HomeTabDataResponse>>> $completion
    );

    @POST("/api.v2.show/homePage")
    @FormUrlEncoded
    Object fetchShowHome(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<HomeDataResponse>> $completion
    );

    @POST("/api.fortunecat.live_course/homePage")
    @FormUrlEncoded
    Object fetchLiveCourseHome(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<CourseDataResponse>> $completion
    );

    @POST("/api.fortunecat.train_course/getTrainCourseDetail")
    @FormUrlEncoded
    Object fetchTrainCourseDetail(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<CourseDetailResponse>> $completion
    );

    @POST("/api.course_order/payApplyCourse")
    @FormUrlEncoded
    Object payApplyCourse(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<PayApplyCourseResponse>> $completion
    );

    /**
     * Returns a single FreeApplyCourseResponse, while applyFreeCourse returns a list of the same
     * type, so the two results must be handled differently.
     */
    @POST("/api.thread/getCustomerLink")
    @FormUrlEncoded
    Object fetchCustomerLink(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<FreeApplyCourseResponse>> $completion
    );

    @POST("/api.article/getArticleDetailV2")
    @FormUrlEncoded
    Object fetchArticleDetail(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<ArticleDetailResponse>> $completion
    );

    @POST("/api.user/getAgreement")
    @FormUrlEncoded
    Object fetchAgreement(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<AgreementResponse>> $completion
    );

    @POST("/api.thread/freeApplyCourse")
    @FormUrlEncoded
    Object applyFreeCourse(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<List<FreeApplyCourseResponse>>> $completion
    );

    /**
     * As with the other list endpoints, the continuation's List element type decides how each
     * entry of the reply is parsed.
     */
    @POST("/api.landing_page/getLandingPageList")
    @FormUrlEncoded
    Object fetchLandingPageList(
        @FieldMap Map<String, Object> params,
        Continuation<? super Response<List<LandingPageResponse>>> $completion
    );
}
