/*
 * Callback that receives a variable's name and its new string value after the value changes.
 */
package com.zk.adengine.lk_variable;

public interface VariableListener {
	void onChanged(String name, String newValue);
}
