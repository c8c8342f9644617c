// Stand-in for the IP116 Plus app's screen, another program that is not rebuilt here: it only says
// which app it stands for.
package com.selnevik.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("IP116 Plus app (stand-in)");
        setContentView(text);
    }
}
