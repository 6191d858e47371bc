package com.brirovio.tv;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Launcher: fills StringsHolder from the api_base_url setting, opens HomeActivity and leaves. */
public class SplashActivity extends AppCompatActivity {
	
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		StringsHolder.fill(getString(R.string.api_base_url));
		i.setClass(getApplicationContext(), HomeActivity.class);
		startActivity(i);
		finish();
	}
}
