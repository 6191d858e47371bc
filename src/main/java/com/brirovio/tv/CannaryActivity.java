package com.brirovio.tv;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shown instead of the app while a VPN ("vpn"="i") or a traffic-sniffing app is found. */
public class CannaryActivity extends AppCompatActivity {
	
	private TextView message;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.cannary);
		message = findViewById(R.id.message);
		message.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/any.ttf"), 1);
		if ("i".equals(getIntent().getStringExtra("vpn"))) {
			message.setText("يرجى إيقاف تشغيل الـ VPN ثم إعادة فتح التطبيق");
		}
		else {
			message.setText("يرجى حذف تطبيق مراقبة الشبكة (HttpCanary) ثم إعادة فتح التطبيق");
		}
	}
}
