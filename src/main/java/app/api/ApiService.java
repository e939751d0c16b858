/*
 * Declares the Retrofit contract for the app's HTTP backend: each method ties one path under
 * index.php/api to a request shape and a response type, and a Retrofit instance turns the
 * interface into a working client. Most calls post form-encoded fields. A few send multipart parts
 * that carry an image, or an object body written by the instance's request converter, and some are
 * GET or POST calls with no parameters. Many account-bound calls carry a dp_id, and calls that
 * scope data per app add an app name under a key that varies by endpoint. Calls typed String hand
 * back the raw response text for the caller to parse, while the typed ones depend on the
 * instance's converter to map the reply onto the pojo classes.
 */
package app.api;

import com.pritador.project.sg.DataModel.Root;
import com.pritador.project.sg.OtpVerify;
import com.pritador.project.sg.ResendCode;
import com.pritador.project.sg.pojo.ImageClass;
import com.pritador.project.sg.pojo.LoginResponse;
import com.pritador.project.sg.pojo.SaveBankData;
import com.pritador.project.sg.pojo.SaveData;
import com.pritador.project.sg.pojo.UserBid;
import com.pritador.project.sg.pojo.UserBidKing;
import com.pritador.project.sg.pojo.UserBidStarLine;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every method returns a Retrofit Call, so nothing goes over the network until the caller runs
 * execute() or enqueue(). A Call runs only once, so a retry needs clone(). Paths have no leading
 * slash, so Retrofit resolves them against the base URL's own path, which must end in a slash: a
 * base whose path is /app/ turns index.php/api/login into /app/index.php/api/login. Methods typed
 * Call<String> need a converter on the instance that can yield String, because Retrofit's built-in
 * converters cannot.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("index.php/api/login")
    Call<LoginResponse> login(@Field("username") String username, @Field("password") String password, @Field("version") String version, @Field("app") String app, @Field("macid") String macId, @Field("status") String status, @Field("deviceid") String deviceId);

    /**
     * Thirteen fields go into one form body, and all of them are plain Strings, so the compiler
     * cannot catch two swapped arguments, for example city and state. The reply is mapped onto
     * SaveData rather than returned as text.
     */
    @FormUrlEncoded
    @POST("index.php/api/signup")
    Call<SaveData> signUp(@Field("name") String name, @Field("last_name") String lastName, @Field("email") String email, @Field("password") String password, @Field("mobile") String mobile, @Field("app") String app, @Field("firebase_token") String firebaseToken, @Field("version") String version, @Field("state") String state, @Field("city") String city, @Field("referral_code") String referralCode, @Field("macid") String macId, @Field("deviceid") String deviceId);

    /**
     * Mobile and app go in that order here and in verifyOtp, but resendOtp takes app first.
     * Because every argument is a String, a swapped call still compiles and sends the wrong
     * values.
     */
    @FormUrlEncoded
    @POST("index.php/api/forget-password")
    Call<String> forgotPassword(@Field("mobile") String mobile, @Field("app") String app);

    @FormUrlEncoded
    @POST("index.php/api/otp-verification")
    Call<OtpVerify> verifyOtp(@Field("mobile") String mobile, @Field("otp") String otp, @Field("app") String app);

    /**
     * Note the reversed order, app before mobile, compared with forgotPassword and verifyOtp.
     */
    @FormUrlEncoded
    @POST("index.php/api/resend-otp")
    Call<ResendCode> resendOtp(@Field("app") String app, @Field("mobile") String mobile);

    /**
     * Sends only dp_id, whereas signOutCustomer further down also sends macid. The two post to
     * different paths.
     */
    @FormUrlEncoded
    @POST("index.php/api/logout")
    Call<String> logout(@Field("dp_id") String dpId);

    @FormUrlEncoded
    @POST("index.php/api/change-decimal")
    Call<String> changeDecimal(@Field("dp_id") String dpId);

    @FormUrlEncoded
    @POST("index.php/api/get-appmsg")
    Call<String> getAppMessage(@Field("app") String app);

    @FormUrlEncoded
    @POST("index.php/api/customer-signout")
    Call<String> signOutCustomer(@Field("dp_id") String dpId, @Field("macid") String macId);

    @FormUrlEncoded
    @POST("index.php/api/notification-popup")
    Call<String> getNotificationPopup(@Field("appname") String appName);

    @FormUrlEncoded
    @POST("index.php/api/check-version")
    Call<String> checkVersion(@Field("version") String version, @Field("app") String app);

    /**
     * The path and field names are sent exactly as written, so any change to their spelling
     * changes the route or key the server receives. This call identifies the account by dp_id, not
     * by mobile.
     */
    @FormUrlEncoded
    @POST("index.php/api/resate-password")
    Call<String> resetPassword(@Field("dp_id") String dpId, @Field("new_password") String newPassword);

    @FormUrlEncoded
    @POST("index.php/api/check-kyc")
    Call<String> checkKyc(@Field("dp_id") String dpId);

    @FormUrlEncoded
    @POST("index.php/api/test-view-profile")
    Call<String> getProfile(@Field("dp_id") String dpId);

    @FormUrlEncoded
    @POST("index.php/api/wallet-balance")
    Call<String> getWalletBalance(@Field("dp_id") String dpId);

    /**
     * Profile updates are split between two calls: this one sends name, mobile, referral code,
     * state and city, and the email goes separately through updateProfilePs.
     */
    @FormUrlEncoded
    @POST("index.php/api/test-update-profile")
    Call<String> updateProfile(@Field("dp_id") String dpId, @Field("name") String name, @Field("mobile") String mobile, @Field("referral_code") String referralCode, @Field("state") String state, @Field("city") String city);

    @FormUrlEncoded
    @POST("index.php/api/update-profileps")
    Call<String> updateProfilePs(@Field("dp_id") String dpId, @Field("email") String email);

    /**
     * The feedback text travels under the key "massage". The form key is what reaches the server,
     * and the Java parameter name plays no part in the request.
     */
    @FormUrlEncoded
    @POST("index.php/api/feedback")
    Call<String> submitFeedback(@Field("dp_id") String dpId, @Field("name") String name, @Field("app") String app, @Field("massage") String message);

    @FormUrlEncoded
    @POST("index.php/api/block-deviceid")
    Call<String> blockDevice(@Field("deviceid") String deviceId);

    @FormUrlEncoded
    @POST("index.php/api/block-mobile")
    Call<String> blockMobile(@Field("mobile") String mobile);

    /**
     * Results are looked up by bazar name and type only, with no dp_id, so the request is the same
     * for every account.
     */
    @FormUrlEncoded
    @POST("index.php/api/result-history")
    Call<String> getResultHistory(@Field("bazar_name") String bazarName, @Field("bazar_type") String bazarType);

    @FormUrlEncoded
    @POST("index.php/api/games-patti")
    Call<String> getGamesPatti(@Field("game") String game);

    @FormUrlEncoded
    @POST("index.php/api/app-result-sites")
    Call<String> getAppResultSites(@Field("appname") String appName);

    @FormUrlEncoded
    @POST("index.php/api/todays-player")
    Call<String> getTodaysPlayers(@Field("app") String app);

    @POST("index.php/api/save-kyc-document")
    @Multipart
    Call<String> saveKycDocument(@Part("dp_id") RequestBody requestBody, @Part("account_name") RequestBody holderName, @Part("account_number") RequestBody accountNumber, @Part("ifsc_code") RequestBody ifscCode, @Part("bank_name") RequestBody bankName, @Part MultipartBody.Part image);

    @FormUrlEncoded
    @POST("index.php/api/fund-request-list")
    Call<String> getFundRequestList(@Field("dp_id") String dpId);

    /**
     * A cancellation needs all three identifiers: the account's dp_id, the payment_id, and the
     * withdrawal's w_id.
     */
    @FormUrlEncoded
    @POST("index.php/api/cancel-withdraw")
    Call<String> cancelWithdraw(@Field("dp_id") String dpId, @Field("payment_id") String paymentId, @Field("w_id") String withdrawId);

    /**
     * Only dp_id is sent, and no amount field appears in this request.
     */
    @FormUrlEncoded
    @POST("index.php/api/wallet-withdraw")
    Call<String> withdrawWallet(@Field("dp_id") String dpId);

    /**
     * Uses the same multipart pattern as saveKycDocument, but with just the dp_id part and the
     * image part.
     */
    @Multipart
    @POST("index.php/api/save-pancards")
    Call<String> savePanCard(@Part("dp_id") RequestBody requestBody, @Part MultipartBody.Part image);

    /**
     * This method and getSavedBankDetail post the same single field to the same path, so they
     * produce identical requests and responses.
     */
    @FormUrlEncoded
    @POST("index.php/api/bank-detail")
    Call<String> getBankDetail(@Field("dp_id") String dpId);

    @FormUrlEncoded
    @POST("index.php/api/bank-detail")
    Call<String> getSavedBankDetail(@Field("dp_id") String dpId);

    @FormUrlEncoded
    @POST("index.php/api/check-state")
    Call<String> checkState(@Field("dp_id") String dpId);

    /**
     * This call posts to update-bank-detail (singular) and returns SaveBankData. updateBankDetails
     * posts to update-bank-details (plural), takes fewer fields in a different order, and returns
     * raw text. This one also carries four mobile-wallet number fields alongside the bank details.
     */
    @FormUrlEncoded
    @POST("index.php/api/update-bank-detail")
    Call<SaveBankData> updateBankDetail(@Field("dp_id") String dpId, @Field("bank_name") String bankName, @Field("account_holder_name") String accountHolderName, @Field("account_number") String accountNumber, @Field("ifsc_code") String ifscCode, @Field("airtail_money_number") String airtelMoneyNumber, @Field("phone_pay_number") String phonePeNumber, @Field("paytm_number") String paytmNumber, @Field("google_pay_number") String googlePayNumber);

    @FormUrlEncoded
    @POST("index.php/api/update-bank-details")
    Call<String> updateBankDetails(@Field("dp_id") String dpId, @Field("account_holder_name") String accountHolderName, @Field("account_number") String accountNumber, @Field("ifsc_code") String ifscCode, @Field("bank_name") String bankName);

    @FormUrlEncoded
    @POST("index.php/api/check-pan")
    Call<String> checkPan(@Field("dp_id") String dpId);

    /**
     * Only the IFSC code is sent, and the bank name comes back in the raw response text.
     */
    @FormUrlEncoded
    @POST("index.php/api/automatic-bankname")
    Call<String> getBankNameFromIfsc(@Field("ifsc_code") String ifscCode);

    @FormUrlEncoded
    @POST("index.php/api/casino-history")
    Call<String> getCasinoHistory(@Field("dp_id") String dpId, @Field("txnsubtypeid") String txnSubtypeId);

    /**
     * Start and end dates are plain Strings placed in the form body as given, so the caller
     * controls their format.
     */
    @FormUrlEncoded
    @POST("index.php/api/monthly-bet-report")
    Call<String> getMonthlyBetReport(@Field("dp_id") String dpId, @Field("start_date") String startDate, @Field("end_date") String endDate);

    @FormUrlEncoded
    @POST("index.php/api/bet-history")
    Call<String> getBetHistory(@Field("dp_id") String dpId, @Field("status") String status);

    @FormUrlEncoded
    @POST("index.php/api/wallet-history")
    Call<String> getWalletHistory(@Field("dp_id") String dpId);

    @FormUrlEncoded
    @POST("index.php/api/wac-casino-history")
    Call<String> getWacCasinoHistory(@Field("dp_id") String dpId, @Field("status") String status);

    @POST("index.php/api/fancy-game")
    Call<String> getFancyGames(@Body Root root);

    /**
     * The gateway choice goes under the key "get_way". Amount and date are Strings, so their
     * format is up to the caller. The reply is mapped onto ImageClass.
     */
    @FormUrlEncoded
    @POST("index.php/api/fund-request")
    Call<ImageClass> submitFundRequest(@Field("note") String note, @Field("get_way") String gateway, @Field("type") String type, @Field("dp_id") String dpId, @Field("mobile") String mobile, @Field("date") String date, @Field("amount") String amount);

    @POST("index.php/api/get-ssg-game-list")
    Call<String> getSsgGameList(@Body Root root);

    /**
     * This method and the next take the same six fields in the same order and differ only in path.
     * Picking the wrong one silently sends the request to the other endpoint.
     */
    @FormUrlEncoded
    @POST("index.php/api/cashfree-request")
    Call<String> requestCashfreePayment(@Field("dp_id") String dpId, @Field("date") String date, @Field("amount") String amount, @Field("note") String note, @Field("status") String status, @Field("payment_id") String paymentId);

    @FormUrlEncoded
    @POST("index.php/api/upi-request")
    Call<String> requestUpi(@Field("dp_id") String dpId, @Field("date") String date, @Field("amount") String amount, @Field("note") String note, @Field("status") String status, @Field("payment_id") String paymentId);

    /**
     * A GET with no parameters, so the request carries no body and no query string.
     */
    @GET("index.php/api/paymero-banks")
    Call<String> getPaymeroBanks();

    /**
     * Many of the deposit calls from here on share dp_id, amount, address, name, email, mobile,
     * city and postcode, but they differ in path and in extra or missing fields. One adds state,
     * one drops postcode, and others reorder the fields, so one cannot be swapped for another by
     * changing only the path.
     */
    @FormUrlEncoded
    @POST("index.php/api/zaak-payment")
    Call<String> zaakPayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode);

    @FormUrlEncoded
    @POST("index.php/api/grezpay")
    Call<String> grezpayPayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("state") String state);

    @FormUrlEncoded
    @POST("index.php/api/rush-payment")
    Call<String> rushPayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city);

    @FormUrlEncoded
    @POST("index.php/api/instamojo-payment")
    Call<String> instamojoPayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode);

    @FormUrlEncoded
    @POST("index.php/api/payfive-payment")
    Call<String> payfivePayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode);

    @FormUrlEncoded
    @POST("index.php/api/zenpay-payment")
    Call<String> zenpayPayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode);

    @FormUrlEncoded
    @POST("index.php/api/cashfree-verify-token")
    Call<String> verifyCashfreeToken(@Field("orderId") String orderId, @Field("orderAmount") String orderAmount, @Field("orderCurrency") String orderCurrency);

    /**
     * Here the deposit amount goes under the key "value" instead of "amount", and a paymentName
     * field is added.
     */
    @FormUrlEncoded
    @POST("index.php/api/apcopaydeposit")
    Call<String> apcoPayDeposit(@Field("dp_id") String dpId, @Field("value") String value, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("paymentName") String paymentName);

    /**
     * Adds PaymentType, lat, lng and prod to the usual deposit fields. The keys are case-sensitive
     * as written, and the coordinates travel as Strings.
     */
    @FormUrlEncoded
    @POST("index.php/api/payg-payment")
    Call<String> paygPayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode, @Field("PaymentType") String paymentType, @Field("lat") String lat, @Field("lng") String lng, @Field("prod") String prod);

    @FormUrlEncoded
    @POST("index.php/api/atom-payment")
    Call<String> atomPayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("city") String city, @Field("postcode") String postcode);


    /**
     * dp_id comes last in this parameter list, and the request kind is sent as "requestfor".
     * requestRupeeCod uses "requesttype" instead.
     */
    @FormUrlEncoded
    @POST("index.php/api/ruppe-deposit-netbanking")
    Call<String> initiateRupeeNetbankingDeposit(@Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("amount") String amount, @Field("requestfor") String requestFor, @Field("mobile") String mobile, @Field("address") String address, @Field("city") String city, @Field("postcode") String postcode, @Field("dp_id") String dpId);

    @GET("index.php/api/terms-condition")
    Call<String> getTermsAndConditions();

    @FormUrlEncoded
    @POST("index.php/api/sabpaisa-payment")
    Call<String> sabpaisaPayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("city") String city, @Field("address") String address, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile);

    /**
     * Same personal fields as the netbanking deposit call above, plus currency, with the request
     * kind sent under "requesttype".
     */
    @FormUrlEncoded
    @POST("index.php/api/ruppe-cod")
    Call<String> requestRupeeCod(@Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("amount") String amount, @Field("requesttype") String requestType, @Field("mobile") String mobile, @Field("address") String address, @Field("city") String city, @Field("postcode") String postcode, @Field("dp_id") String dpId, @Field("currency") String currency);

    @FormUrlEncoded
    @POST("index.php/api/our-upi")
    Call<String> ourUpiPayment(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("city") String city, @Field("postcode") String postcode, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile);

    /**
     * Sends a single msg field. The text of the message is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("index.php/api/our-upi-cancel-callback")
    Call<String> cancelOurUpiCallback(@Field("msg") String message);

    /**
     * Posts the transaction status, amount, order and transaction ids, and currency from the
     * client to the server, together with dp_id. Every value comes from the caller.
     */
    @FormUrlEncoded
    @POST("index.php/api/our-upi-callback")
    Call<String> handleOurUpiCallback(@Field("transactionStatus") String transactionStatus, @Field("amount") String amount, @Field("orderId") String orderId, @Field("transactionId") String transactionId, @Field("currency") String currency, @Field("dp_id") String dpId);

    @GET("index.php/api/paymero-walletbanks")
    Call<String> getPaymeroWalletBanks();

    @FormUrlEncoded
    @POST("index.php/api/games-bhav")
    Call<String> getGamesBhav(@Field("app") String app);

    @POST("index.php/api/king-bazar-bhav")
    Call<String> getKingBazarRates();

    @POST("index.php/api/starline-bhav")
    Call<String> getStarlineRates();

    @FormUrlEncoded
    @POST("index.php/api/contact-number")
    Call<String> getContactNumber(@Field("app_name") String appName);

    @GET("index.php/api/how-to-play")
    Call<String> getHowToPlay();

    @FormUrlEncoded
    @POST("index.php/api/get-providers")
    Call<String> getProviders(@Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("index.php/api/get-game-list")
    Call<String> getGameList(@Field("provider_id") String providerId, @Field("provider_name") String providerName);

    /**
     * The account key is sent as "DP_id" with capitals. Form keys are case-sensitive, so it is a
     * different key from the lowercase "dp_id" used elsewhere.
     */
    @FormUrlEncoded
    @POST("index.php/api/get-game-launchurl")
    Call<String> getGameLaunchUrl(@Field("id") String id, @Field("parent") String parent, @Field("provider") String provider, @Field("DP_id") String dpId);

    @FormUrlEncoded
    @POST("index.php/api/main-banner")
    Call<String> getMainBanner(@Field("appname") String appName);
    /**
     * Takes the same "appname" key as getMainBanner, but posts to the app-screen path.
     */
    @FormUrlEncoded
    @POST("index.php/api/app-screen")
    Call<String> getAppScreen(@Field("appname") String appName);

    @FormUrlEncoded
    @POST("index.php/api/bazar-date")
    Call<String> getBazarDate(@Field("bazar_name") String bazarName);

    @FormUrlEncoded
    @POST("index.php/api/jodi-date")
    Call<String> getJodiDate(@Field("bazar_name") String bazarName);

    @FormUrlEncoded
    @POST("index.php/api/bazar-days")
    Call<String> getBazarDays(@Field("bazar") String bazar);

    @POST("index.php/api/king-bazar-list")
    Call<String> getKingBazarList();

    @POST("index.php/api/starline-bazar-list")
    Call<String> getStarlineBazarList();

    @FormUrlEncoded
    @POST("index.php/api/bazar-list")
    Call<String> getBazarList(@Field("app") String app);

    /**
     * Each of the three betting calls sends its own body type through the request converter, so
     * the fields placed in the request are set by UserBidStarLine, UserBidKing and UserBid
     * respectively.
     */
    @POST("index.php/api/starline-betting")
    Call<String> starlineBettingPlace(@Body UserBidStarLine userBids);

    @POST("index.php/api/king-bazar-betting")
    Call<String> kingBettingPlace(@Body UserBidKing userBids);

    @POST("index.php/api/users-bet")
    Call<String> userMarketBettingplace(@Body UserBid userBids);

    @FormUrlEncoded
    @POST("index.php/api/notice")
    Call<String> getNotice(@Field("app") String app);

    @FormUrlEncoded
    @POST("index.php/api/app-download")
    Call<String> getAppDownload(@Field("appname") String appName);

    @POST("index.php/api/state-list")
    Call<String> getStateList();

    @FormUrlEncoded
    @POST("index.php/api/city-list")
    Call<String> getCityList(@Field("state_id") String stateId);

    @FormUrlEncoded
    @POST("index.php/api/starline-game-list")
    Call<String> getStarlineGameList(@Field("dp_id") String dpId, @Field("status") String status);

    @FormUrlEncoded
    @POST("index.php/api/starline-time-list")
    Call<String> getStarlineTimeList(@Field("bazar") String bazar, @Field("date") String date);

    @FormUrlEncoded
    @POST("index.php/api/starline-result-list")
    Call<String> getStarlineResultList(@Field("bazar") String bazar, @Field("date") String date);

    @GET("index.php/api/payment-gateways")
    Call<String> getPaymentGateways();

    @GET("index.php/api/ruppepaydeposit-account-get")
    Call<String> getRupeePayDepositAccount(@Query("dp_id") String dpId);

    @FormUrlEncoded
    @POST("index.php/api/king-bazar-game-list")
    Call<String> getKingBazarGameList(@Field("dp_id") String dpId, @Field("status") String status);

    /**
     * Adds an upi field to the shared deposit fields, with city and postcode placed before the
     * name fields.
     */
    @FormUrlEncoded
    @POST("index.php/api/paymero-upi")
    Call<String> paymeroUpi(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("city") String city, @Field("postcode") String postcode, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("upi") String upi);

    /**
     * This method and the next take identical parameter lists, including subIssuingBank. This one
     * posts to the deposit-netbanking path, and the next posts to the wallet path.
     */
    @FormUrlEncoded
    @POST("index.php/api/paymero-deposit-netbanking")
    Call<String> paymeroWallet(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("city") String city, @Field("postcode") String postcode, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("subIssuingBank") String subIssuingBank);

    @FormUrlEncoded
    @POST("index.php/api/paymero-wallet")
    Call<String> paymeroWalletLast(@Field("dp_id") String dpId, @Field("amount") String amount, @Field("address") String address, @Field("city") String city, @Field("postcode") String postcode, @Field("firstname") String firstName, @Field("lastname") String lastName, @Field("email") String email, @Field("mobile") String mobile, @Field("subIssuingBank") String subIssuingBank);

    @POST("index.php/api/upi-list")
    Call<String> getUpiList();

    @GET("index.php/api/ssg-selection")
    Call<String> getActiveGames();

    /**
     * Posts to the withdrawal path with camel-case account keys alongside lowercase dp_id and
     * state, and an amount is sent in the same request.
     */
    @FormUrlEncoded
    @POST("index.php/api/yaarpay-withdrawal")
    Call<String> yaarpayAccountVerificationAPI(@Field("accountName") String accountName, @Field("accountNo") String accountNo, @Field("ifscCode") String ifscCode, @Field("payoutBankCode") String payoutBankCode, @Field("amount") String amount, @Field("dp_id") String dpId, @Field("state") String state);

}
