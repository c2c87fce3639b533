package com.ixmenix.baselib.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixmenix.baselib.utils.ContextUtils;

/**
 * The logged-in user's state, kept across runs in the SharedPreferences file
 * {@value #PREFS_NAME}: login flag, token (stored as tokenHead + token, e.g. "Bearer abc", and
 * sent as the "Authorization" header), profile, company, the chosen shipping address, the
 * consent (agreement) flag and the server's 'despose' value. logout() clears the user's data and
 * keeps the consent flag and 'despose'. Before ContextUtils.init nothing is stored and the
 * getters return their defaults.
 */
public class UserManager {
    public static final String PREFS_NAME = "base_user_manager";

    private static final String KEY_LOGIN = "login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_HEAD = "user_head";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_COMPANY = "company";
    private static final String KEY_COMPANY_ID = "company_id";
    private static final String KEY_REAL_NAME = "real_name";
    private static final String KEY_UPDATE_NAME = "update_name";
    private static final String KEY_SHIP_ADDRESS_ID = "ship_address_id";
    private static final String KEY_SHIP_ADDRESS = "ship_address";
    private static final String KEY_REQ_SHIP_FINISHED = "req_ship_finished";
    private static final String KEY_AGREE = "agree";
    private static final String KEY_DESPOSE = "despose";

    private static volatile UserManager instance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences sp() {
        Context app = ContextUtils.getApp();
        return app == null ? null : app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor() {
        SharedPreferences sp = sp();
        return sp == null ? null : sp.edit();
    }

    private void putString(String key, String value) {
        SharedPreferences.Editor e = editor();
        if (e != null) e.putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        SharedPreferences.Editor e = editor();
        if (e != null) e.putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        SharedPreferences.Editor e = editor();
        if (e != null) e.putInt(key, value).apply();
    }

    private void putLong(String key, long value) {
        SharedPreferences.Editor e = editor();
        if (e != null) e.putLong(key, value).apply();
    }

    private String getString(String key, String def) {
        SharedPreferences sp = sp();
        return sp == null ? def : sp.getString(key, def);
    }

    private boolean getBoolean(String key, boolean def) {
        SharedPreferences sp = sp();
        return sp == null ? def : sp.getBoolean(key, def);
    }

    private int getInt(String key, int def) {
        SharedPreferences sp = sp();
        return sp == null ? def : sp.getInt(key, def);
    }

    private long getLong(String key, long def) {
        SharedPreferences sp = sp();
        return sp == null ? def : sp.getLong(key, def);
    }

    // ---- login and token ----

    public void editLogin(boolean login) {
        putBoolean(KEY_LOGIN, login);
    }

    public boolean getLogin() {
        return getBoolean(KEY_LOGIN, false);
    }

    /** Stores the token as the server gave it with its head, e.g. "Bearer abc". */
    public void editToken(String token) {
        putString(KEY_TOKEN, token);
    }

    /** The stored tokenHead + token, or "" when none. */
    public String getUserToken() {
        return getString(KEY_TOKEN, "");
    }

    /** Clears the login, token, profile and shipping address; keeps consent and 'despose'. */
    public void logout() {
        SharedPreferences.Editor e = editor();
        if (e == null) return;
        e.remove(KEY_LOGIN).remove(KEY_TOKEN).remove(KEY_USER_NAME).remove(KEY_USER_HEAD)
                .remove(KEY_USER_ID).remove(KEY_PHONE).remove(KEY_COMPANY).remove(KEY_COMPANY_ID)
                .remove(KEY_REAL_NAME).remove(KEY_UPDATE_NAME).remove(KEY_SHIP_ADDRESS_ID)
                .remove(KEY_SHIP_ADDRESS).remove(KEY_REQ_SHIP_FINISHED).apply();
    }

    // ---- profile ----

    public void editUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    public String getUserName() {
        return getString(KEY_USER_NAME, "");
    }

    public void editUserHead(String userHead) {
        putString(KEY_USER_HEAD, userHead);
    }

    public String getUserHead() {
        return getString(KEY_USER_HEAD, "");
    }

    public void editUserId(long userId) {
        putLong(KEY_USER_ID, userId);
    }

    /** The user's id, or 0 when none is stored. */
    public long getUserId() {
        return getLong(KEY_USER_ID, 0L);
    }

    public void editPhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    public String getPhone() {
        return getString(KEY_PHONE, "");
    }

    public void editRealName(String realName) {
        putString(KEY_REAL_NAME, realName);
    }

    /** The real name (editRealName). */
    public String getName() {
        return getString(KEY_REAL_NAME, "");
    }

    /** Marks that the user's name/department were filled in (or the prompt was shown). */
    public void editUpdateName(boolean updateName) {
        putBoolean(KEY_UPDATE_NAME, updateName);
    }

    public boolean isUpdateName() {
        return getBoolean(KEY_UPDATE_NAME, false);
    }

    // ---- company ----

    public void editCompany(String company) {
        putString(KEY_COMPANY, company);
    }

    public String getCompany() {
        return getString(KEY_COMPANY, "");
    }

    public void editCompanyId(String companyId) {
        putString(KEY_COMPANY_ID, companyId);
    }

    public void editCompanyId(long companyId) {
        putString(KEY_COMPANY_ID, String.valueOf(companyId));
    }

    /** The company id as text, or "" when none. */
    public String getCompanyId() {
        return getString(KEY_COMPANY_ID, "");
    }

    // ---- shipping address chosen for goods detail / delivery ----

    public void editShipAddressId(int addressId) {
        putInt(KEY_SHIP_ADDRESS_ID, addressId);
    }

    /** The chosen address id, or -1 when none. */
    public int getShipAddressId() {
        return getInt(KEY_SHIP_ADDRESS_ID, -1);
    }

    /** The user's saved address (the chosen shipping address id), or -1 when none. */
    public int getUserAddress() {
        return getShipAddressId();
    }

    public void editShipAddress(String address) {
        putString(KEY_SHIP_ADDRESS, address);
    }

    public String getShipAddress() {
        return getString(KEY_SHIP_ADDRESS, null);
    }

    /** Whether the shipping address lookup has finished (the stored address may be null). */
    public void editReqShipFinished(boolean finished) {
        putBoolean(KEY_REQ_SHIP_FINISHED, finished);
    }

    public boolean getReqShipFinished() {
        return getBoolean(KEY_REQ_SHIP_FINISHED, false);
    }

    // ---- consent and the server's 'despose' value ----

    public void editAgree(boolean agree) {
        putBoolean(KEY_AGREE, agree);
    }

    /** Whether the user accepted the privacy agreement. */
    public boolean getAgree() {
        return getBoolean(KEY_AGREE, false);
    }

    /** The server's startup setting (1: login not required). */
    public void editDespose(int despose) {
        putInt(KEY_DESPOSE, despose);
    }

    public int getDespouse() {
        return getInt(KEY_DESPOSE, 0);
    }
}
