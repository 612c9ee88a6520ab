/*
 * Activity that shows a fixed layout when created and can print a running sum.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class SumBelow26Activity extends Activity {
	public void printSum() {
		int sum = 0;
		// Adds 0 through 25, so the printed sum is 26*25/2 = 325.
		for (int i = 0; i < 26; i++) {
			sum += i;
		}
		System.out.println(sum);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.cepvgpomxtlrzargqryafzuuw);
	}
}
