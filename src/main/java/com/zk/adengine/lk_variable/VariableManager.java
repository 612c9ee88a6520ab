/*
 * Engine-wide registry of variables keyed by name, with every method except the constructor
 * synchronized on the manager. getValue, setValue and addListener create a missing variable on
 * demand, so callers can refer to a name before anything defines it. getVariable alone returns
 * null for unknown names.
 */
package com.zk.adengine.lk_variable;

import java.util.HashMap;

import com.zk.adengine.lk_sdk.Engine;

public class VariableManager {
	public HashMap<String, Variable> variables;
	public Engine sdk;

	public synchronized String getValue(String name){
		// Screen size comes from the engine while it reports a non-zero value. At 0, the lookup
		// falls through to the stored variable.
		if ("screen_height".equals(name) && sdk.getScreenHeight() != 0)
			return "" + sdk.getScreenHeight();
		else if ("screen_width".equals(name) && sdk.getScreenWidth() != 0)
			return "" + sdk.getScreenWidth();
		else if (!variables.containsKey(name)){
			Variable var = new Variable(sdk, name);
			addVariable(var);
		}

		// A variable created on demand has no value yet, so this returns null.
		return variables.get(name).getValue();
	}
	
	public synchronized void clear(){
		variables.clear();
	}
	
	public synchronized void addVariable(Variable var){
		// The first registration for a name wins. A later Variable with the same name is not
		// stored, so callers should fetch the stored one with getVariable.
		if (variables.get(var.getName()) == null)
			variables.put(var.getName(), var);
	}
	
	public synchronized void setValue(final String name, final String value){
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				Variable curVar = variables.get(name);

				if (curVar == null){
					curVar = new Variable(sdk, name);
					// addVariable is synchronized on the manager, so it takes the lock itself even
					// when this runs later from the handler.
					addVariable(curVar);
				}

				curVar.setValue(value);

			}
		};

		// Values are applied on the engine thread; other threads post to its handler
		if (sdk == null || Thread.currentThread() == sdk.engineThread){
			// With no engine, the value is applied immediately on the calling thread.
			runnable.run();
		}
		else {
			sdk.handler.post(runnable);
		}
	}
	
	public synchronized  void addListener(String name, VariableListener listener){
		Variable curVar = variables.get(name);
		
		if (curVar == null){
			curVar = new Variable(sdk, name);
			addVariable(curVar);
		}
		
		curVar.addListener(listener);
	}

	public synchronized Variable getVariable(String name){
		return variables.get(name);

	}

	public VariableManager(Engine sdk){
		this.variables = new HashMap<String, Variable>();
		this.sdk = sdk;
	}
}
