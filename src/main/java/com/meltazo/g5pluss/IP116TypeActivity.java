/*
 * Chooser screen offering two device types. The first tile opens the ip116 MainActivity directly.
 * The second opens the selnevik MainActivity only when the static PushMsgService.isAlive and
 * SystemUtility.isLogin flags are both true, and otherwise the login screen. Each forward path
 * finishes this activity so back does not return to it, and the back button just finishes it.
 */
package com.meltazo.g5pluss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.selnevik.SystemUtility;
import com.selnevik.activity.LoginActivity;
import com.selnevik.mqttServer.PushMsgService;

public class IP116TypeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ip116type);
        RelativeLayout ip116_rlt = (RelativeLayout) findViewById(R.id.ip116_rlt);
        ip116_rlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IP116TypeActivity.this, com.meltazo.ip116.activity.MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        RelativeLayout ip116plus_rlt = (RelativeLayout) findViewById(R.id.ip116plus_rlt);
        ip116plus_rlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either flag is false, the user goes to LoginActivity, even when the other
                // flag is true.
                if (PushMsgService.isAlive && SystemUtility.isLogin) {
                    Intent intent = new Intent(IP116TypeActivity.this, com.selnevik.activity.MainActivity.class);
                    // Marks the launch with "from" set to "login", as if the user had just logged
                    // in.
                    intent.putExtra("from", "login");
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(IP116TypeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        Button ip116back = (Button) findViewById(R.id.ip116back);
        ip116back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
