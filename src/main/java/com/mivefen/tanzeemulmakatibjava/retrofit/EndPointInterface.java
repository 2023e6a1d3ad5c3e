/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each method only returns an unsent Call; nothing goes out until
 * execute or enqueue is used. The methods fall into a few groups: payment-token calls under
 * easypay; record calls under driveon that return model objects or lists of them; one read that
 * follows the WordPress REST layout; a multipart image upload; an SMS post; and a long run of form
 * posts that send many strings and expect a JsonObject back. Every path is relative, so the host
 * comes from the base URL of the Retrofit instance that creates the proxy. A method works only
 * through an instance whose base URL serves its path, and no state is shared between methods.
 */
package com.mivefen.tanzeemulmakatibjava.retrofit;

import com.google.gson.JsonObject;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.AdjustmentModel;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.ConferenceModel;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.EventResponse;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TokenResponse;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.VersionModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface EndPointInterface {
    //<editor-fold desc="EasyPay">
    @FormUrlEncoded
    @POST("easypay/Formdata.php")
    Call<TokenResponse> Formdata(@Field("CRN") String crn,
                                 @Field("AMT") String amt,
                                 @Field("PPI") String ppi,
                                 @Field("RID") String rid,
                                 @Field("RE1") String RE1,
                                 @Field("RE2") String RE2,
                                 @Field("RE3") String RE3,
                                 @Field("RE4") String RE4,
                                 @Field("RE5") String RE5
    );

    @POST("easypay/generatetoken.php")
    Call<TokenResponse> generatetoken();

    @FormUrlEncoded
    @POST("easypay/decode.php")
    Call<TokenResponse> decode(@Field("i") String i);
    //</editor-fold>

    @FormUrlEncoded
    @POST("driveon/version.php")
    Call<List<VersionModel>> version(@Field("colval") String colval
    );

    /**
     * This POST also has an empty body. The reply must be a JSON array, which becomes the
     * List<AdjustmentModel>. An empty array gives an empty list, and reading element 0 of it
     * throws IndexOutOfBoundsException. The caller therefore has to check size() before picking an
     * entry.
     */
    @POST("driveon/adjustment.php")
    Call<List<AdjustmentModel>> adjustment();

    /**
     * Posts one form value, mobile, and expects a JSON array of TransactionDetails. A null mobile
     * is left out of the body entirely, while an empty string sends mobile= with no value.
     * TransactionDetails is also the single-object reply of updateTransaction and donationsql.
     * Renaming or retyping its fields changes how all three replies are read.
     */
    @FormUrlEncoded
    @POST("driveon/getTransactions.php")
    Call<List<TransactionDetails>> getTransactions(@Field("mobile") String mobile
    );

    /**
     * This is the only GET in the interface. It has no parameters, so every call requests the same
     * URL with no query and no body. Any narrowing of the result has to be done on the returned
     * List<ConferenceModel> after it arrives. The path follows the WordPress REST API layout,
     * wp-json then the wp/v2 namespace and a route name.
     */
    @GET("wp-json/wp/v2/conference")
    Call<List<ConferenceModel>> conference();

    @Multipart
    @POST("driveon/imageupload.php")
    Call<UploadImageResponse> uploadFile(@Part MultipartBody.Part image,
                                         @Part("file") RequestBody name);

    /**
     * Posts four form fields in the order id, transactionid, transactionststus, token, and reads
     * back one TransactionDetails. All four are Strings, so a caller that swaps transactionId and
     * token compiles and sends each under the other's name. The wire name transactionststus is
     * also used by donationsql, and it must stay spelt exactly as written for the server to
     * receive the value.
     */
    @FormUrlEncoded
    @POST("driveon/updateTransaction.php")
    Call<TransactionDetails> updateTransaction(@Field("id") String id,
                                               @Field("transactionid") String transactionId,
                                               @Field("transactionststus") String transactionStatus,
                                               @Field("token") String token
    );

    /**
     * Posts 16 form fields in one request and reads back one TransactionDetails. Every value is a
     * String, including amount, pin and paymentDate, so their format is whatever the caller
     * builds. Retrofit only form-encodes them, which keeps characters such as & or = inside
     * address from splitting the body. A null argument is omitted, so passing null for telegram
     * and whatsapp sends 14 pairs instead of 16.
     */
    @FormUrlEncoded
    @POST("driveon/tmpayment.php")
    Call<TransactionDetails> donationsql(@Field("paymentDate") String paymentDate,
                                         @Field("name") String name,
                                         @Field("email") String email,
                                         @Field("mobilenumber") String mobilenumber,
                                         @Field("address") String address,
                                         @Field("city") String city,
                                         @Field("district") String district,
                                         @Field("donationsubtype") String donationsubtype,
                                         @Field("donationtype") String donationtype,
                                         @Field("pin") String pin,
                                         @Field("state") String state,
                                         @Field("telegram") String telegram,
                                         @Field("transactionid") String transactionid,
                                         @Field("transactionststus") String transactionststus,
                                         @Field("whatsapp") String whatsapp,
                                         @Field("amount") String amount

    );

    /**
     * The message text is percent-encoded by Retrofit, so spaces and symbols can be passed
     * unchanged.
     */
    @FormUrlEncoded
    @POST("http-api.php")
    Call<JsonObject> sendSMS(
            @Field("username") String username,
            @Field("password") String password,
            @Field("senderid") String senderId,
            @Field("route") String route,
            @Field("number") String number,
            @Field("message") String message
    );

    //<editor-fold desc="Event Registrations">
    @FormUrlEncoded
    @POST("forms/d/1KCq2UYuMukFYq4ZNpTPN6qy7GfhESrmtbE7KPqhGbxs/formResponse")
    Call<JsonObject> sendToForm(@Field("entry.419684479") String entry_419684479,
                                @Field("entry.716721836") String entry_716721836,
                                @Field("entry.67359132") String entry_67359132,
                                @Field("entry.1026631926") String entry_1026631926,
                                @Field("entry.2051579044") String entry_2051579044,
                                @Field("entry.1192096505") String entry_1192096505,
                                @Field("entry.137207465") String entry_137207465,
                                @Field("entry.1322433703") String entry_1322433703,
                                @Field("entry.549082445") String entry_549082445,
                                @Field("entry.906482973") String entry_906482973
    );

    /**
     * Posts 22 values, each under a field named entry followed by a number. Those names alone tie
     * a value to a slot on the receiving form. Arguments map by position: the first goes to
     * entry.447783834 and the 22nd to entry.1087225450. The Java parameter names only repeat the
     * wire names and can be renamed without any effect on the request.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSc370GhyOhV0AFUjyMEWGvJsBf6QN3TG-B57aJVAu1XJszoGw/formResponse")
    Call<JsonObject> sendToForm2(@Field("entry.447783834") String entry_447783834,
                                 @Field("entry.453226514") String entry_453226514,
                                 @Field("entry.346733763") String entry_346733763,
                                 @Field("entry.1287370706") String entry_1287370706,
                                 @Field("entry.1035905241") String entry_1035905241,
                                 @Field("entry.1563298739") String entry_1563298739,
                                 @Field("entry.1443208172") String entry_1443208172,
                                 @Field("entry.982757718") String entry_982757718,
                                 @Field("entry.422023237") String entry_422023237,
                                 @Field("entry.1940325878") String entry_1940325878,
                                 @Field("entry.1527014812") String entry_1527014812,
                                 @Field("entry.365625801") String entry_365625801,
                                 @Field("entry.68477167") String entry_68477167,
                                 @Field("entry.1017358445") String entry_1017358445,
                                 @Field("entry.340762249") String entry_340762249,
                                 @Field("entry.699486997") String entry_699486997,
                                 @Field("entry.1593416728") String entry_1593416728,
                                 @Field("entry.365398122") String entry_365398122,
                                 @Field("entry.1738458498") String entry_1738458498,
                                 @Field("entry.1848175476") String entry_1848175476,
                                 @Field("entry.1005323624") String entry_1005323624,
                                 @Field("entry.1087225450") String entry_1087225450
    );

    /**
     * 14 values. The form client converts any 2xx reply, whatever its body, into an empty
     * JsonObject (APIClient4), so a stored submission reaches onResponse; onFailure means the post
     * did not get through.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSfx5WaCjBZK9ly9kjmR-LyBdcKIZItK_nqx8fVuKWZRRj9OVQ/formResponse")
    Call<JsonObject> sendToForm3(@Field("entry.583913360") String entry_583913360,
                                 @Field("entry.664219605") String entry_664219605,
                                 @Field("entry.876136917") String entry_876136917,
                                 @Field("entry.216102653") String entry_216102653,
                                 @Field("entry.1679744334") String entry_1679744334,
                                 @Field("entry.2112118632") String entry_2112118632,
                                 @Field("entry.1155529243") String entry_1155529243,
                                 @Field("entry.326023332") String entry_326023332,
                                 @Field("entry.1840761078") String entry_1840761078,
                                 @Field("entry.1140086646") String entry_1140086646,
                                 @Field("entry.1887253588") String entry_1887253588,
                                 @Field("entry.1842872379") String entry_1842872379,
                                 @Field("entry.568763144") String entry_568763144,
                                 @Field("entry.35904173") String entry_35904173
    );

    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSfiJsHSnjeye4QynCCU7dmO140d4Irif6-Hyp9zMqnnxTDcDQ/formResponse")
    Call<JsonObject> sendToForm4(@Field("entry.722072834") String entry_722072834,
                                 @Field("entry.428224164") String entry_428224164,
                                 @Field("entry.335885950") String entry_335885950,
                                 @Field("entry.954086013") String entry_954086013,
                                 @Field("entry.605343739") String entry_605343739,
                                 @Field("entry.1371099160") String entry_1371099160,
                                 @Field("entry.467148121") String entry_467148121,
                                 @Field("entry.1546523422") String entry_1546523422,
                                 @Field("entry.259640388") String entry_259640388,
                                 @Field("entry.253654836") String entry_253654836,
                                 @Field("entry.1345288432") String entry_1345288432,
                                 @Field("entry.1946600673") String entry_1946600673,
                                 @Field("entry.2020834927") String entry_2020834927,
                                 @Field("entry.1965696877") String entry_1965696877,
                                 @Field("entry.94152315") String entry_94152315,
                                 @Field("entry.133337989") String entry_133337989,
                                 @Field("entry.1702741277") String entry_1702741277,
                                 @Field("entry.2051195757") String entry_2051195757,
                                 @Field("entry.1861237206") String entry_1861237206,
                                 @Field("entry.418768810") String entry_418768810,
                                 @Field("entry.2031189619") String entry_2031189619,
                                 @Field("entry.131486087") String entry_131486087,
                                 @Field("entry.960979085") String entry_960979085
    );

    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSf1jHG-13qvsJ6KxDGF07N-UIcJOr2kVRJcR0ccIfi9YQO-ig/formResponse")
    Call<JsonObject> sendToForm5(@Field("entry.966854859") String entry_966854859,
                                 @Field("entry.1936049821") String entry_1936049821,
                                 @Field("entry.1677398726") String entry_1677398726,
                                 @Field("entry.39582200") String entry_39582200,
                                 @Field("entry.1646712150") String entry_1646712150,
                                 @Field("entry.1685499700") String entry_1685499700,
                                 @Field("entry.216262368") String entry_216262368,
                                 @Field("entry.1514201286") String entry_1514201286,
                                 @Field("entry.543886004") String entry_543886004,
                                 @Field("entry.1717823445") String entry_1717823445,
                                 @Field("entry.1567375393") String entry_1567375393,
                                 @Field("entry.1502298973") String entry_1502298973,
                                 @Field("entry.516109207") String entry_516109207,
                                 @Field("entry.1346225819") String entry_1346225819,
                                 @Field("entry.1279299582") String entry_1279299582
    );

    /**
     * Posts 25 values, the same count as sendToForm8 and sendToForm13, so all three have the same
     * Java shape. A caller switched from one of them to another still compiles. The values then go
     * to a different form path under entirely different entry names, so each call site must stay
     * tied to its own method.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSdzwOFCd_hK-ywOFCmf0xMB7NPBNjMGbTZ_uscIx9VpzL1IEA/formResponse")
    Call<JsonObject> sendToForm6(@Field("entry.1008823229") String entry_1008823229,
                                 @Field("entry.983471105") String entry_983471105,
                                 @Field("entry.1484579453") String entry_1484579453,
                                 @Field("entry.264008731") String entry_264008731,
                                 @Field("entry.1753509648") String entry_1753509648,
                                 @Field("entry.1193508582") String entry_1193508582,
                                 @Field("entry.1473035544") String entry_1473035544,
                                 @Field("entry.291997733") String entry_291997733,
                                 @Field("entry.1394024263") String entry_1394024263,
                                 @Field("entry.2079620802") String entry_2079620802,
                                 @Field("entry.1501267289") String entry_1501267289,
                                 @Field("entry.1457216882") String entry_1457216882,
                                 @Field("entry.896180652") String entry_896180652,
                                 @Field("entry.1451799206") String entry_1451799206,
                                 @Field("entry.291864679") String entry_291864679,
                                 @Field("entry.1956456650") String entry_1956456650,
                                 @Field("entry.1594545100") String entry_1594545100,
                                 @Field("entry.757366277") String entry_757366277,
                                 @Field("entry.1964235268") String entry_1964235268,
                                 @Field("entry.2031274792") String entry_2031274792,
                                 @Field("entry.1500227612") String entry_1500227612,
                                 @Field("entry.1691939878") String entry_1691939878,
                                 @Field("entry.1648232318") String entry_1648232318,
                                 @Field("entry.786121002") String entry_786121002,
                                 @Field("entry.25123095") String entry_25123095

    );

    /**
     * Posts 29 values. The returned Call can run only once, and a second execute or enqueue on it
     * throws IllegalStateException. Resending needs call.clone(). A cloned form post delivers the
     * whole set of values to the server again, so a retry after a reply was lost can record the
     * submission twice.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSfbFcRCl50yZ6K4LQymRiy_nIT8tKNUW0lXs0z598iGSja9Gw/formResponse")
    Call<JsonObject> sendToForm7(@Field("entry.1572996049") String entry_1572996049,
                                 @Field("entry.847597914") String entry_847597914,
                                 @Field("entry.1894821871") String entry_1894821871,
                                 @Field("entry.419765410") String entry_419765410,
                                 @Field("entry.898004806") String entry_898004806,
                                 @Field("entry.388828214") String entry_388828214,
                                 @Field("entry.1963504735") String entry_1963504735,
                                 @Field("entry.10591516") String entry_10591516,
                                 @Field("entry.1942094233") String entry_1942094233,
                                 @Field("entry.526027026") String entry_526027026,
                                 @Field("entry.2079836349") String entry_2079836349,
                                 @Field("entry.65907973") String entry_65907973,
                                 @Field("entry.2128963300") String entry_2128963300,
                                 @Field("entry.984324936") String entry_984324936,
                                 @Field("entry.1108370893") String entry_1108370893,
                                 @Field("entry.617751466") String entry_617751466,
                                 @Field("entry.1003991243") String entry_1003991243,
                                 @Field("entry.870780523") String entry_870780523,
                                 @Field("entry.2091031605") String entry_2091031605,
                                 @Field("entry.2035458843") String entry_2035458843,
                                 @Field("entry.955512223") String entry_955512223,
                                 @Field("entry.488065290") String entry_488065290,
                                 @Field("entry.1499614515") String entry_1499614515,
                                 @Field("entry.2073239676") String entry_2073239676,
                                 @Field("entry.993907563") String entry_993907563,
                                 @Field("entry.383827114") String entry_383827114,
                                 @Field("entry.1022036123") String entry_1022036123,
                                 @Field("entry.1564666682") String entry_1564666682,
                                 @Field("entry.673507376") String entry_673507376

    );

    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSf87B0dYxw1gdVllMdW-WDFbVl-83kYPXzeqR9DLIEtiWdKBg/formResponse")
    Call<JsonObject> sendToForm8(@Field("entry.807840695") String entry_807840695,
                                 @Field("entry.516941429") String entry_516941429,
                                 @Field("entry.157454714") String entry_157454714,
                                 @Field("entry.353224848") String entry_353224848,
                                 @Field("entry.831564301") String entry_831564301,
                                 @Field("entry.1724583915") String entry_1724583915,
                                 @Field("entry.152872457") String entry_152872457,
                                 @Field("entry.333002164") String entry_333002164,
                                 @Field("entry.356068119") String entry_356068119,
                                 @Field("entry.1009120380") String entry_1009120380,
                                 @Field("entry.1930375626") String entry_1930375626,
                                 @Field("entry.555033455") String entry_555033455,
                                 @Field("entry.216157687") String entry_216157687,
                                 @Field("entry.1798932784") String entry_1798932784,
                                 @Field("entry.1835584483") String entry_1835584483,
                                 @Field("entry.301069566") String entry_301069566,
                                 @Field("entry.922103644") String entry_922103644,
                                 @Field("entry.99991050") String entry_99991050,
                                 @Field("entry.396837729") String entry_396837729,
                                 @Field("entry.1317595009") String entry_1317595009,
                                 @Field("entry.332243432") String entry_332243432,
                                 @Field("entry.1219476346") String entry_1219476346,
                                 @Field("entry.868264079") String entry_868264079,
                                 @Field("entry.305330534") String entry_305330534,
                                 @Field("entry.48447336") String entry_48447336

    );

    /**
     * Posts 33 values. Leaving out an argument fails to compile, but two mistakes can cancel out.
     * For example, dropping the 5th value and appending an extra one at the end still compiles,
     * and then values 6 through 33 each go out under the name one place earlier than intended.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLScDB3wbdsNsrCm3wIuT-SHE2UVImonpk6xtyu2D2JBhTvwKyg/formResponse")
    Call<JsonObject> sendToForm9(@Field("entry.2069702291") String entry_2069702291,
                                 @Field("entry.313578396") String entry_313578396,
                                 @Field("entry.1612222237") String entry_1612222237,
                                 @Field("entry.803023451") String entry_803023451,
                                 @Field("entry.914992178") String entry_914992178,
                                 @Field("entry.1602911073") String entry_1602911073,
                                 @Field("entry.2107686761") String entry_2107686761,
                                 @Field("entry.730278388") String entry_730278388,
                                 @Field("entry.549647658") String entry_549647658,
                                 @Field("entry.1925743765") String entry_1925743765,
                                 @Field("entry.689164424") String entry_689164424,
                                 @Field("entry.1348324322") String entry_1348324322,
                                 @Field("entry.1201953923") String entry_1201953923,
                                 @Field("entry.639941451") String entry_639941451,
                                 @Field("entry.1816973500") String entry_1816973500,
                                 @Field("entry.3800312") String entry_3800312,
                                 @Field("entry.870736266") String entry_870736266,
                                 @Field("entry.1275315138") String entry_1275315138,
                                 @Field("entry.1432096120") String entry_1432096120,
                                 @Field("entry.1482753894") String entry_1482753894,
                                 @Field("entry.1500985441") String entry_1500985441,
                                 @Field("entry.46918698") String entry_46918698,
                                 @Field("entry.412351959") String entry_412351959,
                                 @Field("entry.761527831") String entry_761527831,
                                 @Field("entry.1622852788") String entry_1622852788,
                                 @Field("entry.701956282") String entry_701956282,
                                 @Field("entry.360727673") String entry_360727673,
                                 @Field("entry.1266601576") String entry_1266601576,
                                 @Field("entry.700762791") String entry_700762791,
                                 @Field("entry.1943861349") String entry_1943861349,
                                 @Field("entry.2025242897") String entry_2025242897,
                                 @Field("entry.999626257") String entry_999626257,
                                 @Field("entry.1671533716") String entry_1671533716

    );

    /**
     * Posts 27 values. A reply with a non-2xx status still reaches onResponse rather than
     * onFailure. In that case response.body() is null and the server's text is in errorBody(), so
     * a caller that reads the JsonObject without checking isSuccessful() first gets a
     * NullPointerException.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLScd2Yfd1tuEvc7AWjqeA8C9wYHXvBjEOe5RiGbIxon7-cX-Mw/formResponse")
    Call<JsonObject> sendToForm10(@Field("entry.19252415") String entry_19252415,
                                  @Field("entry.232338801") String entry_232338801,
                                  @Field("entry.2041128816") String entry_2041128816,
                                  @Field("entry.1382047201") String entry_1382047201,
                                  @Field("entry.256174034") String entry_256174034,
                                  @Field("entry.950388791") String entry_950388791,
                                  @Field("entry.549064563") String entry_549064563,
                                  @Field("entry.1160306526") String entry_1160306526,
                                  @Field("entry.2032261624") String entry_2032261624,
                                  @Field("entry.340025812") String entry_340025812,
                                  @Field("entry.1195590217") String entry_1195590217,
                                  @Field("entry.2134767648") String entry_2134767648,
                                  @Field("entry.268920428") String entry_268920428,
                                  @Field("entry.941102588") String entry_941102588,
                                  @Field("entry.379211035") String entry_379211035,
                                  @Field("entry.2021514356") String entry_2021514356,
                                  @Field("entry.2123304447") String entry_2123304447,
                                  @Field("entry.1770633504") String entry_1770633504,
                                  @Field("entry.1000981005") String entry_1000981005,
                                  @Field("entry.1335163225") String entry_1335163225,
                                  @Field("entry.153919001") String entry_153919001,
                                  @Field("entry.947958292") String entry_947958292,
                                  @Field("entry.2061498550") String entry_2061498550,
                                  @Field("entry.1519493498") String entry_1519493498,
                                  @Field("entry.467688889") String entry_467688889,
                                  @Field("entry.1452672551") String entry_1452672551,
                                  @Field("entry.1407574656") String entry_1407574656

    );

    /**
     * Posts 31 values. Calling execute() on the returned Call blocks the calling thread until the
     * whole form body is sent and the reply is read or fails. enqueue() runs the request off the
     * caller's thread and reports through the Callback instead. Either way, an IOException such as
     * a dropped connection ends in failure, not in a response.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSeVTeeLSm_SoA19h2CHKy89rHNLZqltI3bQYjY7IitLTd-jbw/formResponse")
    Call<JsonObject> sendToForm11(@Field("entry.214431502") String entry_214431502,
                                  @Field("entry.1986261615") String entry_1986261615,
                                  @Field("entry.1579236859") String entry_1579236859,
                                  @Field("entry.1638084928") String entry_1638084928,
                                  @Field("entry.970450635") String entry_970450635,
                                  @Field("entry.2131104604") String entry_2131104604,
                                  @Field("entry.1777818799") String entry_1777818799,
                                  @Field("entry.1031378538") String entry_1031378538,
                                  @Field("entry.271583350") String entry_271583350,
                                  @Field("entry.989295967") String entry_989295967,
                                  @Field("entry.62255737") String entry_62255737,
                                  @Field("entry.624643780") String entry_624643780,
                                  @Field("entry.907858383") String entry_907858383,
                                  @Field("entry.1898958287") String entry_1898958287,
                                  @Field("entry.309419693") String entry_309419693,
                                  @Field("entry.1491065455") String entry_1491065455,
                                  @Field("entry.1623051093") String entry_1623051093,
                                  @Field("entry.396794966") String entry_396794966,
                                  @Field("entry.1177060259") String entry_1177060259,
                                  @Field("entry.1009470604") String entry_1009470604,
                                  @Field("entry.1431849862") String entry_1431849862,
                                  @Field("entry.155382076") String entry_155382076,
                                  @Field("entry.1425773767") String entry_1425773767,
                                  @Field("entry.2067379385") String entry_2067379385,
                                  @Field("entry.691001123") String entry_691001123,
                                  @Field("entry.1750722243") String entry_1750722243,
                                  @Field("entry.260082068") String entry_260082068,
                                  @Field("entry.864659504") String entry_864659504,
                                  @Field("entry.222816092") String entry_222816092,
                                  @Field("entry.1894532551") String entry_1894532551,
                                  @Field("entry.1186143309") String entry_1186143309

    );

    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSfSPYiBGFQw6rwdpjArDzTJX1t1vl4iOz0jpTHBUGFV2shysQ/formResponse")
    Call<JsonObject> sendToForm12(@Field("entry.1706038277") String entry_1706038277,
                                  @Field("entry.351119562") String entry_351119562,
                                  @Field("entry.306275625") String entry_306275625,
                                  @Field("entry.1799301409") String entry_1799301409,
                                  @Field("entry.1885259370") String entry_1885259370,
                                  @Field("entry.1048736811") String entry_1048736811,
                                  @Field("entry.779430663") String entry_779430663,
                                  @Field("entry.211097984") String entry_211097984,
                                  @Field("entry.449916531") String entry_449916531,
                                  @Field("entry.433877394") String entry_433877394,
                                  @Field("entry.1040759267") String entry_1040759267,
                                  @Field("entry.8035277") String entry_8035277,
                                  @Field("entry.2116816503") String entry_2116816503,
                                  @Field("entry.1033172642") String entry_1033172642,
                                  @Field("entry.163590360") String entry_163590360,
                                  @Field("entry.948782605") String entry_948782605,
                                  @Field("entry.1956741888") String entry_1956741888,
                                  @Field("entry.1482467297") String entry_1482467297,
                                  @Field("entry.641446542") String entry_641446542,
                                  @Field("entry.900400604") String entry_900400604,
                                  @Field("entry.1545422185") String entry_1545422185,
                                  @Field("entry.1494700599") String entry_1494700599,
                                  @Field("entry.1494700599") String entry_1494700599_,
                                  @Field("entry.755888656") String entry_755888656,
                                  @Field("entry.1457163207") String entry_1457163207,
                                  @Field("entry.67903474") String entry_67903474,
                                  @Field("entry.1621244061") String entry_1621244061,
                                  @Field("entry.345205540") String entry_345205540,
                                  @Field("entry.2140100079") String entry_2140100079,
                                  @Field("entry.2059712315") String entry_2059712315,
                                  @Field("entry.1760081158") String entry_1760081158,
                                  @Field("entry.1446403021") String entry_1446403021,
                                  @Field("entry.229750480") String entry_229750480,
                                  @Field("entry.1465682745") String entry_1465682745,
                                  @Field("entry.150503421") String entry_150503421,
                                  @Field("entry.89811673") String entry_89811673,
                                  @Field("entry.1981672757") String entry_1981672757,
                                  @Field("entry.1946629301") String entry_1946629301,
                                  @Field("entry.1158131723") String entry_1158131723


    );

    /**
     * 25 values. The JsonObject reply rule applies here too: any 2xx reply reaches onResponse.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSdCPERsBg2Fr7N3M6jh8B5kos7thM8ioVkDFvesxvshi9gljg/formResponse")
    Call<JsonObject> sendToForm13(@Field("entry.1728416407") String entry_1728416407,
                                  @Field("entry.1666382375") String entry_1666382375,
                                  @Field("entry.113309371") String entry_113309371,
                                  @Field("entry.2062668125") String entry_2062668125,
                                  @Field("entry.36269521") String entry_36269521,
                                  @Field("entry.327229727") String entry_327229727,
                                  @Field("entry.1227232920") String entry_1227232920,
                                  @Field("entry.1703328604") String entry_1703328604,
                                  @Field("entry.1014542641") String entry_1014542641,
                                  @Field("entry.792296230") String entry_792296230,
                                  @Field("entry.1500661503") String entry_1500661503,
                                  @Field("entry.426075214") String entry_426075214,
                                  @Field("entry.1588074036") String entry_1588074036,
                                  @Field("entry.831265373") String entry_831265373,
                                  @Field("entry.1804496295") String entry_1804496295,
                                  @Field("entry.392701024") String entry_392701024,
                                  @Field("entry.467798262") String entry_467798262,
                                  @Field("entry.1446212470") String entry_1446212470,
                                  @Field("entry.873530224") String entry_873530224,
                                  @Field("entry.694459829") String entry_694459829,
                                  @Field("entry.181223535") String entry_181223535,
                                  @Field("entry.1667764094") String entry_1667764094,
                                  @Field("entry.1482842121") String entry_1482842121,
                                  @Field("entry.722302054") String entry_722302054,
                                  @Field("entry.1106880037") String entry_1106880037

    );

    /**
     * Posts 24 values. The method name follows the sendform spelling, not sendToForm, and call
     * sites must use it exactly. Calling cancel() on the Call before the reply arrives makes an
     * enqueued call report through onFailure with an IOException, and a blocked execute() throws
     * one.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSfhmFc9aBPBcHPJkjdg9Q8sSTcIXuiRja7eme8r3nsksreGMg/formResponse")
    Call<JsonObject> sendform14(@Field("entry.1334104939") String entry_1334104939,
                                @Field("entry.1709437004") String entry_1709437004,
                                @Field("entry.190992237") String entry_190992237,
                                @Field("entry.1535392848") String entry_1535392848,
                                @Field("entry.1069372432") String entry_1069372432,
                                @Field("entry.725131335") String entry_725131335,
                                @Field("entry.1244033419") String entry_1244033419,
                                @Field("entry.2066436315") String entry_2066436315,
                                @Field("entry.1927981691") String entry_1927981691,
                                @Field("entry.1172653932") String entry_1172653932,
                                @Field("entry.206074338") String entry_206074338,
                                @Field("entry.279061151") String entry_279061151,
                                @Field("entry.1001356530") String entry_1001356530,
                                @Field("entry.1471498907") String entry_1471498907,
                                @Field("entry.1659849530") String entry_1659849530,
                                @Field("entry.1746984291") String entry_1746984291,
                                @Field("entry.279834890") String entry_279834890,
                                @Field("entry.94641227") String entry_94641227,
                                @Field("entry.261225739") String entry_261225739,
                                @Field("entry.657873079") String entry_657873079,
                                @Field("entry.253029529") String entry_253029529,
                                @Field("entry.192257591") String entry_192257591,
                                @Field("entry.512215135") String entry_512215135,
                                @Field("entry.556220292") String entry_556220292

    );

    /**
     * Posts just 6 values, so the encoded body is six name=value pairs joined by &, in parameter
     * order. A null argument still removes its pair, which leaves five. The reply is a JsonObject
     * like the other form posts, so the body must read as a JSON object for the call to count as a
     * success.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSefzex-FGoXjPzR4P14N1wg_X7sovBCXy4i63F9lMZp0Er6Qw/formResponse")
    Call<JsonObject> sendform15(@Field("entry.904958322") String entry_904958322,
                                @Field("entry.931625005") String entry_931625005,
                                @Field("entry.995289923") String entry_995289923,
                                @Field("entry.698425315") String entry_698425315,
                                @Field("entry.42320689") String entry_42320689,
                                @Field("entry.1570102613") String entry_1570102613
    );



    /**
     * Posts 5 values. Free text is form-encoded before sending, so multi-line input keeps its line
     * breaks as %0A and arrives as entered. Its length is limited only by the request body, since
     * form values travel in the body and not in the URL.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSc526y7OUTEk2Gu38sdHsA7HeyDfvpJmPPAS-NIorMzeeEUOw/formResponse")
    Call<JsonObject> reportabug(@Field("entry.602429986") String entry_602429986,
                                @Field("entry.1538843787") String entry_1538843787,
                                @Field("entry.1236445550") String entry_1236445550,
                                @Field("entry.642879863") String entry_642879863,
                                @Field("entry.916196322") String entry_916196322
    );

    /**
     * Posts 14 values, the same count as sendToForm3 but under a different path and different
     * entry names. That makes the two swappable at compile time while sending to separate forms.
     * This is the last of the form posts; the calendar call that follows takes no arguments and
     * sends an empty POST body.
     */
    @FormUrlEncoded
    @POST("forms/d/e/1FAIpQLSfjOrk3CyISp5A4Pg-MdzfCU_RGMeRXPnAGp58AGwIXxKrKfA/formResponse")
    Call<JsonObject> enaunihalaan(@Field("entry.2003243311") String entry_2003243311,
                                  @Field("entry.1789713895") String entry_1789713895,
                                  @Field("entry.734837301") String entry_734837301,
                                  @Field("entry.1986391341") String entry_1986391341,
                                  @Field("entry.2021897064") String entry_2021897064,
                                  @Field("entry.350214459") String entry_350214459,
                                  @Field("entry.1031138691") String entry_1031138691,
                                  @Field("entry.50262278") String entry_50262278,
                                  @Field("entry.968380384") String entry_968380384,
                                  @Field("entry.955033698") String entry_955033698,
                                  @Field("entry.1001623604") String entry_1001623604,
                                  @Field("entry.332459423") String entry_332459423,
                                  @Field("entry.1233271035") String entry_1233271035,
                                  @Field("entry.1119366081") String entry_1119366081
    );

    //</editor-fold>
    //Calendar Event
    @POST("driveon/event.php")
    Call<EventResponse> event();
}
