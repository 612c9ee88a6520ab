/*
 * Builds one log record describing the SDK, the host app and the device at the moment it is
 * created, and serializes it as nested JSON. The constructor captures fixed SDK identity strings,
 * the host package and its version code, build properties and the Wi-Fi state. fillJson groups
 * these into "runner", "mainapp" and "device" objects placed beside the event fields. toString
 * wraps fillJson for callers that want a string.
 */
package com.zk.adengine.log;

import android.content.Context;
import android.os.Build;

import com.zk.adengine.lk_sdk.NetworkStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class LogEvent {
    public String sdkId;
    public String sdkVersion;
    public String channel;
    public String type;
    public String versionName;
    public String uiVersion;
    public String packageName;
    public String appVersion;
    public String appChannel;
    public String oaid;
    public String brand;
    public String model;
    public int androidVersion;
    public boolean wifi;
    public long eventTime;
    public String eventId;
    public String eventCount;
    public int network;
    public int level;

    /**
     * Writes level, then the three nested groups, then eid, ecnt and etime at the top level; retry
     * is always written as 0. network is not assigned in the constructor, so "net" is 0 unless a
     * caller sets the public field.
     */
    public void fillJson(JSONObject json) throws JSONException {

        json.put("level",level);
        JSONObject runner = new JSONObject();
        runner.put("type",type);
        runner.put("id",sdkId);
        runner.put("version",sdkVersion);
        runner.put("channel",channel);
        runner.put("version_name",versionName);
        runner.put("ui_version",uiVersion);
        json.put("runner",runner);
        JSONObject mainapp = new JSONObject();
        mainapp.put("pkg",packageName);
        mainapp.put("version",appVersion);
        mainapp.put("channel",appChannel);
        json.put("mainapp",mainapp);
        JSONObject device = new JSONObject();
        device.put("andver",androidVersion);
        device.put("oaid",oaid);
        device.put("brand",brand);
        device.put("model",model);
        device.put("net",network);
        device.put("iswifi",wifi);
        json.put("device",device);
        json.put("eid",eventId);
        json.put("ecnt",eventCount);
        json.put("etime",eventTime);
        json.put("retry",0);
    }

    /**
     * eventTime is taken here, so it records when the object was built, not when it is sent; the
     * oaid argument goes straight into the device group.
     */
    public LogEvent(Context context,int logLevel,String eventId,String eventCount,String oaid) {
        this.level = logLevel;
        this.eventId = eventId;
        this.eventCount = eventCount;
        eventTime = System.currentTimeMillis();
        type = "sdk";
        sdkId = "HD_SDK";
        sdkVersion = "310";
        versionName = "3.10.20221108.release";
        uiVersion = "310";
        channel = "HD_A1019";

        packageName = context.getPackageName();
        // Any throwable from the package lookup gives version "0", so this lookup cannot abort
        // construction.
        try {
            appVersion = String.valueOf(context.getPackageManager().getPackageInfo(packageName,0).versionCode);
        } catch (Throwable e) {
            appVersion = "0";
        }
        // The app channel reuses the SDK channel constant instead of reading anything from the
        // host app.
        appChannel = channel;
        androidVersion = Build.VERSION.SDK_INT;
        brand = Build.BRAND;
        model = Build.MODEL;
        wifi = NetworkStatus.isWifi(context);
        this.oaid = oaid;

    }

    /**
     * A JSONException from fillJson is swallowed, so the string can hold only the keys written
     * before the failure.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            fillJson(json);
        } catch (Throwable e) {

        }
        return json.toString();
    }
}
