/*
 * Drives one element's rotation from a list of timed keyframes, parsed from XML, whose angles are
 * expressions. parseAnimation reads each child tag into a keyframe, sets the axis from the tag
 * name and raises duration to the largest keyframe time. applyTime then scans the keyframes in
 * list order and pushes either an exact keyframe angle or a linearly interpolated one to the
 * target's rotation setter for that axis. lastValue is shared between calls so that an unchanged
 * angle is not pushed again.
 */
package com.zk.adengine.lk_animation;

import java.io.IOException;
import java.util.ArrayList;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.interfaces.AnimatableElement;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RotationAnimation extends Animation
{
	public AnimatableElement target;
	// 0 = rotation, 1 = rotation around X, 2 = rotation around Y
	public int axis;
	/**
	 * Angle most recently pushed to the target; starting at 0 means a first computed angle of 0 is
	 * not pushed.
	 */
	public float lastValue;
	public ArrayList<Keyframe> keyframes;
	/**
	 * Largest keyframe time seen while parsing.
	 */
	public long duration;
	
	public RotationAnimation(AnimatableElement target)
	{
		this.target = target;
		keyframes = new ArrayList<Keyframe>();
		lastValue = 0.0f;
	}
	
	@Override
	public long getDuration()
	{
		return duration;
	}

	@Override
	public void applyTime(long time)
	{
		float percentage;
		float value;
		long lastTime;
		float lastKeyframeValue;
		
		// Before the first keyframe the previous point is (time 0, angle 0), so a single keyframe
		// at 1000 with angle 90 gives 45 at time 500.
		lastKeyframeValue = 0.0f;
		lastTime = 0;
		// Relies on keyframes being in ascending time order, which is the order of the tags in the
		// XML; a time after the last keyframe falls through the loop and pushes nothing.
		for(Keyframe keyframe: keyframes)
		{
			if(time > keyframe.time)
			{
				lastKeyframeValue = keyframe.value.getValue();
				lastTime = keyframe.time;
				continue;
			}
			else if(time == keyframe.time)
			{
				if(!Float.valueOf(keyframe.value.getValue()).equals(lastValue))
				{
					if(axis == 0)
						target.setExtraRotation(keyframe.value.getValue());
					else if(axis == 1)
						target.setExtraRotationX(keyframe.value.getValue());
					else if(axis == 2)
						target.setExtraRotationY(keyframe.value.getValue());
					lastValue = keyframe.value.getValue();
				}
				return;
			}
			// linear interpolation between the previous keyframe and this one
			percentage = (float)(time - lastTime)/(keyframe.time - lastTime);
			value = lastKeyframeValue + (keyframe.value.getValue() - lastKeyframeValue)*percentage;
			if(!Float.valueOf(value).equals(lastValue))
			{
				if(axis == 0)
					target.setExtraRotation(value);
				else if(axis == 1)
					target.setExtraRotationX(value);
				else if(axis == 2)
					target.setExtraRotationY(value);
				lastValue = value;
			}
			return;
		}
	}
	
	private void addKeyframe(Expression expression, long time)
	{
		Keyframe childFrame = new Keyframe(expression, time);
		keyframes.add(childFrame);
	}
	
	@Override
	public boolean parseAnimation(XmlPullParser parser)
	{
		int type;
		
		try
		{
			while ((type=parser.next()) != XmlPullParser.END_DOCUMENT)
			{
				// Every start tag becomes a keyframe; a tag other than the three rotation names
				// keeps the axis set by an earlier tag.
				if (type == XmlPullParser.START_TAG)
				{
					if (parser.getName().equals("Rotation"))
						axis = 0;
					else if (parser.getName().equals("RotationX"))
						axis = 1;
					else if (parser.getName().equals("RotationY"))
						axis = 2;
					Expression expression = new Expression(target.getEngineUtil(), null, parser.getAttributeValue(null, "angle"), 0.0f, null, false);
					long time = Long.parseLong(parser.getAttributeValue(null, "time"));
					if(time>duration)
						duration = time;
					addKeyframe(expression, time);
				}
				else if (type == XmlPullParser.END_TAG)
				{
					if (parser.getName().equals("RotationAnimation"))
						return true;
				}
			}
		}
		catch (XmlPullParserException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return false;
	}
	
	public static class Keyframe
	{
		public Expression value;
		public long time;
		
		public Keyframe(Expression value, long time)
		{
			this.value = value;
			this.time = time;
		}
	}
}
