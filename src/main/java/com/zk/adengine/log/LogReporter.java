/*
 * Queues ad action reports and sends them from one background thread. enqueue copies its arguments
 * into a PendingLog and posts it as message 1 to a handler bound to a dedicated "postlog"
 * HandlerThread. That thread runs postLog, which fills in a missing resource id from disk, builds
 * the action JSON, wraps it in a LogEvent and then in an envelope, and passes the string to
 * ZkViewSDK.postLogToServer. The stored context is shared by every report, so it must be set
 * through initContext or the first enqueue before postLog runs.
 */
package com.zk.adengine.log;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.wrapper.ZkViewSDK;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class LogReporter {

     public static LogReporter instance;
     /**
      * Created on first call; each instance starts its own thread in the constructor.
      */
     public static LogReporter getInstance() {
          if (instance == null) {
               instance = new LogReporter();
          }
          return instance;
     }


     public HandlerThread thread;
     public Handler handler;
     /**
      * The thread must be started before getLooper, which returns null for a thread that is not
      * alive. Messages then run one at a time, in order, on that thread.
      */
     public LogReporter() {
          thread = new HandlerThread("postlog");
          thread.start();
          handler = new Handler(thread.getLooper()) {
               @Override
               public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only what 1 is handled, which is the code enqueue always uses.
                    if (msg.what == 1) {
                         postLog((PendingLog)msg.obj);
                    }
               }
          };
     }

     public Context context;
     /**
      * Keeps the first context it gets, and later calls return early. An Application is stored as
      * is; otherwise the application context is preferred, falling back to the given context if
      * that is null.
      */
     public void initContext(Context context) {
          if (this.context !=null)
               return;
          if (context instanceof Application) {
               this.context = context;
          }
          if (this.context == null) {
               this.context = context.getApplicationContext();
          }
          if (this.context == null) {
               this.context = context;
          }
     }

    /**
     * Parameters do not map to fields by name: scene becomes actionMessage, logScene becomes
     * scene, resUrl becomes resPath and adunitId becomes adId. The method returns at once, and the
     * report is built and sent later on the postlog thread.
     */
    public void enqueue(Context context,String scene, String resUrl, String resId,String adunitId, String userId,
                         int resType, long actionTime,String logScene,String action,String logExt, Map extra) {
          if (this.context == null) {
               initContext(context);
          }
          PendingLog pendingLog = new PendingLog();
          pendingLog.extras = extra;
          pendingLog.resId = resId;
          pendingLog.resPath = resUrl;
          pendingLog.userId = userId;
          pendingLog.adId = adunitId;
          pendingLog.resType = resType;
          pendingLog.actionTime = actionTime;
          pendingLog.actionMessage = scene;
          pendingLog.scene = logScene;
          pendingLog.action = action;
          pendingLog.ext = logExt;
          Message msg = Message.obtain();
          msg.obj = pendingLog;
          msg.what = 1;
          handler.sendMessage(msg);
    }
     /**
      * A non-static inner class, so each instance holds a reference to the enclosing LogReporter.
      */
     public class PendingLog {
          public String actionMessage;
          public String resId;
          public String resPath;
          public String adId;
          public String userId;
          public long actionTime;
          public int resType;
          public String scene;
          public String action;
          public String ext;
          public Map extras;
     }

     /**
      * Treats resUrl as a directory and returns the name of the first entry in its "res_id_info"
      * subfolder. For example, "/data/res" becomes "/data/res/res_id_info" and the first listed
      * name is returned. Empty input, a missing or empty folder, or any exception gives
      * "no_res_id". listFiles has no defined order, so with several entries the returned name is
      * not fixed.
      */
     public final String resolveResId(String resUrl) {
          try {
               if (!TextUtils.isEmpty(resUrl)) {
                    if (!resUrl.endsWith("/")) {
                         resUrl += "/";
                    }
                    File probeResPath = new File(resUrl + "res_id_info");
                    File[] existsProbes = probeResPath.listFiles();
                    if (existsProbes != null && existsProbes.length > 0) {
                         return existsProbes[0].getName();
                    }
               }
          } catch (Throwable e) {
          }
          return "no_res_id";
     }
     /**
      * Runs on the postlog thread. userId is passed as the LogEvent oaid argument, and the action
      * JSON string becomes the event's ecnt value. The payload is therefore JSON nested as a
      * string twice: action JSON inside the LogEvent JSON inside the envelope's "json" field. Any
      * failure is printed and that report is dropped.
      */
     public final void postLog(PendingLog pendingLog) {
          try {
               JSONObject obj = new JSONObject();
               // Resolves an id only when the caller gave none, and writes the result back onto
               // the PendingLog.
               if (TextUtils.isEmpty(pendingLog.resId)) {
                    pendingLog.resId = resolveResId(pendingLog.resPath);
               }

               obj.put("action_message",pendingLog.actionMessage);
               obj.put("res_id",pendingLog.resId);
               obj.put("ad_id",pendingLog.adId);
               obj.put("user_id",pendingLog.userId);
               obj.put("action_time",pendingLog.actionTime);
               obj.put("res_type",pendingLog.resType);
               obj.put("scene",pendingLog.scene);
               obj.put("action",pendingLog.action);
               obj.put("ext",pendingLog.ext);
               // Level 3 and event id "hd_log_info" are the same for every report sent here.
               LogEvent event = new LogEvent(context,3,"hd_log_info",obj.toString(),pendingLog.userId);
               String logData = event.toString();

               JSONObject jsonObject = new JSONObject();
               long time = System.currentTimeMillis();
               //传递参数
               try {
                    jsonObject.put("appId","adssdkdex");
                    jsonObject.put("timestamp",time);
                    jsonObject.put("json",logData);

               } catch (Exception e) {
               }
               String logStr = jsonObject.toString();
               // extras is passed through untouched and may be null.
               ZkViewSDK.getInstance().postLogToServer(pendingLog.extras,logStr);

          } catch (Throwable e) {
               e.printStackTrace();
          }

     }

}
