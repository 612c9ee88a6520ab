/*
 * Runs an engine-level command named by the "command" attribute instead of setting an element
 * property. "unlock" vibrates for 50 ms and resets the command dispatcher, "vibrate" only
 * vibrates, and any other name is passed to the dispatcher with sceneType and the evaluated extend
 * text. execute keeps the base class's condition and delay rules but posts to the main looper.
 */
package com.zk.adengine.lk_command;

import android.os.Handler;
import android.os.Looper;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.Engine;

import org.xmlpull.v1.XmlPullParser;

public class ExternCommand extends Command
{
	public String command;
	
	public ExternCommand(Engine engine)
	{
		super(engine);
	}
	
	public Runnable commandTask = new Runnable()
	{
		@Override
		public void run()
		{
			if(getCommand(ExternCommand.this).equals("unlock"))
			{
				engine.vibrate(50L);
				engine.commandDispatcher.resetAll();
			}
			else if (getCommand(ExternCommand.this).equals("vibrate"))
			{
				engine.vibrate(50L);
			}
			else
			{
				// A missing "extend" attribute passes null to the dispatcher.
				String extendValue = extend!=null? extend.getValue(): null;
				engine.commandDispatcher.dispatch(getCommand(ExternCommand.this), sceneType, extendValue);
			}
		}
	};
	
	@Override
	public void execute()
	{
		condition.notifyChanged(null, null);
		if (condition.getValue() != 0.0f)
		{
			if (delayCondition.getValue() == 1.0f && delay != 0)
			{
				// Binding to the main Looper makes delayed commands run on the main thread
				// whatever thread calls execute.
				Handler mainHandler = new Handler(Looper.getMainLooper());
				mainHandler.postDelayed(commandTask, delay);
			}
			else
				commandTask.run();
		}
	}
	
	@Override
	public boolean parse(XmlPullParser parser, String endTag)
	{
		try
		{
			command = parser.getAttributeValue(null, "command");
			condition = new Expression(engine, null, parser.getAttributeValue(null, "condition"), 1.0f, null, false);
			String temp = parser.getAttributeValue(null, "delay");
			if (temp != null)
				delay = Integer.parseInt(temp);
			delayCondition = new Expression(engine, null, parser.getAttributeValue(null, "delayCondition"), 1.0f, null, false);
			// Reads scenetype, extend, report and scene, which the base parse does not read.
			parseAttributes(parser);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public static String getCommand(ExternCommand command)
	{
		return command.command;
	}
}
