package com.mivefen.tanzeemulmakatibjava.retrofit;

/**
 * Success gets response and code as strings; fail gets one error string.
 */
public interface mCallBackResponse {

    void success(String jsonResponse, String jsonCode);

    void fail(String error);
}
