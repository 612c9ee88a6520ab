/*
 * Drives an element's extra alpha from timed keyframes read from XML. parseAnimation fills the
 * frame list and raises duration to the largest frame time. The base class then passes elapsed
 * milliseconds to applyTime, which interpolates linearly between the surrounding frames. It calls
 * target.setExtraAlpha only when the result differs from the last value sent.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.interfaces.AnimatableElement;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AlphaAnimation extends Animation{
	
	/**
	 * Last alpha sent to the target; starting at -1 makes the first computed value get pushed
	 * unless that value is exactly -1.
	 */
	public float lastAlpha;
	public ArrayList<AlphaFrame> frames;
	public AnimatableElement target;
	
	public long duration;

	public static class AlphaFrame {
		public Expression alpha;
		public long time;

		public AlphaFrame(Expression alpha, long time) {
			super();
			this.alpha = alpha;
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
		// Frames are scanned in list order, which is their order in the XML, so their times are
		// expected to ascend; a time past every frame leaves the loop without applying anything.
		for (int i = 0; i < size; i++) {
			AlphaFrame frame = frames.get(i);
			if (time > frame.time) {
				lastA = frame.alpha.evaluate();
				lastT = frame.time;
			} else if (time == frame.time) {
				if(!Float.valueOf(frame.alpha.evaluate()).equals(lastAlpha)){
					target.setExtraAlpha(frame.alpha.evaluate());
					lastAlpha = frame.alpha.evaluate();
				}
				return;
			} else {
				// interpolate between the previous frame and this one
				float value = lastA
						+ (frame.alpha.evaluate() - lastA)
						* ((float) (time - lastT) / (frame.time - lastT));
				// Example: frames at 0 (alpha 0) and 1000 (alpha 1) with time 250 give 0 + (1 - 0)
				// * 250 / 1000 = 0.25.
				if(!Float.valueOf(value).equals(lastAlpha)){
					target.setExtraAlpha(value);
					lastAlpha = value;
				}
				return;
			}
		}
	}

	@Override
	public boolean parseAnimation(XmlPullParser parser) {

		try {
			while (true) {
				// Reads events until the closing AlphaAnimation tag; reaching the end of the
				// document first, or a parser error, returns false and keeps any frames already
				// added.
				int type = parser.next();
				if (type == XmlPullParser.END_DOCUMENT) {
					return false;
				}
				if (type == XmlPullParser.START_TAG) {
					if (parser.getName().equals("Alpha")) {
						Expression alpha = new Expression(target.getEngineUtil(),
								null, parser.getAttributeValue(null,"a"),
								0.0f, null, false);
						long time = Long.parseLong(parser
								.getAttributeValue(null,"time"));
						if(time>duration){
							duration = time;
						}
						addFrame(alpha, time);
					}
				}
				if (type == XmlPullParser.END_TAG) {
					if (parser.getName().equals("AlphaAnimation")) {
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


	public final void addFrame(Expression alpha, long time) {

		AlphaFrame frame = new AlphaFrame(alpha,time);
		frames.add(frame);
	}
	
	public AlphaAnimation(AnimatableElement target) {
		super();
		this.target = target;
		this.frames = new ArrayList<AlphaAnimation.AlphaFrame>();
		lastAlpha = -1.0f;
	}

}
