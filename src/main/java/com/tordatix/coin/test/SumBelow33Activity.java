/*
 * Activity that shows a fixed layout when created and can print a running sum.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class SumBelow33Activity extends Activity {
	public void printSum() {
		int sum = 0;
		// Adds 0 through 32, so the printed sum is 33*32/2 = 528.
		for (int i = 0; i < 33; i++) {
			sum += i;
		}
		System.out.println(sum);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.avtyekrbguuwawuwcppdyeixd);
	}
}
