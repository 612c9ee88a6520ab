/*
 * Holds one conditional action that sets a property on an element looked up by name in the engine.
 * parse splits the "target" attribute into an element name and a property, and builds the
 * condition and delay-condition expressions. execute re-evaluates the condition, then runs
 * dispatchTask at once or posts it after delay milliseconds. dispatchTask maps three property
 * names onto NamedElement setters and sends any other property to the element as a float.
 */
package com.zk.adengine.lk_command;

import android.os.Handler;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.StringExpression;
import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_sdk.interfaces.NamedElement;
import com.zk.adengine.lk_view.BaseElement;

import org.xmlpull.v1.XmlPullParser;

public class Command
{
	public Engine engine;
	public Expression condition;
	public Expression delayCondition;
	public String target;
	public String property;
	public String value;
	public int delay;
	/**
	 * Stays -1 unless a "scenetype" attribute is present.
	 */
	public int sceneType = -1;
	public StringExpression extend;
	public String report;
	public String scene;
	
	public Command(Engine engine)
	{
		this.engine = engine;
	}
	
	public Runnable dispatchTask = new Runnable()
	{
		@Override
		public void run()
		{
			NamedElement namedElement = engine.namedElements.get(target);
			if (namedElement != null)
			{
				if (property.equals("visibility"))
				{
					namedElement.setLabel(value);
				}
				else if(property.equals("animation"))
				{
					namedElement.setName(value);
				}
				else if(property.equals("clickable"))
				{
					namedElement.setType(value);
				}
				else
				{
					// A non-numeric value or an element that is not a BaseElement is caught and
					// only printed.
					try
					{
						float val = Float.parseFloat(value);
						((BaseElement) namedElement).onPropertyChanged(property, val);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	};
	
	public void execute()
	{
		// Lets the condition recompute before it is read.
		condition.notifyChanged(null, null);
		if (condition.getValue() != 0.0f)
		{
			// The task is posted only when the delay condition is exactly 1 and a delay is set;
			// otherwise it runs synchronously.
			if (delayCondition.getValue() == 1.0f && delay != 0)
			{
				// This Handler uses the calling thread's Looper, so execute must run on a thread
				// that has one.
				Handler mainHandler = new Handler();
				mainHandler.postDelayed(dispatchTask, delay);
			}
			else
				dispatchTask.run();
		}
	}
	
	public void parseAttributes(XmlPullParser parser)
	{
		// Any failure here is swallowed, leaving the remaining fields as they were.
		try
		{
			String temp = parser.getAttributeValue(null, "scenetype");
			if(temp!=null)
				sceneType = Integer.parseInt(temp);
			temp = parser.getAttributeValue(null, "extend");
			if(temp!=null)
				this.extend = new StringExpression(engine, temp, null);
			this.report = parser.getAttributeValue(null, "report");
			this.scene = parser.getAttributeValue(null, "scene");
			
		}
		catch(Throwable e)
		{
		}
	}
	
	public boolean parse(XmlPullParser parser, String endTag)
	{
		try
		{
			String temp = parser.getAttributeValue(null, "target");
			// The split is at the first dot: "clock.alpha" gives target "clock" and property
			// "alpha"; with no dot, indexOf returns -1, substring throws, and parse returns false.
			int index = temp.indexOf('.');
			target = temp.substring(0, index);
			property = temp.substring(index + 1);
			value = parser.getAttributeValue(null, "value");
			condition = new Expression(engine, null, parser.getAttributeValue(null, "condition"), 1.0f, null, false);
			temp = parser.getAttributeValue(null, "delay");
			if (temp != null)
				delay = Integer.parseInt(temp);
			delayCondition = new Expression(engine, null, parser.getAttributeValue(null, "delayCondition"), 1.0f, null, false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
