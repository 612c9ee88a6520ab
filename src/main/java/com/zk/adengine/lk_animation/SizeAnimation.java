/*
 * Resizes an element over time from width/height keyframes parsed from XML. Each Size tag adds a
 * frame of two expressions and raises duration to the largest frame time. applyTime interpolates
 * width and height linearly between the last frame before the given time and the first frame at or
 * after it. It calls target.setSize only when either value changed.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.interfaces.AnimatableElement;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SizeAnimation extends Animation{
	
	public ArrayList<SizeFrame> frames;
	public AnimatableElement target;
	/**
	 * Last size sent to the target; it starts at -1 by -1, so the first computed size is pushed
	 * unless it is exactly that.
	 */
	public float lastWidth;
	public float lastHeight;

	
	public long duration;
	
	public static class SizeFrame{
		public Expression widthExpr;
		public Expression heightExpr;
		public long time;
		public SizeFrame(Expression widthExpr, Expression heightExpr, long time) {
			super();
			this.widthExpr = widthExpr;
			this.heightExpr = heightExpr;
			this.time = time;
		}
		
	}
	

	@Override
	public long getDuration() {
		return duration;
	}

	@Override
	public void applyTime(long time) {
		
		int size = frames.size();
		float lastW =0.0f;
		float lastH =0.0f;
		long lastT =0;
		// Frames are scanned in insertion order, so their times are expected to ascend; a time
		// beyond every frame leaves the size untouched.
		for(int i=0;i<size;i++){
			SizeFrame frame = frames.get(i);
			if(time > frame.time){
				lastW = frame.widthExpr.evaluate();
				lastH = frame.heightExpr.evaluate();
				lastT = frame.time;
			}else if(time == frame.time){
				if(!Float.valueOf(frame.widthExpr.evaluate()).equals(this.lastWidth)||
						!Float.valueOf(frame.heightExpr.evaluate()).equals(this.lastHeight)){
					target.setSize(frame.widthExpr.evaluate(),frame.heightExpr.evaluate());
					this.lastWidth = frame.widthExpr.evaluate();
					this.lastHeight = frame.heightExpr.evaluate();
				}
				
				return;
			}else{
				// Example: frames 100x200 at 0 and 300x200 at 1000 with time 500 give ratio 0.5
				// and the size 200 by 200.
				float ratio = (time - lastT) /(float) (frame.time - lastT);
				float x = lastW + (frame.widthExpr.evaluate()-lastW)*ratio;
				float y = lastH + (frame.heightExpr.evaluate() -lastH)*ratio;
				if(!Float.valueOf(x).equals(this.lastWidth)|| !Float.valueOf(y).equals(this.lastHeight)){
					target.setSize(x, y);
					this.lastWidth = x;
					this.lastHeight = y;
				}
				return;
			}
		}
	}

	@Override
	public boolean parseAnimation(XmlPullParser parser) {

		try {
			while(true){
				int type = parser.next();
				if(type == XmlPullParser.END_DOCUMENT){
					return false;
				}
				if(type == XmlPullParser.START_TAG){
					if(parser.getName().equals("Size")){
						Expression widthExpr = new Expression(target.getEngineUtil(), null, 
								parser.getAttributeValue(null, "w"), 0.0f, null, true);
						Expression heightExpr = new Expression(target.getEngineUtil(), null, 
								parser.getAttributeValue(null, "h"), 0.0f, null, true);
						long time = Long.parseLong(parser.getAttributeValue(null, "time"));
						// duration only grows, so it ends as the largest time seen, and
						// Animation.update cycles over that span.
						if(time>duration){
							duration = time;
						}
						addFrame(widthExpr,heightExpr,time);
					}
				}
				if(type == XmlPullParser.END_TAG){
					if(parser.getName().equals("SizeAnimation")){
						break;
					}
				}

			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	private void addFrame(Expression widthExpr,Expression heightExpr, long time){
		
		SizeFrame frame = new SizeFrame(widthExpr,heightExpr,time);
		frames.add(frame);
	}
	
	public SizeAnimation(AnimatableElement target) {
		super();
		this.target = target;
		this.frames = new ArrayList<SizeFrame>();
		this.lastWidth = -1f;
		this.lastHeight = -1f;
	}

}
