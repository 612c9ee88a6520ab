/*
 * Element identity: name, label and type setters, with only the name readable back.
 */
package com.zk.adengine.lk_sdk.interfaces;

public interface NamedElement {
	void setName(String name);
	void setLabel(String label);
	void setType(String type);
	String getName();
}
