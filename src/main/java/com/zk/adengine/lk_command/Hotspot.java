/*
 * Ties a rectangular touch area to triggers, two optional display layers and a hidden flag. parse
 * evaluates the position and size expressions into bounds, reads Trigger, Normal and Pressed
 * children, then registers itself with its GroupView. The gesture callbacks hit-test against
 * bounds and fire the triggers whose action matches each gesture. Expressions built with this as
 * listener call setProperty when they change, which either updates the hidden flag or recomputes
 * bounds.
 */
package com.zk.adengine.lk_command;

import android.graphics.RectF;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.Expression.ExpressionListener;
import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_sdk.interfaces.GestureHandler;
import com.zk.adengine.lk_sdk.interfaces.NamedElement;
import com.zk.adengine.lk_unlock.UnlockLayer;
import com.zk.adengine.lk_view.GroupView;

public class Hotspot implements ExpressionListener, GestureHandler, NamedElement
{
	public Engine engine;
	public GroupView view;
	public ArrayList<Trigger> triggers;
	public UnlockLayer normalState;
	public UnlockLayer pressedState;
	/**
	 * After parse, bounds are relative to the view; updateBounds adds the view's absolute offset.
	 */
	public RectF bounds;
	public Expression posX;
	public Expression posY;
	public Expression width;
	public Expression height;
	public Expression visibilityExpr;
	/**
	 * True when the visibility expression is 0 or less, or after setLabel sets it.
	 */
	public boolean hidden;
	public String elementName;
	
	public Hotspot(Engine engine)
	{
		this.engine = engine;
		bounds = new RectF();
		triggers = new ArrayList<Trigger>();
	}
	
	public final void parseChild(XmlPullParser parser)
	{
		if("Trigger".equals(parser.getName()))
		{
			Trigger trigger = new Trigger(engine);
			if (trigger.parse(parser, "Trigger"))
				triggers.add(trigger);
		}
		else if (parser.getName().equals("Normal"))
		{
			normalState = new UnlockLayer(engine);
			// view must be set through setView before parse for the layers to get a parent group.
			normalState.setParentGroup(view);
			// A layer that fails to parse is dropped, so later calls skip it through their null
			// checks.
			if(!normalState.parseUntilEnd(parser, "Normal"))
				normalState = null;
		}
		else if (parser.getName().equals("Pressed"))
		{
			pressedState = new UnlockLayer(engine);
			pressedState.setParentGroup(view);
			if(!pressedState.parseUntilEnd(parser, "Pressed"))
				pressedState = null;
		}
	}
	
	public boolean parse(XmlPullParser parser, String endTag)
	{
		int type;
		try
		{
			elementName = parser.getAttributeValue(null, "name");
			posX = new Expression(engine, null, parser.getAttributeValue(null, "x"), 0.0f, this, true);
			posY = new Expression(engine, null, parser.getAttributeValue(null, "y"), 0.0f, this, true);
			width = new Expression(engine, null, parser.getAttributeValue(null, "w"), 0.0f, this, true);
			height = new Expression(engine, null, parser.getAttributeValue(null, "h"), 0.0f, this, true);
			// Unlike the geometry expressions, this one is named "visibility" and is passed false
			// where they pass true.
			visibilityExpr = new Expression(engine, "visibility", parser.getAttributeValue(null, "visibility"), 1.0f, this, false);
			bounds.set(posX.getValue(), posY.getValue(), posX.getValue()+width.getValue(), posY.getValue()+height.getValue());
			while ((type=parser.next()) != XmlPullParser.END_DOCUMENT)
			{
				if (type == XmlPullParser.START_TAG)
				{
					parseChild(parser);
				}
				else if (type == XmlPullParser.END_TAG)
				{
					if (parser.getName().equals(endTag))
					{
						if(normalState!=null)
							normalState.show();
						if(pressedState!=null)
							pressedState.setShown(true);
						if(view != null)
							view.addCommand(this);
						return true;
					}
				}
			}
		}
		catch(Throwable e)
		{
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	public boolean canScroll()
	{
		// A hidden hotspot, or one whose view visibility is not exactly 1, reports true here.
		if(hidden)
			return true;
		if(view != null)
			return view.getVisibility() != 1.0f;
		return false;
	}
	
	@Override
	public boolean onDragStart(float x, float y)
	{
		// Takes the gesture only when it starts inside bounds.
		return bounds.contains(x, y);
	}

	@Override
	public void onFling(float velocityX, float velocityY)
	{
		
	}

	@Override
	public void onDragMove(float x, float y)
	{
		for(Trigger trigger: triggers)
		{
			if(trigger.action!=null && trigger.action.equals("up"))
				trigger.fire();
		}
		if(pressedState!=null)
			pressedState.setShown(true);
		if(normalState!=null)
			normalState.show();
	}

	@Override
	public void onDragEnd(float x, float y)
	{
		for(Trigger trigger: triggers)
		{
			if(trigger.action!=null && trigger.action.equals("down"))
				trigger.fire();
		}
		if(pressedState!=null)
			pressedState.show();
		if(normalState!=null)
			normalState.setShown(true);
	}

	@Override
	public void onScroll(float dx, float dy)
	{
		
	}
	
	public void updateBounds()
	{
		if(posX!=null && posY!=null && width!=null && height!=null)
		{
			bounds.set(posX.getValue(), posY.getValue(), posX.getValue()+width.getValue(), posY.getValue()+height.getValue());
			if(view != null)
				bounds.offset(view.getAbsoluteX(), view.getAbsoluteY());
		}
	}

	@Override
	public void setProperty(String expressionName, float value)
	{
		// The visibility expression's own text is compared against the changed name, with
		// "visibility" used when there is no such expression; any other change re-reads all four
		// geometry expressions.
		if(expressionName!=null && expressionName.equals(resolveText(visibilityExpr, "visibility")))
			hidden = value > 0.0f? false: true;
		else
			updateBounds();
	}
	
	public void setView(GroupView view)
	{
		this.view = view;
	}
	
	public String resolveText(Expression expr, String prefix)
	{
		return expr!=null? expr.text: prefix;
	}

	@Override
	public void setName(String name)
	{
	}

	@Override
	public void setLabel(String label)
	{
		// Any text other than "true", "false" or "toggle" leaves hidden unchanged.
		if(label.equals("true"))
			hidden = false;
		else if(label.equals("false"))
			hidden = true;
		else if(label.equals("toggle"))
			hidden = !hidden;
		else
			return;
	}

	@Override
	public String getName()
	{
		return elementName;
	}

	@Override
	public void setType(String type)
	{
		// Routes the same three words through setLabel, so Command's "clickable" property toggles
		// the hidden flag as "visibility" does.
		setLabel(type);
	}

	@Override
	public void reset()
	{
		// Fires triggers whose action is "click", then restores the same layer state as
		// onDragMove.
		for(Trigger trigger: triggers)
		{
			if(trigger.action!=null && trigger.action.equals("click"))
				trigger.fire();
		}
		if(pressedState!=null)
			pressedState.setShown(true);
		if(normalState!=null)
			normalState.show();
	}

	@Override
	public void release()
	{
		for(Trigger trigger: triggers)
		{
			if(trigger.action!=null && trigger.action.equals("double"))
				trigger.fire();
		}
	}
}
