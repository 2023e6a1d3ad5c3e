package com.mivefen.tanzeemulmakatibjava.retrofit;

/**
 * Success gets the reply's status code and its body as JSON text; fail gets one error string.
 */
public interface mCallBackResponse {

    void success(String code, String jsonResponse);

    void fail(String error);
}
