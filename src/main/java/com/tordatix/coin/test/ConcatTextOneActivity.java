/*
 * Activity that shows a fixed layout when created and can print a joined text to standard output.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class ConcatTextOneActivity extends Activity {
	public void printText() {
		// Joins two 16-character literals in order, giving one 32-character string.
		String text = new StringBuilder().append("vtueirzenbcogmvh").append("thwfytintzwbftxc").toString();
		System.out.println(text);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.iqfufvpozdjabzqnspqhklrzv);
	}
}
