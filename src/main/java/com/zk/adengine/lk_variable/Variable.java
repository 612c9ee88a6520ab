/*
 * Holds one named string value and notifies listeners whenever it changes. The value can be driven
 * by an expression. A numeric variable registers an Expression with the engine and receives
 * updates through onValueChanged; a non-numeric one gets an Expression2 whose result arrives
 * through onResult. Both paths end in setValue. setValue also fires child Trigger elements when a
 * numeric change reaches the threshold in the configured direction. Child VariableAnimation
 * elements are added to the engine's animation manager.
 */
package com.zk.adengine.lk_variable;

import android.text.TextUtils;

import com.zk.adengine.lk_animation.Animation;
import com.zk.adengine.lk_animation.VariableAnimation;
import com.zk.adengine.lk_command.Trigger;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.Expression.ExpressionListener;
import com.zk.adengine.lk_expression.Expression2;
import com.zk.adengine.lk_expression.Expression2.Callback;
import com.zk.adengine.lk_sdk.Engine;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class Variable implements ExpressionListener, Callback {
	public String name;
	public String value;
	public String type;
	public float threshold;
	/**
	 * 0 fires on a change in either direction, 1 only on rises, and 2 only on falls. Any other
	 * value never fires.
	 */
	public float thresholdType = 0;
	public Engine sdk;
	public ArrayList<VariableListener> listeners;
	public ArrayList<Trigger> triggers;
	public ArrayList<Animation> animations;
	
	private void parseChild(XmlPullParser parser){
		String name = parser.getName();
		
		if (name.equals("VariableAnimation")){
			VariableAnimation anim = new VariableAnimation(sdk, this);
			
			// An animation that fails to parse is dropped. A parsed one is registered with the
			// engine and also kept in animations.
			if (!anim.parseAnimation(parser))
				return;
			
			sdk.animationManager.addAnimation(anim);
			animations.add(anim);
		}
		else if (name.equals("Trigger")){
			Trigger trig = new Trigger(sdk);

			if (!trig.parse(parser, "Trigger"))
				return;
			
			// Without a threshold attribute, threshold stays 0, so any numeric change fires these
			// triggers.
			if (triggers == null)
				triggers = new ArrayList<Trigger>();
			
			triggers.add(trig);
		}
	}
	
	@Override
	public void onValueChanged(String varName, float varValue) {
		// String concatenation formats the float, so 3 becomes "3.0".
		setValue("" + varValue);
	}
	
	public Variable(Engine sdk, String name){
		this.sdk = sdk;
		this.name = name;
		listeners = new ArrayList<VariableListener>();
		animations = new ArrayList<Animation>();
		
		if (name != null && name.equals("point_count")){

		}
	
	}

	public String getName(){
		return name;
	}
	public void addListener(VariableListener listener){
		// A listener that is already present, by equals, is not added twice.
		if (!listeners.contains(listener))
			listeners.add(listener);	
	}
	
	public  void setValue(String value){
		// Equal values return early, so listeners and triggers see only real changes. The first
		// assignment, when the value is null, always goes through.
		if (this.value != null && this.value.equals(value))
			return;
		
		String oldValue = this.value;
		this.value = value;
		
		// Listeners run after the new value is stored and before any trigger fires.
		for (int i = 0; i < listeners.size(); i ++){
			VariableListener vl = listeners.get(i);
			vl.onChanged(name, value);
		}
		
		try {
			// Both the old and new values must be non-empty. Setting the first value therefore
			// never fires, and non-numeric text throws into the catch below. Example: threshold 5
			// and thresholdType 2, "20" to "12" fires because the value fell by 8. "20" to "28"
			// passes this check but fails the direction check.
			if (triggers != null && !TextUtils.isEmpty(oldValue) && !TextUtils.isEmpty(value) && Math.abs(Float.parseFloat(oldValue) - Float.parseFloat(value)) >= threshold){
				float cur = Float.parseFloat(value);
				float old = Float.parseFloat(oldValue);
				boolean shouldFire = false;
				
				if (thresholdType == 1 && cur - old >= threshold)
					shouldFire = true;
				else if (thresholdType == 2 && old - cur >= threshold)
					shouldFire = true;
				else if (thresholdType == 0)
					shouldFire = true;
				
				if (shouldFire)
				for (Trigger trigger : triggers){
					trigger.fire();
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public String getValue(){
		return value;
	}
	
	public boolean parse(XmlPullParser parser){
		type = parser.getAttributeValue(null, "type");
		
		String thresholdStr = parser.getAttributeValue(null, "threshold");
		
		if (thresholdStr != null) {
			try {
				threshold = Float.parseFloat(thresholdStr);
				// The triggers list is created only after the threshold parses. A malformed
				// threshold leaves threshold at 0 and no list. A malformed thresholdtype keeps
				// type 0.
				triggers = new ArrayList<Trigger>();
				
				String thresholdTypeStr = parser.getAttributeValue(null, "thresholdtype");
				
				if (thresholdTypeStr != null)
					thresholdType = Float.parseFloat(thresholdTypeStr);
			}
			catch (Throwable t){
				
			}
		}
		
		String value = parser.getAttributeValue(null, "expression");
		
		if (value != null) {
			// A missing type counts as numeric.
			if (isNumber()){
				Expression expr = new Expression(sdk, name, value, 0, null, false);
				
				// The expression's listener is attached only when registerExpression returns true.
				if (name != null && sdk.registerExpression(name, expr.result)){
					expr.setListener(this);
				}
			}
			else {
				new Expression2(sdk, value, this);
			}
		}
		
		parser.getAttributeValue(null, "persist");
		
		 try {
	            int eventType = parser.next(); 
	            
	            while (eventType != XmlPullParser.END_DOCUMENT) {
	            	 switch (eventType) {
	                 case XmlPullParser.START_TAG: {
                		 // Child elements are handed to parseChild, which handles Trigger and
                		 // VariableAnimation tags.
                		 parseChild(parser);
	                	 break;
	                 }
	                 case XmlPullParser.END_TAG: {
	                	 String name = parser.getName();
	                	 
	                	 // The first end tag named Var ends this variable and returns true.
	                	 if (name.equals("Var"))
	                		 return true;
	                	 
	                	break;
	                 }
	            	 }
	            	 eventType = parser.next();
	            }		            
	        } catch (Throwable t) {
	            t.printStackTrace();
	    }
		 
		 return false;
	}
	
	public boolean isNumber(){
		if (type == null || type.equals("number"))
			return true;
		else
			return false;
	}

	@Override
	public void onResult(String expression) {
		// A non-numeric expression's result is stored as the value as-is.
		setValue(expression);
	}
}
