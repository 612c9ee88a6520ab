/*
 * Holds a list of Trigger objects parsed from XML and fires those whose action matches a given
 * name. parse collects each Trigger child until the given end tag, and fire walks the list in
 * parse order.
 */
package com.zk.adengine.lk_command;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.zk.adengine.lk_sdk.Engine;

public class TriggerList
{
	public Engine engine;
	public ArrayList<Trigger> triggers;
	
	public TriggerList(Engine engine)
	{
		this.engine = engine;
		triggers = new ArrayList<Trigger>();
	}
	
	public void fire(String action)
	{
		for (Trigger trigger : triggers)
		{
			// Triggers without an action attribute never fire here.
			if (trigger.action != null && trigger.action.equals(action))
				trigger.fire();
		}
	}
	
	public boolean parse(XmlPullParser parser, String endTag)
	{
		int type;
		try
		{
			while ((type = parser.next()) != XmlPullParser.END_DOCUMENT)
			{
				if (type == XmlPullParser.START_TAG)
				{
					if ("Trigger".equals(parser.getName()))
					{
						Trigger trigger = new Trigger(engine);
						// A trigger that fails to parse is dropped rather than stopping the list.
						if (trigger.parse(parser, "Trigger"))
							triggers.add(trigger);
					}
				}
				else if (type == XmlPullParser.END_TAG)
				{
					if (parser.getName().equals(endTag))
					{
						return true;
					}
				}
			}
		}
		catch (XmlPullParserException e)
		{
			e.printStackTrace();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
		return false;
	}
}
