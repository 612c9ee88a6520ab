/*
 * Animates 150 wave lines whose height follows the voice volume, drawn by the RenderView thread.
 * setVolume sets a target, and each frame currentAmplitude steps toward it by smoothStep. Every
 * line is rebuilt from samplingSize + 1 vertices whose height combines a time-shifted sine with an
 * envelope that peaks at the centre. Geometry comes from the canvas size in setupWave, which runs
 * lazily and runs again after start() clears xPositions or the width changes. Lines are stroked
 * with a horizontal gradient, each with its own alpha.
 */
package com.huawei.hms.mlplugin.asr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.huawei.hms.mlplugin.asr.R;
import com.huawei.hms.mlsdk.asr.engine.utils.SmartLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现录音时的音量波的频率显示
 *
 */
public class VoiceWaveView extends RenderView {
    private static final int DEFAULT_VOLUME = 12;
    private static final int DEFAULT_SAMPLING_SIZE = 64;
    private static final int DEFAULT_MOVE_SPEED = 500;
    private static final int DEFAULT_SENSIBILITY = 5;
    private static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    /**
     * Upper limit for targetVolume, also reported by getMaxVolume.
     */
    private static final int MAX_VOLUME = 35;

    private static final int MAX_SENSIBILITY = 10;
    private static final int MIN_SENSIBILITY = 1;
    /**
     * The optional intro moves viewWidth / 60 pixels per frame, e.g. 18 px on a 1080 px canvas, so
     * it takes about 30 frames to reach the middle.
     */
    private static final int INTRO_SPEED = 60;

    private static final String TAG = "VoiceWaveView";

    /**
     * Volume actually drawn this frame; it moves toward targetVolume by at most smoothStep per
     * frame.
     */
    private float currentAmplitude = 0;
    /**
     * Stays 0 until the first setupWave, so setVolume accepts any change before then.
     */
    private float smoothStep;

    private int targetVolume = DEFAULT_VOLUME;
    private int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    private final Paint paint = new Paint();
    private List<Path> paths = new ArrayList<>();
    private float[] xPositions;
    /**
     * Vertex x positions mapped linearly from 0..viewWidth onto -2..2, used as sine input and as
     * the envelope key.
     */
    private float[] normalizedX;
    private float amplitude;
    private int viewWidth;
    private int samplingSize;
    private int canvasHeight;
    private int centerY;
    private boolean introDone = false;
    private int introProgress = 0;
    private int lineWidth;
    private boolean introEnabled = false;

    private float moveSpeed;
    private int sensibility;

    /**
     * Set when backgroundColor is 0, which makes drawBackground erase to transparent.
     */
    private boolean transparentBackground = false;

    /**
     * Caches 4 / (4 + x^2) per vertex, keyed by normalizedX times 1000 truncated to int.
     */
    private SparseArray<Double> sineCache = new SparseArray<>();

    private int colorStart;
    private int colorMiddle;
    private int colorEnd;

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        colorStart = Color.parseColor("#FB832E");
        colorMiddle = Color.parseColor("#AC73FB");
        colorEnd = Color.parseColor("#43DAEE");

        paint.setDither(true);
        paint.setAntiAlias(true);
        /* 创建150条波形路径 */
        for (int i = 0; i < 150; i++) {
            paths.add(new Path());
        }

        // samplingSize defaults to 64; a value of 0 makes setupWave return early, so no wave is
        // drawn.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.mlkitAsrWaveView);
        backgroundColor = a.getColor(R.styleable.mlkitAsrWaveView_wlvBackgroundColor, DEFAULT_BACKGROUND_COLOR);
        samplingSize = a.getInt(R.styleable.mlkitAsrWaveView_wlvSamplingSize, DEFAULT_SAMPLING_SIZE);
        lineWidth = (int) getResources().getDimension(R.dimen.mlkit_asr_wave_line_width);

