/*
 * Walks an XML subtree with a pull parser and hands each ContentProviderBinder or SensorBinder
 * start tag to a new binder of that kind, which reads its own element and registers with the
 * engine. It returns true at the end tag named ownName, and false if the document ends first or
 * any exception is thrown.
 */
package com.zk.adengine.lk_variable;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_sdk.Engine;

public class BinderParser {
	public Engine sdk;
	
	public boolean parse(XmlPullParser parser, String ownName){
		try {
            // Advancing before the loop moves past the caller's current start tag. Tags other than
            // the two binder names are ignored.
            int eventType = parser.next(); 
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
            	 switch (eventType) {
                 case XmlPullParser.START_TAG: {
                     if (parser.getName().equals("ContentProviderBinder")){
                    	 ContentProviderBinder tmp = new ContentProviderBinder(sdk);
                    	 // The nested parse reads up to its own end tag, so this loop resumes
                    	 // after that element. Its result is not checked.
                    	 tmp.parse(parser, "ContentProviderBinder");
                     }
                     else if (parser.getName().equals("SensorBinder")){
                    	 SensorBinder tmp = new SensorBinder(sdk);
                    	 tmp.parse(parser, "SensorBinder");
                     }
                     
                     break;
                 }
                 case XmlPullParser.END_TAG: {
                	 String name = parser.getName();
                	 
                	 if (name.equals(ownName)){
                		 return true;
                	 }
                	 
                	 break;
                 }
            	 }
            	 eventType = parser.next();
            }
            
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	public BinderParser(Engine sdk){
		this.sdk = sdk;
	}
}
