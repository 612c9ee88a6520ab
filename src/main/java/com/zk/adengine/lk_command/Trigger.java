/*
 * Parses one Trigger tag and, when fired, applies an optional visibility change to a named element
 * and then runs its commands in order. parse reads the trigger attributes from the current start
 * tag and hands each nested start tag to parseCommand, which picks a Command subclass by tag name
 * and keeps it only if it parses.
 */
package com.zk.adengine.lk_command;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_sdk.interfaces.NamedElement;

public class Trigger
{
	public Engine engine;
	public String action;
	public String target;
	public String property;
	public String value;
	public ArrayList<Command> commands;
	public NamedElement targetElement;
	
	public Trigger(Engine engine)
	{
		this.engine = engine;
		commands = new ArrayList<Command>();
	}
	
	public void fire()
	{
		if (target != null)
		{
			// The element is looked up on every fire, so elements registered after parsing are
			// still found.
			targetElement = engine.namedElements.get(target);
			if (targetElement != null)
			{
				// A target without a property attribute changes nothing on the element.
				if ("visibility".equals(property))
				{
					targetElement.setLabel(value);
				}
			}
		}
		// Commands run in document order after the visibility change.
		for (Command command : commands)
		{
			command.execute();
		}
	}
	
	public final void parseCommand(XmlPullParser parser)
	{
		String tag = parser.getName();
		Command command = null;
		if("Command".equals(tag))
			command = new Command(engine);
		else if("SoundCommand".equals(tag))
			command = new SoundCommand(engine);
		else if("VariableCommand".equals(tag))
			command = new SetVariableCommand(engine);
		else if ("ExternCommand".equals(tag))
			command = new ExternCommand(engine);
		else if ("IntentCommand".equals(tag))
			command = new IntentCommand(engine);
		else if ("VideoCommand".equals(tag))
			command = new MediaCommand(engine);
		// Tags not in the list above leave command null and are skipped; every command type gets
		// the same endTag argument.
		if(command != null &&command.parse(parser, "VariableCommand"))
			commands.add(command);
	}
	
	public boolean parse(org.xmlpull.v1.XmlPullParser parser, String endTag)
	{
		int type;
		// Attributes come from the Trigger start tag the parser is on, before parser.next() moves
		// past it.
		action = parser.getAttributeValue(null, "action");
		target = parser.getAttributeValue(null, "target");
		property = parser.getAttributeValue(null, "property");
		value = parser.getAttributeValue(null, "value");
		try
		{
			while ((type=parser.next()) != XmlPullParser.END_DOCUMENT)
			{
				if (type == XmlPullParser.START_TAG)
				{
					parseCommand(parser);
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
		catch(Throwable e)
		{
			e.printStackTrace();
		}
		// Reached at end of document or on any parse error.
		return false;
	}
}
