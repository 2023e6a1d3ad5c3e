/*
 * Holds one donation record that screens pass to one another as a Serializable intent extra and
 * that UtilMethods sends to the server field by field. The constructor fills every field except
 * token. Three fields change later through setters: the transaction id, its status and the token.
 * The other fields have no setter and keep what the form put in them.
 */
package com.mivefen.tanzeemulmakatibjava.firebasepojo;

import java.io.Serializable;

/**
 * One donation record as the server stores it. The field names are the JSON keys. paymentDate is
 * the 14-digit local submit time and serves as the record's id.
 */
public class TransactionDetails implements Serializable {
    /**
     * It has no setter, and updateTransaction uses it to pick the stored record to change.
     */
    private String paymentDate;
    private String address;
    /**
     * Kept as text; PrevDonation shows it after "Rs " exactly as it is.
     */
    private String amount;
    private String city;
    private String district;
    private String donationsubtype;
    private String donationtype;
    private String email;
    private String mobilenumber;
    private String name;
    private String paymentmode;
    private String pin;
    private String state;
    private String telegram;
    /**
     * Can be set later, like transactionststus and token; updateTransaction sends these three
     * together with paymentDate.
     */
    private String transactionid;
    private String transactionststus;
    private String whatsapp;
    /**
     * Not a constructor argument, so it stays null until setToken is called. donationsql does not
     * send it; only updateTransaction does.
     */
    private String token;

    /**
     * Seventeen Strings in a row: Java checks only their count and type, so callers must keep this
     * exact order. This order differs from the one donationsql sends them in.
     */
    public TransactionDetails(String paymentDate, String address, String amount, String city, String district,
                              String donationsubtype, String donationtype, String email, String mobilenumber,
                              String name, String paymentmode, String pin, String state, String telegram,
                              String transactionid, String transactionststus, String whatsapp) {
        this.paymentDate = paymentDate;
        this.address = address;
        this.amount = amount;
        this.city = city;
        this.district = district;
        this.donationsubtype = donationsubtype;
        this.donationtype = donationtype;
        this.email = email;
        this.mobilenumber = mobilenumber;
        this.name = name;
        this.paymentmode = paymentmode;
        this.pin = pin;
        this.state = state;
        this.telegram = telegram;
        this.transactionid = transactionid;
        this.transactionststus = transactionststus;
        this.whatsapp = whatsapp;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDonationsubtype() {
        return donationsubtype;
    }

    public String getDonationtype() {
        return donationtype;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getName() {
        return name;
    }

    public String getPaymentmode() {
        return paymentmode;
    }

    public String getPin() {
        return pin;
    }

    public String getState() {
        return state;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public String getTransactionststus() {
        return transactionststus;
    }

    public void setTransactionststus(String transactionststus) {
        this.transactionststus = transactionststus;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
