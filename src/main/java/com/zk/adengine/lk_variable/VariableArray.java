/*
 * Maps index expressions onto a list of strings. Each Var child names a variable, which is created
 * and registered if it does not exist, and gives it an index expression. Each Item child adds a
 * string, evaluated through Expression2 when it contains '@'. When VarArray closes, one Expression
 * is built per variable under "<name>.index" with this object as its listener. onValueChanged
 * strips that suffix and sets the variable to the item at the truncated index. onResult refreshes
 * a changed item and then replays every index so the variables pick up the new text.
 */
package com.zk.adengine.lk_variable;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.Expression.ExpressionListener;
import com.zk.adengine.lk_expression.Expression2;
import com.zk.adengine.lk_expression.Expression2.Callback;
import com.zk.adengine.lk_sdk.Engine;

public class VariableArray implements ExpressionListener, Callback {
	public Engine sdk;
	public String type;
	/**
	 * vars and indexes are parallel by position.
	 */
	public ArrayList<Variable> vars;
	public ArrayList<String> indexes, items;
	/**
	 * Parallel to items, holding null for literal items.
	 */
	public ArrayList<Expression2> itemExpressions;
	public ArrayList<Expression> indexExpressions;
	
	/*
		 <VarArray type="string">
			<Var name="$ui_word_for_strong_en_1$" index="expression"/>
			<Var name="$ui_word_for_strong_en_2$" index="expression"/>
			<Var name="$ui_word_for_strong_en_3$" index="expression"/>
			<Item value="Strong"/>
			<Item value="Mighty"/>
			<Item value="Resolute"/>
			<Item value="Adamant"/>
			<Item value="Powerful"/>
			<Item value="Brawny"/>
		</VarArray>
	 */

	@Override
	public void onValueChanged(String key, float value) {
		// For "foo.index" this gives "foo". lastIndexOf keeps any dots earlier in the name.
		String name = key.substring(0, key.lastIndexOf('.'));
		
		for (Variable var : vars){
			if (var.getName().equals(name)){
				
				// The float is truncated. With six items, 5.9 selects items.get(5), while 6.0 or
				// -0.5 leaves the variable unchanged.
				if (value >= 0 && value < items.size()){
					var.setValue(items.get((int)value));
					break;
				}
			}
		}
	}

	public boolean parse(XmlPullParser parser){
		Variable v;
		
		type = parser.getAttributeValue(null, "type");
		
		try {
            int eventType = parser.next(); 
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
            	 switch (eventType) {
                 case XmlPullParser.START_TAG: {
                	 String name = parser.getName();
                	 
                	 if (name.equals("Var")){
                		 String varName = parser.getAttributeValue(null, "name");
                		 // An existing variable is reused, so the array drives the same instance
                		 // other code listens to. Its type is overwritten with the array's type.
                		 v = sdk.variableManager.getVariable(varName);
                		 
                		 if (v == null){
                			 v = new Variable(sdk, varName);
                			 sdk.variableManager.addVariable(v);
                		 }
                		 
                		 v.type = type;
                		 vars.add(v);
                		 indexes.add(parser.getAttributeValue(null, "index"));
                	 }
                	 else if (name.equals("Item")){
                		 String itemValue = parser.getAttributeValue(null, "value");
                		 
                		 // Such an item starts as the expression's current value and is replaced
                		 // later through onResult.
                		 if (itemValue.contains("@")){
                			 Expression2 expr = new Expression2(sdk, itemValue, this);
                			 itemExpressions.add(expr);
                			 itemValue = expr.getValue();
                		 }
                		 else
                			 itemExpressions.add(null);
                		 
                		 items.add(itemValue);
                	 }

                	 break;
                 }
                 case XmlPullParser.END_TAG: {
                	 String name = parser.getName();
                	 
                	 if (name.equals("VarArray")){
                		 for (int i = 0; i < vars.size(); i ++){
                			 v = vars.get(i);
       	        			 // Index expressions are created only after every Item has been read,
       	        			 // so items is complete before any index is applied.
       	        			 Expression expr = new Expression(sdk, v.getName() + ".index", indexes.get(i), 0.f, this, false);
       	        			 indexExpressions.add(expr);
       	        		 }
                		 
                		 return true;
                	 }
                	 
                 	break;
                 }
            	 }
            	 eventType = parser.next();
            }		            
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (Throwable t) {
            t.printStackTrace();
    	}

		return false;
	}
	
	public VariableArray(Engine sdk) {
		this.sdk = sdk;
		vars = new ArrayList<Variable>();
		indexes = new ArrayList<String>();
		items = new ArrayList<String>();
		itemExpressions = new ArrayList<Expression2>();
		indexExpressions = new ArrayList<Expression>();
	}
	
	@Override
	public void onResult(String expression) {
		int i = 0;

		// Finds the first item expression whose current value equals the reported string, and
		// writes that string into the same slot. i tracks the slot because itemExpressions lines
		// up with items. If two expressions currently share a value, only the first slot is
		// updated.
		for (Expression2 expr : itemExpressions){
			if (expr != null && expr.getValue().equals(expression)){
				items.remove(i);
				items.add(i, expression);
				break;
			}
			i ++;
		}
		
		// Replays each index expression's current value so every variable shows the refreshed item
		// text.
		for (Expression expr : indexExpressions){
			onValueChanged(expr.name, expr.getValue());
		}
	}

}
