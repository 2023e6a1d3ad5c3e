/*
 * Describes a bank account for display: a bank label held as an int resource id, plus branch,
 * account number, IFSC code and holder name. The static getBankList supplies a fixed list of these
 * accounts. Fields are package-private and are also reachable through plain getters and setters
 * that do no validation.
 */
package com.mivefen.tanzeemulmakatibjava.firebasepojo;

import com.mivefen.tanzeemulmakatibjava.R;

import java.util.ArrayList;
import java.util.List;

public class Bank {
    /**
     * Typed int rather than String because getBankList fills it with an Android string resource
     * id, which a caller must resolve through a Context to get displayable text.
     */
    int bankname;
    String branch;
    String accountNumber;
    /**
     * Holds the branch IFSC code as given, with no format check, so any string passes through.
     */
    String IFSC;
    String name;

    public Bank(int bankname, String branch, String accountNumber, String IFSC, String name) {
        this.bankname = bankname;
        this.branch = branch;
        this.accountNumber = accountNumber;
        this.IFSC = IFSC;
        this.name = name;
    }

    public int getBankname() {
        return bankname;
    }

    public void setBankname(int bankname) {
        this.bankname = bankname;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a new mutable list of seven accounts, in insertion order, on each call. Every entry
     * uses the same resource id and holder name; branch, account number and IFSC are the values
     * that vary.
     */
    public static List<Bank> getBankList()
    {
        List<Bank> bankList = new ArrayList<>();
        bankList.add(new Bank(R.string.app_name,"AMINABAD,LUCKNOW","11135900905","SBIN0001526","SAMPLE FOUNDATION"));
        bankList.add(new Bank(R.string.app_name,"AMINABAD,LUCKNOW","11135900905","SBIN0001526","SAMPLE FOUNDATION"));
        bankList.add(new Bank(R.string.app_name,"AMINABAD,LUCKNOW","354202010000589","UBIN0535427","SAMPLE FOUNDATION"));
        bankList.add(new Bank(R.string.app_name,"AMINABAD,LUCKNOW","103301001095","ICIC0001033","SAMPLE FOUNDATION"));
        bankList.add(new Bank(R.string.app_name,"GOLAGANJ,LUCKNOW","099501000009418","IOBA0000995","SAMPLE FOUNDATION"));
        bankList.add(new Bank(R.string.app_name,"NAKKHAS LUC UP,LUCKNOW","920010002578820","UTIB0004262","SAMPLE FOUNDATION"));
        bankList.add(new Bank(R.string.app_name,"AKBARI GATE,LUCKNOW","0328040100009323","JAKA0LUKNOW","SAMPLE FOUNDATION"));
        return bankList;
    }
}