        moveSpeed = a.getFloat(R.styleable.mlkitAsrWaveView_wlvMoveSpeed, DEFAULT_MOVE_SPEED);
        sensibility = a.getInt(R.styleable.mlkitAsrWaveView_wlvSensibility, DEFAULT_SENSIBILITY);
        if (backgroundColor == 0) {
            transparentBackground = true;
        }
        a.recycle();
        clampVolume();
        // Sensibility from XML is forced into 1..10 before smoothStep is derived from it.
        clampSensibility();

        // Placing the surface above the window with a translucent format lets cleared pixels show
        // the content underneath.
        setZOrderOnTop(true);
        SurfaceHolder holder = getHolder();
        if (holder != null) {
            holder.setFormat(PixelFormat.TRANSLUCENT);
        }
    }

    private void clampVolume() {
        if (targetVolume > MAX_VOLUME) {
            targetVolume = MAX_VOLUME;
        }
    }

    /*
     *  频度在 1 ~ 10 之间
     */
    private void clampSensibility() {
        if (sensibility > MAX_SENSIBILITY) {
            sensibility = MAX_SENSIBILITY;
        }
        if (sensibility < MIN_SENSIBILITY) {
            sensibility = MIN_SENSIBILITY;
        }
    }

    private boolean needsSetup() {
        // Both arrays are null before the first successful setupWave and after start().
        return (xPositions == null || normalizedX == null);
    }

    private void setupWave(Canvas canvas) {
        viewWidth = canvas.getWidth();
        canvasHeight = canvas.getHeight();
        // Returning early leaves the arrays null, so needsSetup stays true and the next frame
        // tries again.
        if (viewWidth == 0 || canvasHeight == 0 || samplingSize == 0) {
            return;
        }
        centerY = (canvasHeight >> 1);
        // Sine output is scaled to at most a third of the canvas height before the volume factors
        // apply.
        amplitude = canvasHeight / 3f;
        smoothStep = sensibility * 0.35f;
        // E.g. samplingSize 64 on a 1080 px canvas gives xStep 16.875: vertex 0 at x 0 maps to -2,
        // vertex 32 at 540 maps to 0, and vertex 64 at 1080 maps to 2.
        xPositions = new float[samplingSize + 1]; // samplingSize + 1 => save vertex count
        normalizedX = new float[samplingSize + 1];
        float xStep = viewWidth / (float) samplingSize;
        for (int i = 0; i <= samplingSize; i++) { // vertex count = samplingSize + 1
            float x = i * xStep;
            xPositions[i] = x;
            normalizedX[i] = (x / viewWidth * 4 - 2);
        }
        paint.setStyle(Paint.Style.STROKE);
    }

    private void resetWavePaths() {
        for (int i = 0; i < paths.size(); i++) {
            // rewind empties the path but keeps its storage, and each path restarts at the left
            // edge on the centre line.
            paths.get(i).rewind();
            paths.get(i).moveTo(0, centerY);
        }
    }

    @Override
    public void drawBackground(Canvas canvas) {
        if (canvas == null) {
            SmartLogger.e(TAG, "doDrawBackground(); canvas is null");
            return;
        }
        if (transparentBackground) {
            // CLEAR mode erases pixels to transparent whatever the colour value.
            canvas.drawColor(backgroundColor, PorterDuff.Mode.CLEAR);
        } else {
            canvas.drawColor(backgroundColor);
        }
    }

    @Override
    public void start() {
        introProgress = 0;
        introDone = false;
        // Nulling xPositions forces setupWave on the next frame, which picks up any size change.
        xPositions = null;
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
        // Once running is cleared, the render thread only paints the background; clearDraw paints
        // one frame directly from the calling thread.
        clearDraw();
    }

    /**
     * <br/> 功能描述: 清空波形，只绘制背景和复位后的路径
     *
     * @return void
     */
    public void clearDraw() {
        Canvas canvas = null;
        try {
            canvas = getHolder().lockCanvas(null);
            if (canvas != null) {
                canvas.drawColor(backgroundColor);
                // Each path is left holding only its start point at the left edge.
                resetWavePaths();
                for (int i = 0; i < paths.size(); i++) {
                    canvas.drawPath(paths.get(i), paint);
                }
            } else {
                SmartLogger.e(TAG, "clearDraw(), canvas is null");
            }
        } catch (RuntimeException e) {
            SmartLogger.e(TAG, "RuntimeException e = " + e.getMessage());
        } catch (Exception e) {
            SmartLogger.e(TAG, "Exception e = " + e.getMessage());
        } finally {
            // unlockCanvasAndPost is called only for a canvas that lockCanvas actually returned.
            if (canvas != null) {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * <br/> 功能描述: 背景颜色
     *
     * @param backgroundColor int
     * @return void
     */
    public void setBackGroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        if (this.backgroundColor == 0) {
            transparentBackground = true;
        } else {
            transparentBackground = false;
        }
    }

    /**
     * <br/> 功能描述: 音量波的移动速度
     *
     * @param moveSpeed float
     * @return void
     */
    public void setMoveSpeed(float moveSpeed) {
        // Elapsed milliseconds are divided by this, so a larger value slows the wave; with 500 the
        // phase completes a full cycle every 1000 ms.
        this.moveSpeed = moveSpeed;
    }

    /**
     * <br/> 功能描述: 音量波的频度设置
     *
     * @param sensibility int
     * @return void
     */
    public void setSensibility(int sensibility) {
        this.sensibility = sensibility;
        clampSensibility();
    }

    /**
     * <br/> 功能描述: 音量波幅值的设置
     *
     * @param volume int
     * @return void
     */
    public void setVolume(int volume) {
        // Volumes below 1 count as 1.
        if (volume < 1) {
            volume = 1;
        }
        // Changes no larger than smoothStep are ignored; e.g. sensibility 5 gives smoothStep 1.75,
        // so with target 12 a volume of 13 is dropped and 14 is accepted.
        if (Math.abs(targetVolume - volume) > smoothStep) {
            targetVolume = volume;
            if (targetVolume > MAX_VOLUME) {
                targetVolume = MAX_VOLUME;
            }
        }
    }

    /**
     * <br/> 功能描述: 最大音量
     *
     * @return int
     */
    public int getMaxVolume() {
        return MAX_VOLUME;
    }

    @Override
    public void drawFrame(Canvas canvas, long interval) {
        // Phase value; only newX % 2 is used below, so the motion repeats every 2 units.
        float newX = (float) interval / (float) moveSpeed;

        // A canvas width different from the last setup also rebuilds the vertex arrays.
        if (needsSetup() || viewWidth != getWidth()) {
            setupWave(canvas);
        }

        if (!introDone && introEnabled) {
            paths.get(0).moveTo(0, centerY);
            paths.get(1).moveTo(viewWidth, centerY);
            for (int x = 1; x <= samplingSize; x++) {
                // The current progress is spread evenly across the vertices, so the last vertex
                // lands exactly at introProgress.
                float i = x * 1f * introProgress / (float) samplingSize;
                paths.get(0).lineTo(i, centerY);
                paths.get(1).lineTo(viewWidth - i, centerY);
            }
            paths.get(0).moveTo(viewWidth / 2f, centerY);
            paths.get(1).moveTo(viewWidth / 2f, centerY);
            introProgress += (viewWidth / INTRO_SPEED);

            canvas.drawPath(paths.get(0), paint);
            canvas.drawPath(paths.get(1), paint);

            // Until progress passes half the width, the frame shows only the two intro lines.
            if (introProgress <= (viewWidth / 2)) {
                return;
            } else {
                introDone = true;
            }
        }

        resetWavePaths();
        // E.g. with smoothStep 1.75 and target 12, starting from 0 the value goes 1.75, 3.5, ...
        // 10.5, then snaps to 12 once within 1.75 of the target. Above the target it drops by
        // smoothStep, but a value under twice smoothStep is set to twice smoothStep instead.
        if (currentAmplitude < (targetVolume - smoothStep)) {
            currentAmplitude += smoothStep;
        } else if (currentAmplitude > (targetVolume + smoothStep)) {
            if (currentAmplitude < (smoothStep * 2)) {
                currentAmplitude = smoothStep * 2;
            } else {
                currentAmplitude -= smoothStep;
            }
        } else {
            currentAmplitude = targetVolume;
        }

        for (int x = 0; x <= samplingSize; x++) { // 每个顶点一次 lineTo
            // Checked per vertex before the arrays are indexed; if setup still cannot build them
            // (a zero size), the frame stops here.
            if (needsSetup()) {
                setupWave(canvas);
                if (needsSetup()) {
                    return;
                }
            }
            float i = xPositions[x];
            for (int j = 0; j < paths.size(); j++) { // Path 150 个
                double multiplier = 0;
                double absMultiplier = 0;

                //   y = Asin(ωx+φ)+b
                int lessThanHalf = 30;
                // Paths 0 to 30 use the first formula and the rest use the second with offset j -
                // 90. The coefficient is 0 for j 0 and j 90, giving flat lines, and negative for j
                // 31 to 89, which flips those curves.
                if (j <= lessThanHalf) {
                    //  前面的路径按 0.04 * 0.01 运动
                    multiplier = ((j * 0.04) * (Math.sin((0.005 * j) * Math.PI + (((newX % 2) * Math.PI) + normalizedX[x] * 3.7699111843077517) + 3.7699111843077517))) - ((j * 0.01) * Math.PI);
                } else {
                    //  后面的路径按 0.03 * 0.01 运动
                    multiplier = ((j - 90) * 0.03) * (Math.sin(((0.005 * (j - 90)) * Math.PI) + ((newX % 2) * Math.PI + normalizedX[x] * Math.PI))) - (((j - 90) * 0.01) * Math.PI);
                }

                // The envelope 4 / (4 + x^2) is 1 at the centre (x 0) and 0.5 at both edges (x
                // ±2), so waves are tallest in the middle.
                if (sineCache.indexOfKey((int) (normalizedX[x] * 1000)) >= 0) {
                    absMultiplier = sineCache.get((int) (normalizedX[x] * 1000));
                } else {
                    if ((4 + Math.pow(normalizedX[x], 2)) != 0f) {
                        absMultiplier = 4 / (4 + Math.pow(normalizedX[x], 2));
                    }
                    sineCache.put((int) (normalizedX[x] * 1000), absMultiplier);
                }

                // Volume scales height by currentAmplitude * 0.02, e.g. 0.7 at the maximum volume
                // of 35.
                float yAxis = (float) (amplitude * (multiplier * absMultiplier)) * currentAmplitude * 0.02f;
                paths.get(j).lineTo(i, centerY + yAxis);
            }
        }

        for (int i = 0; i < paths.size(); i++) {
            // Ends each path at the right edge with a move, so no extra segment is drawn.
            paths.get(i).moveTo(viewWidth, centerY);
        }

        int[] lineGradientColors =
                {
                        Color.WHITE,
                        colorStart,
                        colorMiddle,
                        colorEnd,
                        Color.WHITE
                };
        float[] lineGradientPositions = {0.005f, 0.1f, 0.5f, 0.9f, 0.995f};

        // The gradient spans the view width and fades to white at both ends.
        LinearGradient lineGradient =
                new LinearGradient(0f, 0f, getWidth(), 0f, lineGradientColors, lineGradientPositions, Shader.TileMode.CLAMP);

        paint.setStrokeWidth(lineWidth);
        paint.setShader(lineGradient);

        for (int i = 0; i < paths.size(); i++) {
            // Alpha grows with the path index and is truncated: paths 0 to 4 get 0 and path 149
            // gets 29, so later paths are drawn more visibly over earlier ones.
            int alpha = (int) (i * 0.2);
            paint.setAlpha(alpha);
            canvas.drawPath(paths.get(i), paint);
        }
    }
}
