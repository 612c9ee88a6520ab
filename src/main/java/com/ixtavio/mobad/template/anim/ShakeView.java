/*
 * Builds a shake prompt (a light ring, a dark circle and a hand icon above two white text lines)
 * and detects a phone shake from accelerometer samples. show() runs the container's entrance
 * animation once, starts the hand's hint animation after it ends, and registers the sensor
 * listener. pause(), resume() and release() stop or restart the sensor, and release() also ends
 * the animators. Each sample is compared with a stored baseline reading. The first sample that
 * moves far enough from it sets a latch, passes the scaled per-axis differences to the listener
 * and unregisters the sensor.
 */
package com.ixtavio.mobad.template.anim;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.cmn.an.display.unit.DisplayUtils;
import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.mobad.template.ShakeDataListener;
import com.ixtavio.mobad.template.cmn.AnimatorUtils;
import com.ixtavio.mobad.template.cmn.CircleImageView;
import com.ixtavio.mobad.template.cmn.baseview.BaseOverlay;

import java.util.Map;

public class ShakeView implements AnimationController, SensorEventListener
{
    private Context context;
    private int style;
    private RelativeLayout container;
    private CircleImageView circleImage;
    private ImageView handView;
    private TextView tipText;
    private Animator loopAnimator;
    private Animator hintAnimator;
    private Animator showAnimator;
    private ShakeDataListener listener;
    private boolean started = false;
    /**
     * Baseline reading that later samples are measured against; stopSensor sets it back to zero.
     */
    private float lastX, lastY, lastZ;
    /**
     * Minimum milliseconds between baseline refreshes while no shake is seen; setData can replace
     * it.
     */
    private int sampleIntervalMs = 1000;
    /**
     * Compared with the distance from sample to baseline multiplied by 1000, so the default means
     * about 13 units of change in acceleration.
     */
    private int shakeThreshold = 13000;
    private SensorManager sensorManager;
    private long lastSampleTime = 0;
    /**
     * Latch set by the first detected shake; nothing in this class clears it, so after that every
     * sample is ignored, even if resume() registers the sensor again.
     */
    private boolean shaken = false;

    public ShakeView(Context context, int style)
    {
        this.context = context;
        this.style = style;
        buildViews();
        // Built once here and reused; show() starts it when the entrance animation ends.
        hintAnimator = AnimatorUtils.createShakeAnimator(handView);
    }

    @Override
    public View getView()
    {
        return container;
    }

    @Override
    public void startLightAnimation()
    {
        // Created on the first call; later calls restart the same animator.
        if (showAnimator == null)
        {
            showAnimator = AnimatorUtils.createLightAnimator(circleImage);
        }
        showAnimator.start();
    }

    @Override
    public void setOverlay(BaseOverlay baseOverlay)
    {

    }

    @Override
    public void setListener(ShakeResultSink shakeResultSink)
    {
        this.listener = shakeResultSink;
    }

    @Override
    public void setData(String tip, int interval, int threshold, Map<String, String> params)
    {
        tipText.setText(tip);

        // Zero or negative values keep the current setting, so the 1000 ms and 13000 defaults stay
        // unless a positive value is passed.
        if (interval > 0)
        {
            sampleIntervalMs = interval;
        }

        if (threshold > 0)
        {
            shakeThreshold = threshold;
        }
    }

    @Override
    public void show()
    {
        // started is never reset, so later calls to show() neither rebuild the animator nor
        // register the sensor again.
        if (!started)
        {
            started = true;
            loopAnimator = AnimatorUtils.createShowAnimator((View)container);
            loopAnimator.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {

                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // The hand hint plays only once the container's entrance animation has
                    // finished.
                    getHintAnimator(ShakeView.this).start();
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {

                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {

                }
            });
            loopAnimator.start();
            // Detection begins when the entrance animation starts, not when it finishes.
            startSensor();
        }
    }

    @Override
    public void pause()
    {
        // Unregistering also clears the baseline, so after resume() the first sample only sets a
        // new baseline.
        stopSensor();
    }

    @Override
    public void resume()
    {
        startSensor();
    }

    @Override
    public void release()
    {
        if (showAnimator != null)
        {
            showAnimator.end();
        }

        if (loopAnimator != null)
        {
            loopAnimator.end();
        }

        // Ended after loopAnimator because ending an Animator calls onAnimationEnd, which starts
        // the hint; ending the hint last also stops a hint started that way.
        if (hintAnimator != null)
        {
            hintAnimator.end();
        }

        stopSensor();
    }

    private void buildViews()
    {
        container = new RelativeLayout(context);
        container.setPadding(0, 0, 0, DisplayUtils.dip2px(context, resolvePadding(style)));

        RelativeLayout container1 = new RelativeLayout(context);
        // A 110 dp square holds the three stacked icon layers; its generated id lets the text
        // below anchor to it.
        RelativeLayout.LayoutParams c1LP = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(context, 110), DisplayUtils.dip2px(context, 110));
        c1LP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.addView(container1, c1LP);
        container1.setId(View.generateViewId());

