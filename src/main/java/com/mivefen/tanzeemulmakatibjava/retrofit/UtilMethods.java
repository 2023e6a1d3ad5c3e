/*
 * Wraps each EndPointInterface call in one shared enqueue step, so every public method only builds
 * its call and hands it over with the caller's mCallBackResponse. The methods differ mainly in
 * which APIClient4 client they use. getClient serves the organisation's server, getSmsClient
 * serves SMS, and getFormClient serves the sendToForm, sendform, reportabug and enaunihalaan
 * submissions. Every method returns at once, and its callback later runs on the main thread. Each
 * call builds a fresh Retrofit client, and getClient also resets MAIN_APP_URL.
 */
package com.mivefen.tanzeemulmakatibjava.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.gson.Gson;
import com.mivefen.tanzeemulmakatibjava.R;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs each EndPointInterface call. A reply reaches success(code, body) with the body as JSON
 * text; no reply, an error status or a body that does not convert reaches fail(message). The form
 * host's 2xx reply always converts, to an empty JSON object (APIClient4). A null callBack drops
 * the reply.
 */
public enum UtilMethods {
    /**
     * The only instance; callers reach every method through UtilMethods.INSTANCE, and it keeps no
     * state between calls.
     */
    INSTANCE;

    /**
     * Every public method goes through here. Whatever type EndPointInterface declares for the
     * reply body, a new Gson turns it back into JSON text, and callers parse that text into their
     * own model, as PrevDonation does with TokenResponse.
     */
    private <T> void enqueue(Call<T> call, final mCallBackResponse callBack) {
        // enqueue returns at once. Retrofit runs the request on its own threads and delivers the
        // result through the executor that APIClient4 installs.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The request has already been sent at this point; only its outcome is discarded.
                if (callBack == null) {
                    return;
                }
                // Retrofit gives a null body for 204 and 205 replies, so those reach fail even
                // though their status is a success.
                if (response.isSuccessful() && response.body() != null) {
                    // The code goes as text, for example "200". For the form client the body is
                    // always an empty JsonObject, so json is "{}".
                    callBack.success(String.valueOf(response.code()), new Gson().toJson(response.body()));
                } else {
                    // A 404 reply with the reason "Not Found" reaches fail as "404 Not Found"; the
                    // body of an error reply is not read.
                    callBack.fail(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // This path covers no connection, timeouts and bodies that fail to convert.
                // t.getMessage() can be null, in which case fail receives null.
                if (callBack != null) {
                    callBack.fail(t.getMessage());
                }
            }
        });
    }

    /**
     * Checks only that an active network reports itself connected. It does not check that the
     * servers can be reached, so calls can still end in fail.
     */
    public boolean isNetworkAvialable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and the next line turns that
        // into false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Sends this app's package name, which is all the context is used for here.
     */
    public void version(Context context, mCallBackResponse callBack) {
        enqueue(APIClient4.getClient().version(context.getPackageName()), callBack);
    }

    /**
     * Takes no input; the context parameter is not read.
     */
    public void adjustment(Context context, mCallBackResponse callBack) {
        enqueue(APIClient4.getClient().adjustment(), callBack);
    }

    /**
     * Like adjustment, sends no arguments and hands the reply on as JSON text.
     */
    public void event(Context context, mCallBackResponse callBack) {
        enqueue(APIClient4.getClient().event(), callBack);
    }

    /**
     * The caller receives the post list as JSON text; ConferenceModel is shaped to read
     * title.rendered and content.rendered from it.
     */
    public void conference(Context context, mCallBackResponse callBack) {
        enqueue(APIClient4.getClient().conference(), callBack);
    }

    /**
     * The mobile number is the only filter sent with the request.
     */
    public void getTransactions(Context context, String mobile, mCallBackResponse callBack) {
        enqueue(APIClient4.getClient().getTransactions(mobile), callBack);
    }

    public void uploadFile(Context context, File file, mCallBackResponse callBack) {
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        enqueue(APIClient4.getClient().uploadFile(image, name), callBack);
    }

    /** The gateway's account (username, password, sender id, route) is in res/values/network.xml. */
    public void sendSMS(Context context, String number, String message, mCallBackResponse callBack) {
        // The number and message go to the gateway unchanged; their format is not checked here.
        enqueue(APIClient4.getSmsClient().sendSMS(context.getString(R.string.sms_username),
                context.getString(R.string.sms_password), context.getString(R.string.sms_senderid),
                context.getString(R.string.sms_route), number, message), callBack);
    }

    /**
     * The nine values go to EndPointInterface.Formdata in the same order. PrevDonation fills them
     * as crn = paymentDate, amt = amount, ppi = name, rid = mobile number, re1 = email, re2 =
     * donation type, re3 = subtype, re4 = address and re5 = payment mode.
     */
    public void Formdata(Context context, String crn, String amt, String ppi, String rid, String re1,
                         String re2, String re3, String re4, String re5, mCallBackResponse callBack) {
        // Uses the organisation client with the Gson converter, so a reply that is not JSON
        // reaches fail.
        enqueue(APIClient4.getClient().Formdata(crn, amt, ppi, rid, re1, re2, re3, re4, re5), callBack);
    }

    /**
     * Only the encoded string is sent; the decoded result comes back as the reply JSON.
     */
    public void decode(Context context, String encoded, mCallBackResponse callBack) {
        enqueue(APIClient4.getClient().decode(encoded), callBack);
    }

    /** The record is selected by its paymentDate. */
    public void updateTransaction(Context context, TransactionDetails t, mCallBackResponse callBack) {
        // Only these four values are sent. The transaction id, status and token must therefore be
        // set on t through their setters before this call.
        enqueue(APIClient4.getClient().updateTransaction(t.getPaymentDate(), t.getTransactionid(),
                t.getTransactionststus(), t.getToken()), callBack);
    }

    /**
     * Sends sixteen fields of t in the order EndPointInterface.donationsql declares. Amount comes
     * last, unlike in the constructor, and paymentmode and token are not sent.
     */
    public void donationsql(Context context, TransactionDetails t, mCallBackResponse callBack) {
        enqueue(APIClient4.getClient().donationsql(t.getPaymentDate(), t.getName(), t.getEmail(),
                t.getMobilenumber(), t.getAddress(), t.getCity(), t.getDistrict(), t.getDonationsubtype(),
                t.getDonationtype(), t.getPin(), t.getState(), t.getTelegram(), t.getTransactionid(),
                t.getTransactionststus(), t.getWhatsapp(), t.getAmount()), callBack);
    }

    /**
     * Submits one form of ten answers. Each argument goes, in the order listed, to
     * EndPointInterface.sendToForm. All of them are Strings, so two swapped arguments still
     * compile and land in each other's fields.
     */
    public void sendToForm(Context context,
            String entry_419684479, String entry_716721836, String entry_67359132,
            String entry_1026631926, String entry_2051579044, String entry_1192096505,
            String entry_137207465, String entry_1322433703, String entry_549082445,
            String entry_906482973,
            mCallBackResponse callBack) {
        // Goes through getFormClient rather than getClient, so MAIN_APP_URL is left unchanged.
        enqueue(APIClient4.getFormClient().sendToForm(
                entry_419684479, entry_716721836, entry_67359132, entry_1026631926,
                entry_2051579044, entry_1192096505, entry_137207465, entry_1322433703,
                entry_549082445, entry_906482973), callBack);
    }

    /**
     * Twenty-two answers, passed on in the same order. Success only means the form host answered
     * with a 2xx status. Its page is discarded and the callback receives "{}", so nothing in the
     * reply confirms which answers were stored.
     */
    public void sendToForm2(Context context,
            String entry_447783834, String entry_453226514, String entry_346733763,
            String entry_1287370706, String entry_1035905241, String entry_1563298739,
            String entry_1443208172, String entry_982757718, String entry_422023237,
            String entry_1940325878, String entry_1527014812, String entry_365625801,
            String entry_68477167, String entry_1017358445, String entry_340762249,
            String entry_699486997, String entry_1593416728, String entry_365398122,
            String entry_1738458498, String entry_1848175476, String entry_1005323624,
            String entry_1087225450,
            mCallBackResponse callBack) {
        // The argument order mirrors the parameter list exactly. Reordering only one side shifts
        // every later answer into the wrong field.
        enqueue(APIClient4.getFormClient().sendToForm2(
                entry_447783834, entry_453226514, entry_346733763, entry_1287370706,
                entry_1035905241, entry_1563298739, entry_1443208172, entry_982757718,
                entry_422023237, entry_1940325878, entry_1527014812, entry_365625801,
                entry_68477167, entry_1017358445, entry_340762249, entry_699486997,
                entry_1593416728, entry_365398122, entry_1738458498, entry_1848175476,
                entry_1005323624, entry_1087225450), callBack);
    }

    /**
     * Fourteen answers. Only position ties this list to EndPointInterface.sendToForm3 and to every
     * caller, so a field added or removed there needs the same change in all three places.
     */
    public void sendToForm3(Context context,
            String entry_583913360, String entry_664219605, String entry_876136917,
            String entry_216102653, String entry_1679744334, String entry_2112118632,
            String entry_1155529243, String entry_326023332, String entry_1840761078,
            String entry_1140086646, String entry_1887253588, String entry_1842872379,
            String entry_568763144, String entry_35904173,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm3(
                entry_583913360, entry_664219605, entry_876136917, entry_216102653,
                entry_1679744334, entry_2112118632, entry_1155529243, entry_326023332,
                entry_1840761078, entry_1140086646, entry_1887253588, entry_1842872379,
                entry_568763144, entry_35904173), callBack);
    }

    /**
     * Twenty-three answers. A null argument is passed to Retrofit unchanged, and what happens to
     * it depends on how sendToForm4 declares the field.
     */
    public void sendToForm4(Context context,
            String entry_722072834, String entry_428224164, String entry_335885950,
            String entry_954086013, String entry_605343739, String entry_1371099160,
            String entry_467148121, String entry_1546523422, String entry_259640388,
            String entry_253654836, String entry_1345288432, String entry_1946600673,
            String entry_2020834927, String entry_1965696877, String entry_94152315,
            String entry_133337989, String entry_1702741277, String entry_2051195757,
            String entry_1861237206, String entry_418768810, String entry_2031189619,
            String entry_131486087, String entry_960979085,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm4(
                entry_722072834, entry_428224164, entry_335885950, entry_954086013, entry_605343739,
                entry_1371099160, entry_467148121, entry_1546523422, entry_259640388,
                entry_253654836, entry_1345288432, entry_1946600673, entry_2020834927,
                entry_1965696877, entry_94152315, entry_133337989, entry_1702741277,
                entry_2051195757, entry_1861237206, entry_418768810, entry_2031189619,
                entry_131486087, entry_960979085), callBack);
    }

    /**
     * Fifteen answers, forwarded to sendToForm5 without any check of their content.
     */
    public void sendToForm5(Context context,
            String entry_966854859, String entry_1936049821, String entry_1677398726,
            String entry_39582200, String entry_1646712150, String entry_1685499700,
            String entry_216262368, String entry_1514201286, String entry_543886004,
            String entry_1717823445, String entry_1567375393, String entry_1502298973,
            String entry_516109207, String entry_1346225819, String entry_1279299582,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm5(
                entry_966854859, entry_1936049821, entry_1677398726, entry_39582200,
                entry_1646712150, entry_1685499700, entry_216262368, entry_1514201286,
                entry_543886004, entry_1717823445, entry_1567375393, entry_1502298973,
                entry_516109207, entry_1346225819, entry_1279299582), callBack);
    }

    /**
     * Twenty-five answers. The form client's base address is FORMS_URL unless the tanzeem.server
     * property points it elsewhere, and the reply always goes through FORM_REPLY.
     */
    public void sendToForm6(Context context,
            String entry_1008823229, String entry_983471105, String entry_1484579453,
            String entry_264008731, String entry_1753509648, String entry_1193508582,
            String entry_1473035544, String entry_291997733, String entry_1394024263,
            String entry_2079620802, String entry_1501267289, String entry_1457216882,
            String entry_896180652, String entry_1451799206, String entry_291864679,
            String entry_1956456650, String entry_1594545100, String entry_757366277,
            String entry_1964235268, String entry_2031274792, String entry_1500227612,
            String entry_1691939878, String entry_1648232318, String entry_786121002,
            String entry_25123095,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm6(
                entry_1008823229, entry_983471105, entry_1484579453, entry_264008731,
                entry_1753509648, entry_1193508582, entry_1473035544, entry_291997733,
                entry_1394024263, entry_2079620802, entry_1501267289, entry_1457216882,
                entry_896180652, entry_1451799206, entry_291864679, entry_1956456650,
                entry_1594545100, entry_757366277, entry_1964235268, entry_2031274792,
                entry_1500227612, entry_1691939878, entry_1648232318, entry_786121002,
                entry_25123095), callBack);
    }

    /**
     * Twenty-nine answers. The context argument is not read.
     */
    public void sendToForm7(Context context,
            String entry_1572996049, String entry_847597914, String entry_1894821871,
            String entry_419765410, String entry_898004806, String entry_388828214,
            String entry_1963504735, String entry_10591516, String entry_1942094233,
            String entry_526027026, String entry_2079836349, String entry_65907973,
            String entry_2128963300, String entry_984324936, String entry_1108370893,
            String entry_617751466, String entry_1003991243, String entry_870780523,
            String entry_2091031605, String entry_2035458843, String entry_955512223,
            String entry_488065290, String entry_1499614515, String entry_2073239676,
            String entry_993907563, String entry_383827114, String entry_1022036123,
            String entry_1564666682, String entry_673507376,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm7(
                entry_1572996049, entry_847597914, entry_1894821871, entry_419765410,
                entry_898004806, entry_388828214, entry_1963504735, entry_10591516,
                entry_1942094233, entry_526027026, entry_2079836349, entry_65907973,
                entry_2128963300, entry_984324936, entry_1108370893, entry_617751466,
                entry_1003991243, entry_870780523, entry_2091031605, entry_2035458843,
                entry_955512223, entry_488065290, entry_1499614515, entry_2073239676,
                entry_993907563, entry_383827114, entry_1022036123, entry_1564666682,
                entry_673507376), callBack);
    }

    /**
     * Twenty-five answers, the same count as sendToForm6 but sent to a different endpoint with its
     * own keys.
     */
    public void sendToForm8(Context context,
            String entry_807840695, String entry_516941429, String entry_157454714,
            String entry_353224848, String entry_831564301, String entry_1724583915,
            String entry_152872457, String entry_333002164, String entry_356068119,
            String entry_1009120380, String entry_1930375626, String entry_555033455,
            String entry_216157687, String entry_1798932784, String entry_1835584483,
            String entry_301069566, String entry_922103644, String entry_99991050,
            String entry_396837729, String entry_1317595009, String entry_332243432,
            String entry_1219476346, String entry_868264079, String entry_305330534,
            String entry_48447336,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm8(
                entry_807840695, entry_516941429, entry_157454714, entry_353224848, entry_831564301,
                entry_1724583915, entry_152872457, entry_333002164, entry_356068119,
                entry_1009120380, entry_1930375626, entry_555033455, entry_216157687,
                entry_1798932784, entry_1835584483, entry_301069566, entry_922103644,
                entry_99991050, entry_396837729, entry_1317595009, entry_332243432,
                entry_1219476346, entry_868264079, entry_305330534, entry_48447336), callBack);
    }

    /**
     * Thirty-three answers. A failed submission is not retried; the caller's fail handler decides
     * what the user sees.
     */
    public void sendToForm9(Context context,
            String entry_2069702291, String entry_313578396, String entry_1612222237,
            String entry_803023451, String entry_914992178, String entry_1602911073,
            String entry_2107686761, String entry_730278388, String entry_549647658,
            String entry_1925743765, String entry_689164424, String entry_1348324322,
            String entry_1201953923, String entry_639941451, String entry_1816973500,
            String entry_3800312, String entry_870736266, String entry_1275315138,
            String entry_1432096120, String entry_1482753894, String entry_1500985441,
            String entry_46918698, String entry_412351959, String entry_761527831,
            String entry_1622852788, String entry_701956282, String entry_360727673,
            String entry_1266601576, String entry_700762791, String entry_1943861349,
            String entry_2025242897, String entry_999626257, String entry_1671533716,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm9(
                entry_2069702291, entry_313578396, entry_1612222237, entry_803023451,
                entry_914992178, entry_1602911073, entry_2107686761, entry_730278388,
                entry_549647658, entry_1925743765, entry_689164424, entry_1348324322,
                entry_1201953923, entry_639941451, entry_1816973500, entry_3800312, entry_870736266,
                entry_1275315138, entry_1432096120, entry_1482753894, entry_1500985441,
                entry_46918698, entry_412351959, entry_761527831, entry_1622852788, entry_701956282,
                entry_360727673, entry_1266601576, entry_700762791, entry_1943861349,
                entry_2025242897, entry_999626257, entry_1671533716), callBack);
    }

    /**
     * Twenty-seven answers. If the connection drops, fail receives the exception's message, and
     * the caller cannot tell from it whether the form host stored the answers.
     */
    public void sendToForm10(Context context,
            String entry_19252415, String entry_232338801, String entry_2041128816,
            String entry_1382047201, String entry_256174034, String entry_950388791,
            String entry_549064563, String entry_1160306526, String entry_2032261624,
            String entry_340025812, String entry_1195590217, String entry_2134767648,
            String entry_268920428, String entry_941102588, String entry_379211035,
            String entry_2021514356, String entry_2123304447, String entry_1770633504,
            String entry_1000981005, String entry_1335163225, String entry_153919001,
            String entry_947958292, String entry_2061498550, String entry_1519493498,
            String entry_467688889, String entry_1452672551, String entry_1407574656,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm10(
                entry_19252415, entry_232338801, entry_2041128816, entry_1382047201,
                entry_256174034, entry_950388791, entry_549064563, entry_1160306526,
                entry_2032261624, entry_340025812, entry_1195590217, entry_2134767648,
                entry_268920428, entry_941102588, entry_379211035, entry_2021514356,
                entry_2123304447, entry_1770633504, entry_1000981005, entry_1335163225,
                entry_153919001, entry_947958292, entry_2061498550, entry_1519493498,
                entry_467688889, entry_1452672551, entry_1407574656), callBack);
    }

    /**
     * Thirty-one answers. Calling this twice sends two separate submissions.
     */
    public void sendToForm11(Context context,
            String entry_214431502, String entry_1986261615, String entry_1579236859,
            String entry_1638084928, String entry_970450635, String entry_2131104604,
            String entry_1777818799, String entry_1031378538, String entry_271583350,
            String entry_989295967, String entry_62255737, String entry_624643780,
            String entry_907858383, String entry_1898958287, String entry_309419693,
            String entry_1491065455, String entry_1623051093, String entry_396794966,
            String entry_1177060259, String entry_1009470604, String entry_1431849862,
            String entry_155382076, String entry_1425773767, String entry_2067379385,
            String entry_691001123, String entry_1750722243, String entry_260082068,
            String entry_864659504, String entry_222816092, String entry_1894532551,
            String entry_1186143309,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm11(
                entry_214431502, entry_1986261615, entry_1579236859, entry_1638084928,
                entry_970450635, entry_2131104604, entry_1777818799, entry_1031378538,
                entry_271583350, entry_989295967, entry_62255737, entry_624643780, entry_907858383,
                entry_1898958287, entry_309419693, entry_1491065455, entry_1623051093,
                entry_396794966, entry_1177060259, entry_1009470604, entry_1431849862,
                entry_155382076, entry_1425773767, entry_2067379385, entry_691001123,
                entry_1750722243, entry_260082068, entry_864659504, entry_222816092,
                entry_1894532551, entry_1186143309), callBack);
    }

    /**
     * Thirty-nine answers, the longest list here. entry_1494700599 and entry_1494700599_ are
     * separate parameters and go to sendToForm12 as two arguments, in that order.
     */
    public void sendToForm12(Context context,
            String entry_1706038277, String entry_351119562, String entry_306275625,
            String entry_1799301409, String entry_1885259370, String entry_1048736811,
            String entry_779430663, String entry_211097984, String entry_449916531,
            String entry_433877394, String entry_1040759267, String entry_8035277,
            String entry_2116816503, String entry_1033172642, String entry_163590360,
            String entry_948782605, String entry_1956741888, String entry_1482467297,
            String entry_641446542, String entry_900400604, String entry_1545422185,
            String entry_1494700599, String entry_1494700599_, String entry_755888656,
            String entry_1457163207, String entry_67903474, String entry_1621244061,
            String entry_345205540, String entry_2140100079, String entry_2059712315,
            String entry_1760081158, String entry_1446403021, String entry_229750480,
            String entry_1465682745, String entry_150503421, String entry_89811673,
            String entry_1981672757, String entry_1946629301, String entry_1158131723,
            mCallBackResponse callBack) {
        // The two entry_1494700599 values sit 22nd and 23rd in this argument list.
        enqueue(APIClient4.getFormClient().sendToForm12(
                entry_1706038277, entry_351119562, entry_306275625, entry_1799301409,
                entry_1885259370, entry_1048736811, entry_779430663, entry_211097984,
                entry_449916531, entry_433877394, entry_1040759267, entry_8035277, entry_2116816503,
                entry_1033172642, entry_163590360, entry_948782605, entry_1956741888,
                entry_1482467297, entry_641446542, entry_900400604, entry_1545422185,
                entry_1494700599, entry_1494700599_, entry_755888656, entry_1457163207,
                entry_67903474, entry_1621244061, entry_345205540, entry_2140100079,
                entry_2059712315, entry_1760081158, entry_1446403021, entry_229750480,
                entry_1465682745, entry_150503421, entry_89811673, entry_1981672757,
                entry_1946629301, entry_1158131723), callBack);
    }

    /**
     * Twenty-five answers. Like every submission, this method returns before the request is sent,
     * so its return does not mean the submission succeeded.
     */
    public void sendToForm13(Context context,
            String entry_1728416407, String entry_1666382375, String entry_113309371,
            String entry_2062668125, String entry_36269521, String entry_327229727,
            String entry_1227232920, String entry_1703328604, String entry_1014542641,
            String entry_792296230, String entry_1500661503, String entry_426075214,
            String entry_1588074036, String entry_831265373, String entry_1804496295,
            String entry_392701024, String entry_467798262, String entry_1446212470,
            String entry_873530224, String entry_694459829, String entry_181223535,
            String entry_1667764094, String entry_1482842121, String entry_722302054,
            String entry_1106880037,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendToForm13(
                entry_1728416407, entry_1666382375, entry_113309371, entry_2062668125,
                entry_36269521, entry_327229727, entry_1227232920, entry_1703328604,
                entry_1014542641, entry_792296230, entry_1500661503, entry_426075214,
                entry_1588074036, entry_831265373, entry_1804496295, entry_392701024,
                entry_467798262, entry_1446212470, entry_873530224, entry_694459829,
                entry_181223535, entry_1667764094, entry_1482842121, entry_722302054,
                entry_1106880037), callBack);
    }

    /**
     * Twenty-four answers. The method and its EndPointInterface counterpart are named sendform14,
     * not sendToForm14, so a search for sendToForm misses it and sendform15.
     */
    public void sendform14(Context context,
            String entry_1334104939, String entry_1709437004, String entry_190992237,
            String entry_1535392848, String entry_1069372432, String entry_725131335,
            String entry_1244033419, String entry_2066436315, String entry_1927981691,
            String entry_1172653932, String entry_206074338, String entry_279061151,
            String entry_1001356530, String entry_1471498907, String entry_1659849530,
            String entry_1746984291, String entry_279834890, String entry_94641227,
            String entry_261225739, String entry_657873079, String entry_253029529,
            String entry_192257591, String entry_512215135, String entry_556220292,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendform14(
                entry_1334104939, entry_1709437004, entry_190992237, entry_1535392848,
                entry_1069372432, entry_725131335, entry_1244033419, entry_2066436315,
                entry_1927981691, entry_1172653932, entry_206074338, entry_279061151,
                entry_1001356530, entry_1471498907, entry_1659849530, entry_1746984291,
                entry_279834890, entry_94641227, entry_261225739, entry_657873079, entry_253029529,
                entry_192257591, entry_512215135, entry_556220292), callBack);
    }

    /**
     * Six answers, passed on the same way as the longer forms.
     */
    public void sendform15(Context context,
            String entry_904958322, String entry_931625005, String entry_995289923,
            String entry_698425315, String entry_42320689, String entry_1570102613,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().sendform15(
                entry_904958322, entry_931625005, entry_995289923, entry_698425315, entry_42320689,
                entry_1570102613), callBack);
    }

    /**
     * Five answers. The bug report goes through the same form client, so it too succeeds with "{}"
     * on any 2xx reply.
     */
    public void reportabug(Context context,
            String entry_602429986, String entry_1538843787, String entry_1236445550,
            String entry_642879863, String entry_916196322,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().reportabug(
                entry_602429986, entry_1538843787, entry_1236445550, entry_642879863,
                entry_916196322), callBack);
    }

    /**
     * Fourteen answers, submitted like sendToForm3, which takes the same count but its own keys.
     */
    public void enaunihalaan(Context context,
            String entry_2003243311, String entry_1789713895, String entry_734837301,
            String entry_1986391341, String entry_2021897064, String entry_350214459,
            String entry_1031138691, String entry_50262278, String entry_968380384,
            String entry_955033698, String entry_1001623604, String entry_332459423,
            String entry_1233271035, String entry_1119366081,
            mCallBackResponse callBack) {
        enqueue(APIClient4.getFormClient().enaunihalaan(
                entry_2003243311, entry_1789713895, entry_734837301, entry_1986391341,
                entry_2021897064, entry_350214459, entry_1031138691, entry_50262278,
                entry_968380384, entry_955033698, entry_1001623604, entry_332459423,
                entry_1233271035, entry_1119366081), callBack);
    }
}
