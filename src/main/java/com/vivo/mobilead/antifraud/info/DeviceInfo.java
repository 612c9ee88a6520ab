/*
 * Holds one snapshot of app, device, network, location and touch readings as private fields, each
 * tagged with a short @FieldKey string such as a1 or a136. Values enter only through setters, each
 * of which stores its argument as given with no checks, except setFlag, so null, empty or
 * out-of-range values pass straight in. No getters are declared. Renaming a Java field leaves its
 * key unchanged, because the key is a separate string in the annotation; no two fields share a
 * key, and the numbering skips many values, for example a12 to a14.
 */
package com.vivo.mobilead.antifraud.info;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 设备信息类
 */
public class DeviceInfo {

    // 基本信息
    @FieldKey(value= "a1")
    private String appId;
    /**
     * Keys are written by hand for each field, so a new field needs a string not yet used; the
     * highest key in use is a136.
     */
    @FieldKey(value= "a2")
    private String packageName;
    @FieldKey(value= "a3")
    private String appName;
    @FieldKey(value= "a4")
    private String appVersion;
    @FieldKey(value= "a5")
    private String osVersion;
    @FieldKey(value= "a6")
    private String deviceType;
    @FieldKey(value= "a7")
    private String deviceModel;
    @FieldKey(value= "a8")
    private String deviceBrand;

    // 会话和时间信息
    @FieldKey(value= "a9")
    private Long sessionId;

    // 设备标识符
    @FieldKey(value= "a10")
    private String imsi;
    @FieldKey(value= "a11")
    private String manufacturer;
    @FieldKey(value= "a15")
    private String timeZone;
    /**
     * Map fields hold the very reference their setter received, so entries the caller adds or
     * removes after setHttpCookies still show up in this object.
     */
    @FieldKey(value= "a18")
    private Map<String, String> httpCookies;
    @FieldKey(value= "a19")
    private String connectionType;
    @FieldKey(value= "a21")
    private String rootStatus;

    // 传感器和系统信息
    @FieldKey(value = "a29")
    private String batteryState;
    /**
     * Counts, areas and pressures in the touch group are kept as String, so no numeric format or
     * range is checked; "3" and "abc" are stored alike.
     */
    @FieldKey(value = "a30")
    private String touchCount;
    @FieldKey(value = "a31")
    private String gestureType;
    /**
     * Numeric readings use boxed Integer and Long, so a field never set stays null rather than 0,
     * keeping an unset width apart from a real zero.
     */
    @FieldKey(value = "a32")
    private Integer screenWidth;
    @FieldKey(value = "a33")
    private String inputMethod;
    @FieldKey(value = "a34")
    private Integer densityDpi;
    @FieldKey(value = "a36")
    private String touchArea;
    @FieldKey(value = "a37")
    private Integer batteryLevel;
    @FieldKey(value = "a38")
    private String keyboard;
    @FieldKey(value = "a39")
    private String pressureLevel;
    @FieldKey(value = "a40")
    private Long bootTime;
    @FieldKey(value = "a44")
    private String deviceId;
    @FieldKey(value = "a46")
    private Map<String, String> userParams;
    @FieldKey(value = "a47")
    private List<String> hardwareList;
    @FieldKey(value = "a48")
    private Long installTime;
    @FieldKey(value = "a50")
    private Map<String, String> reservedParams;

    // 高级信息
    @FieldKey(value = "a54")
    private String ssid;
    @FieldKey(value = "a55")
    private String bssid;
    @FieldKey(value = "a56")
    private String simOperator;
    @FieldKey(value = "a57")
    private Integer orientation;
    @FieldKey(value = "a60")
    private String simState;
    @FieldKey(value = "a62")
    private String touchPosition;

    @FieldKey(value = "a63")
    private List<String> installedApps;
    @FieldKey(value = "a64")
    private Map<String, Object> eventParams;
    @FieldKey(value= "a65")
    private Long updateTime;
    @FieldKey(value= "a66")
    private Map<String, String> extraData;
    @FieldKey(value= "a67")
    private Map<String, String> httpHeaders;
    @FieldKey(value= "a68")
    private List<String> runningApps;
    @FieldKey(value= "a69")
    private Long uptime;
    @FieldKey(value= "a70")
    private Long timestamp;
    @FieldKey(value= "a71")
    private Long lastActiveTime;
    @FieldKey(value= "a72")
    private Map<String, Integer> statusCodes;
    @FieldKey(value= "a73")
    private Integer networkType;

