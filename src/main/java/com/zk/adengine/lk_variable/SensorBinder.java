/*
 * Reads a SensorBinder element: its type attribute names the sensor, and each Variable child
 * stores a variable name in a four-slot array at its index. At the matching end tag the sensor
 * name and array go to the engine's data binder. Slots that no child filled stay null.
 */
package com.zk.adengine.lk_variable;

import org.xmlpull.v1.XmlPullParser;

import com.zk.adengine.lk_sdk.Engine;

public class SensorBinder {
	public Engine sdk;
	public String names []; 
	
	public boolean parse(XmlPullParser parser, String ownName){
		String sensorName = parser.getAttributeValue(null, "type");
		
		try {
            int eventType = parser.next(); 
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
            	 switch (eventType) {
                 case XmlPullParser.START_TAG: {
                	 String name = parser.getName();
                     if (name.equals("Variable")){
                    	 String varType = parser.getAttributeValue(null, "index");
                    	 // The index must parse to 0 through 3. A non-numeric or out-of-range
                    	 // index throws; the catch prints it and parse returns false without
                    	 // binding.
                    	 names[Integer.parseInt(varType)] = parser.getAttributeValue(null, "name");
                     }
                	 break;
                 }
                 case XmlPullParser.END_TAG: {
                	 String name = parser.getName();
                	 
                	 if (name.equals(ownName)){
                		 sdk.dataBinder.bindSensor(sensorName, names);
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
	
	public SensorBinder(Engine sdk){
		this.sdk = sdk;
		// Fixed at four slots, which bounds the indexes that Variable children may use.
		names = new String [4];
	}
}
