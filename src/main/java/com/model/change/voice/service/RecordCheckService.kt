package com.model.change.voice.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.model.change.voice.utils.PlayerUtil
import com.model.change.voice.utils.RecordCheckUtil
import com.tordatix.log.KLog

/**
 * 录音检测前台服务：检测到其他应用开始录音时播放音频，录音结束时停止
 */
class RecordCheckService : Service() {

    companion object {
        private const val EXTRA_URL = "audio_url"
        private const val CHANNEL_ID = "record_check"

        fun start(context: Context, url: String) {
            val intent = Intent(context, RecordCheckService::class.java).putExtra(EXTRA_URL, url)
            ContextCompat.startForegroundService(context, intent)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, RecordCheckService::class.java))
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "录音检测", NotificationManager.IMPORTANCE_LOW))
            val notification = Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(applicationInfo.icon)
                .setContentTitle("按住说话即可播放变声")
                .build()
            startForeground(CHANNEL_ID.hashCode(), notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(EXTRA_URL)
        if (url.isNullOrEmpty()) {
            stopSelf()
            return START_NOT_STICKY
        }
        KLog.i("录音检测服务，音频: $url")
        RecordCheckUtil.setCallbacks(
            { PlayerUtil.play(url) { RecordCheckUtil.onPlaybackCompleted() } },
            { PlayerUtil.stop() }
        )
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        RecordCheckUtil.stopMonitoring()
        PlayerUtil.stop()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
