/*
 * Moves an element along timed x/y keyframes parsed from XML. Each Position tag adds a frame whose
 * coordinates are expressions, and duration becomes the largest frame time. applyTime interpolates
 * both coordinates linearly between the frame before the given time and the frame at or after it.
 * It calls target.setPosition only when either coordinate changed.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.interfaces.AnimatableElement;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PositionAnimation extends Animation{
	
	public ArrayList<PositionFrame> frames;
	public AnimatableElement target;
	/**
	 * Last coordinates sent to the target; both start at -1, so the first position is pushed
	 * unless it is exactly (-1, -1).
	 */
	public float lastX;
	public float lastY;
	
	public long duration;
	
	public static class PositionFrame{
		public Expression xExpr;
		public Expression yExpr;
		public long time;
		public PositionFrame(Expression xExpr,Expression yExpr, long time) {
			super();
			this.xExpr = xExpr;
			this.yExpr = yExpr;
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
		// These locals shadow the fields: they hold the previous frame's coordinates and stay (0,
		// 0) at time 0 when no earlier frame exists.
		float lastX =0.0f;
		float lastY =0.0f;
		long lastT =0;
		for(int i=0;i<size;i++){
			PositionFrame frame = frames.get(i);
			if(time > frame.time){
				lastX = frame.xExpr.evaluate();
				lastY = frame.yExpr.evaluate();
				lastT = frame.time;
			}else if(time == frame.time){
				if(!Float.valueOf(frame.xExpr.evaluate()).equals(this.lastX)||
						!Float.valueOf(frame.yExpr.evaluate()).equals(this.lastY)){
					target.setPosition(frame.xExpr.evaluate(),frame.yExpr.evaluate());
					this.lastX = frame.xExpr.evaluate();
					this.lastY = frame.yExpr.evaluate();
				}
				
				return;
			}else{
				// Example: frames (0, 0) at 0 and (100, 50) at 400 with time 100 give ratio 0.25
				// and the position (25, 12.5).
				float ratio = (time - lastT) /(float) (frame.time - lastT);
				float x = lastX + (frame.xExpr.evaluate()-lastX)* ratio;
				float y = lastY + (frame.yExpr.evaluate()-lastY)* ratio;
				if(!Float.valueOf(x).equals(this.lastX)|| !Float.valueOf(y).equals(this.lastY)){
					target.setPosition(x, y);
					this.lastX = x;
					this.lastY = y;
				}
				return;
			}
		}
	}

	@Override
	public boolean parseAnimation(XmlPullParser parser) {

		try {
			// Reads events until the closing PositionAnimation tag; reaching the end of the
			// document first, or a parser error, returns false and keeps any frames already added.
			while(true){
				int type = parser.next();
				if(type == XmlPullParser.END_DOCUMENT){
					return false;
				}
				if(type == XmlPullParser.START_TAG){
					if(parser.getName().equals("Position")){
						Expression xExpr = new Expression(target.getEngineUtil(), null, 
								parser.getAttributeValue(null, "x"), 0.0f, null, true);
						Expression yExpr = new Expression(target.getEngineUtil(), null, 
								parser.getAttributeValue(null, "y"), 0.0f, null, true);
						long time = Long.parseLong(parser.getAttributeValue(null, "time"));
						if(time>duration){
							duration = time;
						}
						addFrame(xExpr,yExpr,time);
					}
				}
				if(type == XmlPullParser.END_TAG){
					if(parser.getName().equals("PositionAnimation")){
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
	
	public final void addFrame(Expression xExpr,Expression yExpr, long time){
		
		PositionFrame frame = new PositionFrame(xExpr,yExpr,time);
		frames.add(frame);
	}
	
	public PositionAnimation(AnimatableElement target) {
		super();
		this.target = target;
		this.frames = new ArrayList<PositionAnimation.PositionFrame>();
		this.lastX = -1f;
		this.lastY = -1f;
	}

}
