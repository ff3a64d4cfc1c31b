/*
 * An immutable pair of a service name and its logo URL; fromJson turns a JSON array into a list in
 * the same order.
 */
package com.ixvono.topup.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A mobile banking service and the URL of its logo.
 */
public class MBankingModel {
    public final String service;
    public final String logo;

    public MBankingModel(String service, String logo) {
        this.service = service;
        this.logo = logo;
    }

    /** The services of a "mobile_banking" array, each {service, logo}. */
    public static ArrayList<MBankingModel> fromJson(JSONArray array) throws JSONException {
        ArrayList<MBankingModel> list = new ArrayList<>();
        for (int index = 0; index < array.length(); index++) {
            JSONObject item = array.getJSONObject(index);
            // A missing service or logo throws out of the method, so one bad item loses the whole
            // list; an empty array gives an empty list.
            list.add(new MBankingModel(item.getString("service"), item.getString("logo")));
        }
        return list;
    }
}
