/*
 * Draws a trail of particle bitmaps that follows a drag across the engine's root group. A
 * TouchListener on the root group attaches this view on the first long enough move, and later
 * moves spawn a batch of particles at the finger, optionally only inside rectangles read from
 * PathData. A RefreshThread, started when the list goes from empty to non-empty, lets the
 * ParticleEmitter update particles every 50 ms, redraws, and detaches the view once the list is
 * empty. The synchronized particles list is the shared state, and spawning, updating and drawing
 * all lock on it. parseAttributes must run before any touch, since spawning reads its expressions.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.Expression.ExpressionListener;
import com.zk.adengine.lk_interfaces.AdImageInfo;
import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_sdk.interfaces.GestureHandler;

public class ParticleView extends View implements GestureHandler,ExpressionListener{

    public Engine context;
    /**
     * Also serves as the lock object for every read and write of the particle list.
     */
    public List<ViewState> particles;//小图片的坐标集合
    public ParticleEmitter motion;
    public int viewType;
    /**
     * Loop flag of RefreshThread: set just before a thread starts, cleared by that thread once the
     * list is empty.
     */
    public boolean running = false;
    public AdImageInfo image;
    /**
     * True while this view has been added to rootGroup by handleMove; RefreshThread clears it when
     * it posts the removal.
     */
    public boolean added=false;
    public Expression widthExp,heightExp,countExp,moveRadiusExp,speekSecExp,reduceSizeExp,setPathExp;
    /**
     * Spawn regions in scaled pixels, filled by parseRanges and consulted only when set_path
     * evaluates to 1.
     */
    public List<Rect> rects;

    private void init(){
        particles = Collections.synchronizedList(new ArrayList<ViewState>());
        rects=new ArrayList<>();
        motion = new ParticleEmitter();
        // Touches are read from the root group, since this view only joins that group after a drag
        // passes the threshold.
        context.rootGroup.setOnTouchListener(new TouchListener());
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public ParticleView(Engine engine) {
        super(engine.context);
        context = engine;
        viewType= Engine.VIEW_TYPE_PARTICLE;
        init();
    }

    /**
     * Point of the last ACTION_DOWN, the origin for the 40 px move threshold.
     */
    public float downX,downY;
    public class TouchListener implements OnTouchListener{
        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            // Returning true for every action, ACTION_DOWN included, keeps the root group
            // receiving the rest of the gesture.
            switch(arg1.getAction()){
                case MotionEvent.ACTION_MOVE:{
                    handleMove(arg1);
                    return true;
                }
                case MotionEvent.ACTION_DOWN:{
                    downX=arg1.getX();
                    downY=arg1.getY();
                }
            }
            return true;
        }

        public final void handleMove(MotionEvent arg1) {
            float curX=arg1.getX();
            float curY=arg1.getY();
            float difx=curX-downX;
            float dify=curY-downY;
            // Distance is measured from the down point, not from the last move: with a down at
            // (100,100), a move to (130,130) is ignored, while (130,145) passes because dy is 45.
            if (!(Math.abs(difx) > 40f|| Math.abs(dify) > 40f)){
                return;
            }
            // The first move that passes only attaches the view and spawns nothing. If any
            // ParticleView is already a child, this one is never added, so its moves never spawn.
            if (!added){
                int childCount=context.rootGroup.getChildCount();
                boolean found=false;
                for (int i = 0; i <childCount; i++) {
                    if (context.rootGroup.getChildAt(i) instanceof ParticleView){
                        found=true;
                    }
                }
                if (!found){
                    context.rootGroup.addView(ParticleView.this);
                    added=true;
                }
            }else {
                // With set_path at 1, moves outside every range spawn nothing, and an empty rects
                // list blocks all spawning.
                if (setPathExp!=null&&setPathExp.getValue()==1){
                    if (isPointInRanges(curX,curY)){
                        spawnParticles(curX,curY);
                    }
                }else {
                    spawnParticles(curX,curY);
                }
            }
        }
    }

    private void spawnParticles(float x,float y){
        // The size is read before adding, under the same lock as the add, so a new refresh thread
        // starts only when the list was empty, which is when the previous thread has stopped.
        int size;
        synchronized (particles) {
            size = particles.size();
            createParticles(x,y);
        }
        if(size==0){
            running = true;
            RefreshThread t = new RefreshThread();
            t.start();
        }
    }

    /**
     * Each particle starts at the touch point, with right and bottom holding width and height, not
     * edges. For x=200, y=300 and w=h=60, bounds is Rect(200,300,260,360). countExp is re-read and
     * truncated on every pass, and a count below 1 adds nothing.
     */
    private void createParticles(float x,float y){
        // Reentrant: spawnParticles already holds this lock when it calls here.
        synchronized (particles) {
            for (int i = 0; i < (int) countExp.getValue(); i++) {
                ViewState state = new ViewState();
                state.left = x;
                state.top = y;
                state.right=widthExp.getValue();
                state.bottom=heightExp.getValue();
                state.bounds=new Rect((int) x, (int) y, (int) (x + state.right), (int) (y + state.bottom));
                state.paint = motion.getPaint();
                particles.add(state);
            }
        }
    }

    /**
     * The GestureHandler callbacks do nothing here; all touch input comes through TouchListener.
     */
    @Override
    public void onFling(float velocityX, float velocityY) {

    }

    @Override
    public void onScroll(float distanceX, float distanceY) {

    }

    @Override
    public void onDragStart(float startX, float startY) {

    }

    @Override
    public boolean onDragMove(float moveX, float moveY) {
        return true;
    }

    @Override
    public void onDragEnd(float endX, float endY) {

    }

    @Override
    public boolean canScroll() {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public void release() {

    }

    @Override
    public void setFloatProperty(String key,float value) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // An empty list makes a running RefreshThread stop on its next pass.
        particles.clear();
    }

    /**
     * Defaults when an attribute is absent: w and h 60, count 6, speek_sec 2.5, move_radius 16,
     * reduce_size 3, set_path 0. A src starting with '@' is resolved through the engine resources.
     * Always returns true.
     */
    public boolean parseAttributes(XmlPullParser parser,String tagName) {
        String strw=parser.getAttributeValue(null,"w");
        String strh=parser.getAttributeValue(null,"h");
        String strcount=parser.getAttributeValue(null,"count");
        String strr=parser.getAttributeValue(null,"move_radius");
        String strsec=parser.getAttributeValue(null,"speek_sec");
        String strreducesize=parser.getAttributeValue(null,"reduce_size");
        String strsetpath=parser.getAttributeValue(null,"set_path");
        String strsrc=parser.getAttributeValue(null,"src");
        widthExp=new Expression(context,"w",strw,60,this,true);
        heightExp=new Expression(context,"h",strh,60,this,true);
        countExp=new Expression(context,"count",strcount,6,this,false);
        speekSecExp=new Expression(context,"speek_sec",strsec,2.5f,this,true);
        moveRadiusExp=new Expression(context,"move_radius",strr,16,this,true);
        reduceSizeExp=new Expression(context,"reduce_size",strreducesize,3,this,true);
        setPathExp=new Expression(context,"set_path",strsetpath,0,this,false);
        if (!TextUtils.isEmpty(strsrc)){
            if (strsrc.charAt(0)=='@'){
                strsrc=context.resources.getString(strsrc.substring(1));
            }
            image=context.loadImage(strsrc,this,3);
        }
        // set_path is evaluated once, here, to decide whether to consume this element's PathData
        // children from the shared parser.
        if (setPathExp.getValue()==1){
            parsePathData(parser,tagName);
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        ViewState particle = null;
        synchronized (particles) {
            // Drawing under the list lock stops RefreshThread from changing the list mid-loop. A
            // bitmap that is not loaded yet, or is recycled, draws nothing, and each bitmap is
            // scaled into its particle's bounds.
            Bitmap bm=image.getBitmap();
            if (bm!=null&&!bm.isRecycled())
                for (int i = 0; i < particles.size(); i++) {
                    particle = particles.get(i);
                    canvas.drawBitmap(bm, null, particle.bounds, particle.paint);
                }
        }
    }

    /**
     * Advances to the first PathData start tag and passes it to parseRanges. Returns true when the
     * ranges end or this element's own end tag comes first, and false at end of document or on any
     * exception.
     */
    private boolean parsePathData(XmlPullParser parser,String startTagname){
        try{
            int type;
            while((type=parser.next())!=XmlPullParser.END_DOCUMENT){
                switch(type){
                    case XmlPullParser.START_TAG:{
                        String nodename=parser.getName();
                        if (nodename.equals("PathData")){
                            if(parseRanges(parser,"PathData")){
                                return true;
                            }
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG:{
                        String nodename=parser.getName();
                        if (nodename.equals(startTagname)){
                            return true;
                        }
                        break;
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public final boolean parseRanges(XmlPullParser parser,String startTagname){
        try{
            int type;
            while((type=parser.next())!=XmlPullParser.END_DOCUMENT){
                switch(type){
                    case XmlPullParser.START_TAG:{
                        String nodename=parser.getName();
                        if (nodename.equals("Range")){
                            // rect holds left,top,right,bottom in design units, each multiplied by
                            // context.scale and truncated: "10,20,110,220" at scale 1.5 gives
                            // (15,30,165,330). A value that does not split into four parts is
                            // skipped, and a non-number throws, which ends parsing with false but
                            // keeps the ranges already added.
                            String rangeStr=parser.getAttributeValue(null,"rect");
                            if (!TextUtils.isEmpty(rangeStr)){
                                String[] rs=rangeStr.split(",");
                                if (rs.length==4){
                                    Rect rect=new Rect();
                                    rect.left=(int)(Float.parseFloat(rs[0])*context.scale);
                                    rect.top=(int)(Float.parseFloat(rs[1])*context.scale);
                                    rect.right=(int)(Float.parseFloat(rs[2])*context.scale);
                                    rect.bottom=(int)(Float.parseFloat(rs[3])*context.scale);
                                    rects.add(rect);
                                }
                            }
                        }
                        break;
                    }
                    case XmlPullParser.END_TAG:{
                        String nodename=parser.getName();
                        if (nodename.equals(startTagname)){
                            return true;
                        }
                        break;
                    }
                }
            }
        }catch(Throwable e){e.printStackTrace();}
        return false;
    }

    public final boolean isPointInRanges(float x,float y){
        boolean contains=false;
        if (rects.size()>0){
            for(Rect r:rects){
                // All four edges are inclusive, so a point exactly on r.right still counts.
                if (x>=r.left&&x<=r.right&&y>=r.top&&y<=r.bottom){
                    contains=true;
                }
            }
        }
        return contains;
    }

    public class RefreshThread extends Thread {

        @Override
        public void run() {
            super.run();
            while (running) {
                synchronized (particles){
                    // The emptiness check runs under the same lock as the update, pairing with the
                    // size check in spawnParticles so at most one thread runs per non-empty
                    // period.
                    motion.updateParticles(particles,ParticleView.this);
                    if (particles.size()==0) {
                        running = false;
                        if (added){
                            // Views are removed on the UI thread.
                            context.rootGroup.post(new Runnable() {
                                @Override
                                public void run() {
                                    context.rootGroup.removeView(ParticleView.this);
                                }
                            });
                            added=false;
                        }
                    }
                }
                // Schedules onDraw on the UI thread from this worker, and runs once more after the
                // list empties so the last frame shows no particles.
                postInvalidate();
                try {
                    // A 50 ms pause gives about 20 updates a second. An interrupt is ignored, so
                    // only running ends the loop.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                }
            }
        }
    }
}
