/*
 * Returns a freshly built map from a display heading to the five "label : value" lines of that
 * account's bank details: account name, bank name, account number, IFSC code and branch. Each call
 * creates a new map and new lists, so a caller may change what it gets without affecting later
 * calls. The map is a HashMap, so walking its keys gives no fixed order, not the order of the put
 * calls; a caller that shows the headings in sequence must sort or order them itself.
 */
package com.mivefen.tanzeemulmakatibjava.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataProvider {
    public static HashMap<String, List<String>> getInfo() {
        HashMap<String, List<String>> bank_list = new HashMap<String, List<String>>();

        // Every list is filled in the same order, so index 0 is always the account name and index
        // 4 the branch, and a caller can rely on the position.
        List<String> StateBankOfindia = new ArrayList<String>();
        StateBankOfindia.add("Account Name : Sample Foundation");
        StateBankOfindia.add("Bank Name : STATE BANK OF INDIA");
        StateBankOfindia.add("A/C Number : 12345678901");
        StateBankOfindia.add("IFSC Code : SBIN0001526");
        StateBankOfindia.add("Branch Name : AMINABAD,LUCKNOW");

        List<String> UnionBankOfindia = new ArrayList<String>();
        UnionBankOfindia.add("Account Name : Sample Foundation");
        UnionBankOfindia.add("Bank Name : STATE BANK OF INDIA");
        UnionBankOfindia.add("A/C Number : 12345678901");
        UnionBankOfindia.add("IFSC Code : SBIN0001526");
        UnionBankOfindia.add("Branch Name : AMINABAD,LUCKNOW");

        List<String>  ICICIBANK= new ArrayList<String>();
        ICICIBANK.add("Account Name : Sample Foundation");
        ICICIBANK.add("Bank Name : STATE BANK OF INDIA");
        ICICIBANK.add("A/C Number : 12345678901");
        ICICIBANK.add("IFSC Code : SBIN0001526");
        ICICIBANK.add("Branch Name : AMINABAD,LUCKNOW");

        List<String> IndianOverSeasBank= new ArrayList<String>();
        IndianOverSeasBank.add("Account Name : Sample Foundation");
        IndianOverSeasBank.add("Bank Name : STATE BANK OF INDIA");
        IndianOverSeasBank.add("A/C Number : 12345678901");
        IndianOverSeasBank.add("IFSC Code : SBIN0001526");
        IndianOverSeasBank.add("Branch Name : AMINABAD,LUCKNOW");

        List<String> AxisBank= new ArrayList<String>();
        AxisBank.add("Account Name : Sample Foundation");
        AxisBank.add("Bank Name : STATE BANK OF INDIA");
        AxisBank.add("A/C Number : 12345678901");
        AxisBank.add("IFSC Code : SBIN0001526");
        AxisBank.add("Branch Name : AMINABAD,LUCKNOW");

        List<String> ForeginAccount= new ArrayList<>();
        ForeginAccount.add("Account Name : Sample Foundation");
        ForeginAccount.add("Bank Name : STATE BANK OF INDIA");
        ForeginAccount.add("A/C Number : 12345678901");
        ForeginAccount.add("IFSC Code : SBIN0001526");
        ForeginAccount.add("Branch Name : AMINABAD,LUCKNOW");




        // Keys are matched exactly, case included, so a lookup must use "Axis BANK" with that
        // mixed case, not "AXIS BANK".
        bank_list.put("STATE BANK OF INDIA", StateBankOfindia);
        bank_list.put("UNION BANK OF INDIA", UnionBankOfindia);
        bank_list.put("ICICI BANK", ICICIBANK);
        bank_list.put("INDIAN OVERSEAS BANK", IndianOverSeasBank);
        bank_list.put("Axis BANK", AxisBank);
        bank_list.put("FOREIGN ACCOUNT DETAILS", ForeginAccount);

        return bank_list;
    }
}
