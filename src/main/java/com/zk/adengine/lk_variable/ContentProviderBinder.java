/*
 * Reads a ContentProviderBinder element's query attributes and its Variable children, then
 * registers one content-provider binding with the engine's data binder when the element closes.
 * The URI is either taken literally or produced by a TemplateExpression, which reports its result
 * to onResult and so into the uri field. Each Variable child pairs a variable name with a result
 * column, by position, in two parallel lists.
 */
package com.zk.adengine.lk_variable;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_expression.Expression2.Callback;
import com.zk.adengine.lk_expression.TemplateExpression;
import com.zk.adengine.lk_sdk.Engine;

public class ContentProviderBinder implements Callback {
	public Engine sdk;
	public String uri;
	
	/**
	 * Both lists are appended together, so they stay the same length. A missing name or column
	 * attribute adds null rather than skipping the entry.
	 */
	public final void parseVariable(XmlPullParser parser, ArrayList<String> varNames, ArrayList<String> varColumns){
		 String name = parser.getName();
		 if (name.equals("Variable")){
			 String var = parser.getAttributeValue(null, "name");
			 varNames.add(var);
			 
			 String column = parser.getAttributeValue(null, "column");
			 varColumns.add(column);
		 }
	 }


	public boolean parse(XmlPullParser parser, String ownName){
		ArrayList<String> varNames = new ArrayList<String>();
		ArrayList<String> varColumns = new ArrayList<String>();
		
		String uri = parser.getAttributeValue(null, "uri");
		if (uri != null)
			this.uri = uri;
		else {
			// uriFormat is read only when there is no literal uri. With neither attribute, the
			// method returns false before reading any children and nothing is bound.
			String uriFormat = parser.getAttributeValue(null, "uriFormat");
			if (uriFormat == null)
				return false;
			String uriParas = parser.getAttributeValue(null, "uriParas");
			// The template's callback is this object, so uri is only set through onResult.
			new TemplateExpression(sdk, uriFormat, uriParas, this);
		}
		
		String columns = parser.getAttributeValue(null, "columns");
		String [] as_columns = null;
		
		if (columns != null)
			as_columns = columns.split(",");
		
		String where = parser.getAttributeValue(null, "where");
		String selectArgs = parser.getAttributeValue(null, "args");
		String [] as_selectArgs = null;
		
		if (selectArgs != null)
			as_selectArgs = selectArgs.split(",");
		
		String order = parser.getAttributeValue(null, "order");
		String cntName = parser.getAttributeValue(null, "countName");
				
		try {
            int eventType = parser.next(); 
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
            	 switch (eventType) {
                 case XmlPullParser.START_TAG: {
                	 parseVariable(parser, varNames, varColumns);
                	 break;
                 }
                 case XmlPullParser.END_TAG: {
                	 String name = parser.getName();
                	 
                	 if (name.equals(ownName)){
                		 // Registration happens only at the matching end tag. Reaching the end of
                		 // the document or an exception registers nothing.
                		 sdk.dataBinder.bindContentProvider(this.uri, as_columns, where, as_selectArgs, order, cntName, varNames.toArray(new String [varNames.size()]), varColumns.toArray(new String [varNames.size()]));
                		 return true;
                	 }
                	 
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
	
	public ContentProviderBinder(Engine sdk) {
		this.sdk = sdk;
	}

	@Override
	public void onResult(String expression) {
		// Receives the evaluated uriFormat result and overwrites uri with it.
		this.uri = expression;
	}

}