    // 综合信息
    @FieldKey(value= "a74")
    private Integer memoryMb;
    @FieldKey(value= "a75")
    private Integer cpuCount;
    @FieldKey(value= "a76")
    private String touchPressure;
    @FieldKey(value= "a77")
    private Map<String, Object> deviceExtras;
    /**
     * A Set of Object accepts mixed element types; how duplicates collapse depends on the set
     * implementation the caller supplies.
     */
    @FieldKey(value= "a78")
    private Set<Object> tags;
    @FieldKey(value= "a79")
    private String clickPosition;
    @FieldKey(value= "a80")
    private String wifiName;
    @FieldKey(value= "a83")
    private String macAddress;
    @FieldKey(value= "a85")
    private Set<String> hashes;
    @FieldKey(value= "a86")
    private String androidId;
    @FieldKey(value= "a88")
    private String imei;

    // 最终信息
    @FieldKey(value= "a90")
    private Integer storageMb;
    @FieldKey(value= "a92")
    private String language;
    @FieldKey(value= "a93")
    private Integer screenHeight;
    @FieldKey(value= "a95")
    private Integer sdkVersionCode;
    @FieldKey(value= "a96")
    private String vaid;
    @FieldKey(value= "a97")
    private String userAgent;
    @FieldKey(value= "a98")
    private String region;
    @FieldKey(value= "a99")
    private String carrier;
    @FieldKey(value= "a100")
    private String aaid;
    @FieldKey(value= "a101")
    private String oaid;
    @FieldKey(value= "a102")
    private List<String> permissions;
    /**
     * Status fields such as this one, rootStatus and simState are free Strings, so any wording is
     * accepted and no fixed set of values is enforced.
     */
    @FieldKey(value= "a103")
    private String vpnStatus;


    @FieldKey(value = "a107")
    private Map<String, Object> extraParams;

    @FieldKey(value = "a108")
    private String ipAddress;


    @FieldKey(value = "a109")
    private String proxyPort;

    /**
     * Coordinates are Strings, not numbers, so no range check such as -90 to 90 for latitude is
     * applied.
     */
    @FieldKey(value = "a110")
    private String latitude;

    @FieldKey(value = "a111")
    private String longitude;


    // 传感器数据
    @FieldKey(value= "a112")
    private Map<String, Object> sensorData;

    // 标志位
    @FieldKey(value= "a113")
    private int flag;

    /**
     * Keys jump from a113 to a124 and then to a136; the numbers between them have no field in this
     * class.
     */
    @FieldKey(value= "a124")
    private String deviceFingerprint;
    @FieldKey(value= "a136")
    private String hostname;

    // 参数未使用，标志位始终置为 1
    public final void setFlag(int value) {
        // A new DeviceInfo starts with flag 0, the int default; after any call it is 1, so
        // setFlag(0) still yields 1, and only 0 or 1 can appear under key a113.
        this.flag = 1;
    }


    /**
     * Integer setters accept null to clear a reading, and a plain int argument is autoboxed.
     */
    public final void setSdkVersionCode(Integer sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public final void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public final void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public final void setDensityDpi(Integer densityDpi) {
        this.densityDpi = densityDpi;
    }

    public final void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public final void setNetworkType(Integer networkType) {
        this.networkType = networkType;
    }

    /**
     * No range is enforced, so a level of -1 or 150 is stored as given, like every other Integer
     * reading here.
     */
    public final void setBatteryLevel(Integer batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public final void setCpuCount(Integer cpuCount) {
        this.cpuCount = cpuCount;
    }

    public final void setMemoryMb(Integer memoryMb) {
        this.memoryMb = memoryMb;
    }

    public final void setStorageMb(Integer storageMb) {
        this.storageMb = storageMb;
    }

    /**
     * Time fields are Long with no unit fixed by this class, and nothing checks that installTime
     * comes before updateTime or that bootTime precedes timestamp.
     */
    public final void setInstallTime(Long installTime) {
        this.installTime = installTime;
    }

    public final void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }


    public final void setBootTime(Long bootTime) {
        this.bootTime = bootTime;
    }

    public final void setUptime(Long uptime) {
        this.uptime = uptime;
    }

    public final void setLastActiveTime(Long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Identifier strings are stored verbatim, with no trimming, format or length check.
     */
    public final void setImei(String imei) {
        this.imei = imei;
    }



    public final void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public final void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /**
     * Being private, this is the only method that assigns extraData, and code outside DeviceInfo
     * cannot call it directly.
     */
    private void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }
    public final void setSensorData(Map<String, Object> sensorData) {
        this.sensorData = sensorData;
    }
    public final void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }
    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * The list is kept, not copied, so a later clear() by the caller empties this field too;
     * passing null leaves key a63 without a list.
     */
    public final void setInstalledApps(List<String> installedApps) {
        this.installedApps = installedApps;
    }

