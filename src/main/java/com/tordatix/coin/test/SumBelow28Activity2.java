/*
 * Activity that shows a fixed layout when created and can print a running sum.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class SumBelow28Activity2 extends Activity {
	public void printSum() {
		int sum = 0;
		// Adds 0 through 27, so the printed sum is 28*27/2 = 378.
		for (int i = 0; i < 28; i++) {
			sum += i;
		}
		System.out.println(sum);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.jzttyntsduhxjftchbddugvup);
	}
}
