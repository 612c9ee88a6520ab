/*
 * Activity that shows a fixed layout when created and can print a constant.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class PrintConstant151Activity extends Activity {
	public void printValue() {
		// Writes the digits 151 and a line break to standard output.
		System.out.println(151);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.yawdjoecsxrxbgqkdwonaqcjc);
	}
}