    public final void setRunningApps(List<String> runningApps) {
        this.runningApps = runningApps;
    }

    public final void setHardwareList(List<String> hardwareList) {
        this.hardwareList = hardwareList;
    }

    public final void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    public final void setDeviceExtras(Map<String, Object> deviceExtras) {
        this.deviceExtras = deviceExtras;
    }

    /**
     * Values are boxed Integer, so a map entry may hold null as well as a number.
     */
    public final void setStatusCodes(Map<String, Integer> statusCodes) {
        this.statusCodes = statusCodes;
    }
    public final void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public final void setReservedParams(Map<String, String> reservedParams) {
        this.reservedParams = reservedParams;
    }

    public final void setEventParams(Map<String, Object> eventParams) {
        this.eventParams = eventParams;
    }

    public final void setUserParams(Map<String, String> userParams) {
        this.userParams = userParams;
    }

    public final void setHttpCookies(Map<String, String> httpCookies) {
        this.httpCookies = httpCookies;
    }

    /**
     * Replaces the whole set; elements from an earlier call are not merged in.
     */
    public final void setTags(Set<Object> tags) {
        this.tags = tags;
    }


    /**
     * Private like setExtraData, so rootStatus can be assigned only from inside this class.
     */
    private void setRootStatus(String rootStatus) {
        this.rootStatus = rootStatus;
    }


    private void setProxyHost(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public final void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public final void setSimState(String simState) {
        this.simState = simState;
    }
    public final void setClickPosition(String clickPosition) {
        this.clickPosition = clickPosition;
    }

    public final void setTouchPressure(String touchPressure) {
        this.touchPressure = touchPressure;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public final void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public final void setVaid(String vaid) {
        this.vaid = vaid;
    }

    public final void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public final void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public final void setTouchPosition(String touchPosition) {
        this.touchPosition = touchPosition;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }
    public final void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }
    public final void setInputMethod(String inputMethod) {
        this.inputMethod = inputMethod;
    }

    public final void setTouchCount(String touchCount) {
        this.touchCount = touchCount;
    }
    public final void setGestureType(String gestureType) {
        this.gestureType = gestureType;
    }
    public final void setKeyboard(String keyboard) {
        this.keyboard = keyboard;
    }
    public final void setTouchArea(String touchArea) {
        this.touchArea = touchArea;
    }
    public final void setPressureLevel(String pressureLevel) {
        this.pressureLevel = pressureLevel;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Latitude and longitude are set by separate calls, so an object holds only one of them if
     * only one setter is called.
     */
    public final void setLatitude(String latitude){
        this.latitude=latitude;
    }

    public final void setLongitude(String longitude){
        this.longitude=longitude;
    }

    /**
     * The port is a String, so nothing here checks that it lies within 0 to 65535 or is numeric at
     * all.
     */
    public final void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

    public final void setDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    public final void setHostname(String hostname) {
        this.hostname = hostname;
    }
    public final void setVpnStatus(String vpnStatus){
        this.vpnStatus=vpnStatus;
    }
    public final void setSsid(String ssid){
        this.ssid=ssid;
    }
    public final void setManufacturer(String manufacturer){
        this.manufacturer=manufacturer;
    };
    public final void setTimeZone(String timeZone){
        this.timeZone=timeZone;
    };
    public final void setWifiName(String wifiName){
        this.wifiName=wifiName;
    };
    /**
     * Like the other collection setters, this keeps the caller's set itself, and a null argument
     * replaces any earlier set.
     */
    public final void setHashes(Set<String> hashes){
        this.hashes=hashes;
    };
}
