/*
 * Animates a variable's value from timed AniFrame keyframes parsed from XML. Parsing sets duration
 * to the largest frame time. applyTime interpolates linearly between the surrounding frames and
 * writes the result to the variable as a string through setValue. It skips the write when the
 * value equals the last one written.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_variable.Variable;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VariableAnimation extends Animation{
	
	/**
	 * Last value written; Float.MAX_VALUE makes the first computed value get written unless that
	 * value is exactly Float.MAX_VALUE.
	 */
	public float lastValue;
	public ArrayList<VariableFrame> frames;
	public Variable variable;
	public Engine engine;
	
	public long duration;
	
	public static class VariableFrame{
		public Expression valueExpr;
		public long time;
		public VariableFrame(Expression value, long time) {
			super();
			this.valueExpr = value;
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
		float lastA = 0.0f;
		long lastT = 0;
		for(int i=0;i<size;i++){
			VariableFrame frame = frames.get(i);
			if(time > frame.time){
				lastA = frame.valueExpr.evaluate();
				lastT = frame.time;
			}else if(time == frame.time){
				if(!Float.valueOf(frame.valueExpr.evaluate()).equals(lastValue)){
					// The float becomes text by string concatenation, so 0.25 is written as "0.25"
					// and 1 as "1.0".
					variable.setValue(""+frame.valueExpr.evaluate());
					lastValue = frame.valueExpr.evaluate();
				}
				
				return;
			}else{
				// Example: frames 10 at 0 and 20 at 200 with time 50 give 10 + 10 * 50 / 200 =
				// 12.5.
				float value = lastA + (frame.valueExpr.evaluate()-lastA)* ((float) (time -lastT)/(frame.time-lastT));
				if(!Float.valueOf(value).equals(lastValue)){
					variable.setValue(""+value);
					lastValue = value;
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
					if(parser.getName().equals("AniFrame")){
						
						Expression value = new Expression(engine, null, 
								parser.getAttributeValue(null, "value"), 0.0f, null, false);
						
						
						long time = Long.parseLong(parser.getAttributeValue(null, "time"));
						if(time>duration){
							duration = time;
						}
						addFrame(value,time);
					}
				}
				if(type == XmlPullParser.END_TAG){
					if(parser.getName().equals("VariableAnimation")){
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
	
	private void addFrame(Expression valueExpr, long time){
		
		VariableFrame frame = new VariableFrame(valueExpr,time);
		frames.add(frame);
	}
	
	public VariableAnimation(Engine engine,Variable variable) {
		super();
		this.engine = engine;
		this.variable = variable;
		this.frames = new ArrayList<VariableAnimation.VariableFrame>();
		this.lastValue = Float.MAX_VALUE;
		// start runs applyTime(0) before any frames exist; with an empty list the loop does
		// nothing, so frames parsed later take effect on the following updates.
		start();
	}

}