        View blackCircle = new ImageView(context);
        RelativeLayout.LayoutParams blackLP = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(context, 84), DisplayUtils.dip2px(context, 84));
        blackLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        blackCircle.setBackgroundResource(R.drawable.opos_mobad_bg_cricle_black);
        container1.addView(blackCircle, blackLP);

        circleImage = new CircleImageView(context);
        RelativeLayout.LayoutParams imageLP = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(context, 110), DisplayUtils.dip2px(context, 110));
        imageLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        circleImage.setScaleType(ImageView.ScaleType.FIT_XY);
        circleImage.setImageResource(R.drawable.opos_mobad_bg_circle_light);
        // Size bounds for the light ring, from 28 dp up to the full 110 dp box.
        circleImage.setMinSize(DisplayUtils.dip2px(context, 28));
        circleImage.setMaxSize(DisplayUtils.dip2px(context, 110));
        container1.addView(circleImage, imageLP);

        handView = new ImageView(context);
        handView.setImageResource(R.drawable.opos_mobad_icon_hand);
        handView.setScaleType(ImageView.ScaleType.CENTER);
        // Reuses the black circle's layout params, so the hand icon is centred in the same 84 dp
        // square.
        container1.addView(handView, blackLP);

        TextView mainText = new TextView(context);
        mainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mainText.setText("摇动手机");
        RelativeLayout.LayoutParams mainLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(context, 26));
        mainLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Anchored below the icon box; tipText is in turn anchored below this label through its
        // generated id.
        mainLP.addRule(RelativeLayout.BELOW, container1.getId());
        mainText.setId(View.generateViewId());
        mainText.setTextColor(Color.WHITE);
        applyOutline(mainText);
        container.addView(mainText, mainLP);
        // hint
        tipText = new TextView(context);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tipText.setTextColor(Color.WHITE);
        applyOutline(tipText);
        RelativeLayout.LayoutParams tipLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dip2px(context, 20));
        tipLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tipLP.addRule(RelativeLayout.BELOW, mainText.getId());
        container.addView(tipText, tipLP);

        // Created invisible; in this class only the animator from show() is applied to the whole
        // container.
        container.setVisibility(View.INVISIBLE);
    }

    private int resolvePadding(int style)
    {
        int p = 0;

        // Example: style 3 gives 18 dp, style 0 gives 2 dp, and any style not listed, such as 2 or
        // 7, gives no padding.
        switch (style)
        {
            case 0:
            case 1:
            case 5:
            case 6:
            case 9:
            case 10:
                p = 2;
                break;
            case 3:
            case 4:
            case 11:
            case 12:
                p = 18;
                break;
            default:
                break;
        }

        return p;
    }

    /**
     * Called from the anonymous listener in show() with this instance.
     */
    private Animator getHintAnimator(ShakeView view)
    {
        return view.hintAnimator;
    }

    private void applyOutline(TextView tv)
    {
        if (tv != null)
        {
            Paint paint = tv.getPaint();
            // Stroking the glyphs with a 0.8 px stroke as well as filling them thickens the white
            // text.
            paint.setStrokeWidth(0.8f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        handleSample(event);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {

    }

    private void handleSample(SensorEvent event)
    {
        if (shaken)
        {
            return;
        }

        // x, y and z are all needed; missing or shorter value arrays are dropped without touching
        // the baseline.
        if (event == null || event.values == null || event.values.length < 3) return;

        // With no baseline yet (the first sample, or the first after stopSensor), store this
        // sample and wait for the next.
        if (lastSampleTime <= 0)
        {
            recordSample(event);
            return;
        }

        // distance between the current and the recorded sample, scaled by 1000
        double v = Math.sqrt(
                Math.pow(event.values[0] - lastX, 2) +
                Math.pow(event.values[1] - lastY, 2) +
                Math.pow(event.values[2] - lastZ, 2)) * 1000;

        float tx = lastX;
        float ty = lastY;
        float tz = lastZ;

        // Example with a zero baseline: x=9, y=9, z=0 gives sqrt(162)*1000 ≈ 12728, below 13000;
        // x=10, y=9, z=0 gives about 13454 and triggers.
        if (v >= shakeThreshold)
        {
            // Each axis change is multiplied by 100 and truncated toward zero; the triggering
            // example above reports 1000, 900 and 0.
            int offsetX = (int)(100 * (event.values[0] - tx));
            int offsetY = (int)(100 * (event.values[1] - ty));
            int offsetZ = (int)(100 * (event.values[2] - tz));
            // Set before the listener call and even when there is no listener, so further samples
            // are ignored from here on.
            shaken = true;
            if (listener != null)
            {
                listener.onShake(new int[]{ offsetX, offsetY, offsetZ });
                LogTool.debug("SplashShakeView2", "xacc2:" + event.values[0] + ",yacc2:" + event.values[1] + ",zacc2:" + event.values[2] + ",xacc1:" + tx + ",yacc1:" + ty + ",zacc1:" + tz);

            }
            stopSensor();
        }
        else
        {
            // Without a shake, the baseline is refreshed only once sampleIntervalMs has passed.
            // Each sample is therefore judged against a reading up to that old, not the one just
            // before it, so movement can add up over several samples.
            if (SystemClock.elapsedRealtime() - lastSampleTime >= sampleIntervalMs)
            {
                recordSample(event);
            }
        }
    }

    private void recordSample(SensorEvent event)
    {
        lastX = event.values[0];
        lastY = event.values[1];
        lastZ = event.values[2];
        lastSampleTime = SystemClock.elapsedRealtime();
    }

    private void startSensor()
    {
        // A non-null manager means the listener is already registered, so repeated starts do not
        // register it twice.
        if (sensorManager != null)
        {
            return;
        }
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerate = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer no listener is registered and no shake is reported.
        if (accelerate == null)
        {
            return;
        }

        // The GAME rate delivers samples faster than the default UI rate.
        sensorManager.registerListener(this, accelerate, SensorManager.SENSOR_DELAY_GAME);
    }

    private void stopSensor()
    {
        if (sensorManager != null)
        {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        // Clearing lastSampleTime makes handleSample treat the next sample as a fresh baseline.
        lastX = lastY = lastZ = 0;
        lastSampleTime = 0;
    }
}
