/*
 * Lets the user pick an alarm volume (mute, low or high) and a ringing time of one to nine minutes
 * on two wheels, sends the choice by SMS to a stored host number, saves it, and waits for the
 * host's reply. onCreate fills the wheels from values read through DBhelp, and the wheel listeners
 * keep two labels in step; the done button parses those labels, not the wheels. The stored
 * language code picks the message text: most codes send one combined SMS at once, while eleven
 * codes send volume and time as two SMS, 30 seconds apart, driven by a Timer that posts to
 * MessageHandler. A spinner from Process covers the wait. Myreciver, registered only between
 * onStart and onStop, watches for SMS from the host and, after one or two replies depending on the
 * language, has the handler show the reply in a dialog; if that reply does not come before the
 * timeout, Process returns to MainMemu.
 */
package com.meltazo.g5pluss;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltazo.ip116.BaseActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VolAndTime extends BaseActivity {

    /**
     * Host number, read again from the database just before each send.
     */
    String phonenumber;
    Resources resources;
    boolean timeChanged = false;
    private String volume;
    /**
     * True while a wheel is being dragged; the change listener skips label updates then, and
     * onScrollingFinished does a single update at the end.
     */
    private boolean timeScrolled = false;
    /**
     * Messages for two-message languages, filled by getmessage: element 0 carries the volume,
     * element 1 the time; MessageHandler sends them in that order.
     */
    ArrayList<String> array;
    Timer timer;
    /**
     * Position in array of the next message to send; once it reaches 2, MessageHandler sends
     * nothing more.
     */
    int index = 0;
    private String time_str;
    String voltext;
    String timetext;
    /**
     * Spinner timeout in seconds used by Process; getmessage raises it to 60 for two-message
     * languages so the wait covers both sends, and nothing here sets it back to 30.
     */
    int second = 30;
    ProgressDialog myprogress;
    Myreciver myreciver;
    /**
     * Body of the latest received SMS with all its PDUs joined; Dialog shows it.
     */
    String ReciverMessage;
    DBhelp bhelp;
    MessageHandler handler;
    SharedPreferences sp;
    TextView show1, show2;
    Button cancel, done;
    WheelView Second, Min;
    TextView textView, textView2, Account;
    LinearLayout Text_bg1, Text_bg2, WheelView;
    RelativeLayout TopBgLayout;
    /**
     * Number of SMS from the host seen since the last two-message send began; for those languages
     * the reply dialog opens only when it is exactly 2.
     */
    int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.volandtime);
        resources = getResources();
        volume = resources.getString(R.string.Volume);
        time_str = resources.getString(R.string.Time);
        inits();
        LoadLayout();
        bhelp = new DBhelp(this);
        // Values are looked up by the current name with quotes escaped by Strings; null or empty
        // means nothing was saved yet, and the defaults below apply.
        String vol = bhelp.STATUE(Constants.VOLUNM, Strings(filename()));
        String time = bhelp.STATUE(Constants.RINGTIME, Strings(filename()));
        if (vol != null && !vol.equals("")) {
            // A stored volume may be the word alone or still carry the label text before a colon
            // (MessageHandler saves the whole label), so everything through the first colon is
            // dropped; with no colon, indexOf gives -1 and substring(0) keeps the whole string.
            int in = vol.indexOf(":");
            vol = vol.substring(in + 1);
            // VOL(String) maps the word to 0-2 and VOL(int) maps it back, so an unknown stored
            // word shows as Mute, code 0.
            show1.setText(volume + ":" + VOL(VOL(vol)));
            Min.setCurrentItem(VOL(vol));
        } else {
            show1.setText(volume + ":" + resources.getString(R.string.Low));
            Min.setCurrentItem(2);
        }
        if (time != null && !time.equals("")) {
            show2.setText(time_str + ":" + time
                    + resources.getString(R.string.Minutes));
            // The time wheel lists 1 to 9, so stored minutes 5 select item 4; a stored value that
            // is not a number makes parseInt throw.
            Second.setCurrentItem(Integer.parseInt(time) - 1);
        } else {
            show2.setText(time_str + ":" + "5"
                    + resources.getString(R.string.Minutes));
            Second.setCurrentItem(4);
        }
        Listen();
        // The handler is bound to this thread's looper, so timer ticks posted from the Timer
        // thread and notices posted by the receiver both run where views may be touched; it is
        // first needed only after a click or a received SMS.
        Looper looper = Looper.myLooper();
        handler = new MessageHandler(looper);
    }

    /**
     * Returns the value under "name" in the private "filename" preferences, or an empty string if
     * none; every database call in this class passes it through Strings as its last argument.
     */
    public String filename() {
        sp = getSharedPreferences("filename", MODE_PRIVATE);
        return sp.getString("name", "");
    }

    /**
     * Looks up the views and configures both wheels; it must run after setContentView and before
     * LoadLayout, which sets sizes on these fields.
     */
    public void inits() {
        textView = (TextView) this.findViewById(R.id.tv1);
        textView2 = (TextView) this.findViewById(R.id.tv2);
        show1 = (TextView) this.findViewById(R.id.textview);
        show2 = (TextView) this.findViewById(R.id.textview1);
        cancel = (Button) this.findViewById(R.id.cancel);
        done = (Button) this.findViewById(R.id.done);
        Text_bg1 = (LinearLayout) this.findViewById(R.id.text_bgs_1);
        Text_bg2 = (LinearLayout) this.findViewById(R.id.text_bgs_2);
        WheelView = (LinearLayout) this.findViewById(R.id.wheelviewbg);
        Account = (TextView) this.findViewById(R.id.account);
        TopBgLayout = (RelativeLayout) this.findViewById(R.id.topbg);
        Second = (WheelView) this.findViewById(R.id.min);
        Min = (WheelView) this.findViewById(R.id.vol);

        // Time wheel shows 1 to 9 minutes; an item index is always the minute count minus 1, and
        // the label code adds the 1 back.
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(1, 9);
        Second.setAdapter(numericWheelAdapter1);
        Second.setLabel(resources.getString(R.string.Minutes));
        // The order Mute, Low, High matches the 0, 1, 2 codes of both VOL methods, so a wheel
        // index can be passed straight to VOL(int).
        String[] vol = {resources.getString(R.string.Mute),
                resources.getString(R.string.Low),
                resources.getString(R.string.High)};
        Min.setAdapter(new ArrayWheelAdapter<String>(vol));
        Second.setVisibleItems(5);
        Min.setVisibleItems(5);

        // refresh the volume and time labels when a wheel changes
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The labels are the only record of the choice that the done button and
                // MessageHandler read, so they must be refreshed after every change that is not
                // mid-drag.
                if (!timeScrolled) {
                    timeChanged = true;
                    show1.setText(volume + ":"
                            + VOL(Min.getCurrentItem()));
                    show2.setText(time_str + ":"
                            + (Second.getCurrentItem() + 1)
                            + resources.getString(R.string.Minutes));
                    timeChanged = false;
                }
            }
        };
        Min.addChangingListener(listener);
        Second.addChangingListener(listener);

        // Tracks drags so that a fling updates the labels once, when it stops, rather than on
        // every step.
        OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                timeScrolled = true;
            }

            public void onScrollingFinished(WheelView wheel) {
                timeScrolled = false;
                timeChanged = true;
                show1.setText(volume + ":"
                        + VOL(Min.getCurrentItem()));
                show2.setText(time_str + ":"
                        + (Second.getCurrentItem() + 1)
                        + resources.getString(R.string.Minutes));
                timeChanged = false;
            }
        };

        Second.addScrollingListener(scrollListener);
        Min.addScrollingListener(scrollListener);
    }

    public void Listen() {
        // Cancel returns to MainMemu without sending or saving anything.
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(VolAndTime.this, MainMemu.class);
                startActivity(intent);
                finish();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The volume word is the label text after its first colon, e.g. a label ending in
                // ":High" gives "High", which VOL(String) later turns into 2.
                String tvString = show1.getText().toString()
                        .replaceAll("", "");
                int in = tvString.indexOf(":");
                String savevol = tvString.substring(in + 1);
                // Keeps only the digits of the time label, so a label such as "Time:7Minutes"
                // gives "7".
                String time = show2.getText().toString().replaceAll("[^0-9]", "");
                // Builds the two-message list and may set second to 60; it runs for every
                // language, so Process, called below on the two-message path, already sees the
                // longer timeout.
                getmessage();
                // true means the timer path sends the messages; false means one combined SMS is
                // sent below.
                boolean flag = false;
                String messages = null;
                // The stored language is a numeric code compared as text; each branch picks the
                // matching volume and ringing-time templates from MESSAGE.
                String Lan = bhelp.STATUE("language",
                        Strings(filename()));
                if (Lan.equals("86")) {
                    flag = false;
                    // Volume is sent as its code: "Low" becomes 1, so with time 5 the text is the
                    // volume template, then 1, then the time template, then 5.
                    messages = MESSAGE.CAlarmVolSMS_zh + VOL(savevol)
                            + MESSAGE.CAlarmRingingTimeSMS_zh + time;
                } else {
                    if (Lan.equals("1")) {
                        flag = false;
                        messages = MESSAGE.CAlarmVolSMS_en + VOL(savevol)
                                + MESSAGE.CAlarmRingingTimeSMS_en + time;
                    } else {
                        if (Lan.equals("31")) {
                            flag = false;
                            messages = MESSAGE.CAlarmVolSMS_nl + VOL(savevol)
                                    + MESSAGE.CAlarmRingingTimeSMS_nl + time;
                        } else {
                            if (Lan.equals("39")) {
                                flag = false;
                                messages = MESSAGE.CAlarmVolSMS_it + VOL(savevol)
                                        + MESSAGE.CAlarmRingingTimeSMS_it + time;
                            } else {
                                if (Lan.equals("34")) {
                                    flag = false;
                                    messages = MESSAGE.CAlarmVolSMS_es
                                            + VOL(savevol)
                                            + MESSAGE.CAlarmRingingTimeSMS_es
                                            + time;
                                } else if (Lan.equals("351")) {
                                    flag = false;
                                    messages = MESSAGE.CAlarmVolSMS_pt_pt
                                            + VOL(savevol)
                                            + MESSAGE.CAlarmRingingTimeSMS_pt_pt
                                            + time;
                                } else if (Lan.equals("55")) {
                                    flag = false;
                                    messages = MESSAGE.CAlarmVolSMS_pt
                                            + VOL(savevol)
                                            + MESSAGE.CAlarmRingingTimeSMS_pt
                                            + time;
                                } else if (Lan.equals("45")) {
                                    flag = false;
                                    messages = MESSAGE.CAlarmVolSMS_da
                                            + VOL(savevol)
                                            + MESSAGE.CAlarmRingingTimeSMS_da
                                            + time;
                                } else if (Lan.equals("36")) {
                                    flag = false;
                                    messages = MESSAGE.CAlarmVolSMS_hu
                                            + VOL(savevol)
                                            + MESSAGE.CAlarmRingingTimeSMS_hu
                                            + time;
                                } else if (Lan.equals("98")) {
                                    flag = false;
                                    messages = MESSAGE.CAlarmVolSMS_fa
                                            + VOL(savevol)
                                            + MESSAGE.CAlarmRingingTimeSMS_fa
                                            + time;
                                } else if (Lan.equals("962")) {
                                    flag = false;
                                    messages = MESSAGE.CAlarmVolSMS_ar
                                            + VOL(savevol)
                                            + MESSAGE.CAlarmRingingTimeSMS_ar
                                            + time;
                                } else if (Lan.equals("359")
                                        || Lan.equals("33")
                                        || Lan.equals("30")
                                        || Lan.equals("66")
                                        || Lan.equals("7")
                                        || Lan.equals("46")
                                        || Lan.equals("47")
                                        || Lan.equals("358")
                                        || Lan.equals("48")
                                        || Lan.equals("421")
                                        || Lan.equals("420")) {
                                    flag = true;
                                    // The spinner starts here with the 60-second timeout that
                                    // getmessage set.
                                    Process();
                                    // Each send starts from the first message with no reply
                                    // counted yet.
                                    index = 0;
                                    count = 0;

                                    // these languages send volume and time as two separate messages
                                    timer = new Timer();
                                    // The first tick fires at once and the next after 30 s,
                                    // sending array[0] and then array[1]; MessageHandler cancels
                                    // the timer after the second, which leaves about 30 s of the
                                    // spinner's 60 for replies.
                                    timer.schedule(new TimerTask() {
                                                       public void run() {
                                                           Message message = new Message();
                                                           message.what = 7;
                                                           handler.sendMessage(message);
                                                       }
                                                   }, 0,
                                            1000 * 30);
                                } else if (Lan.equals("49")) {
                                    flag = false;
                                    messages = MESSAGE.CAlarmVolSMS_de
                                            + VOL(savevol)
                                            + MESSAGE.CAlarmRingingTimeSMS_de
                                            + time;
                                }
                            }
                        }
                    }
                }
                // Single-message path: send now, save both values, then show the spinner with the
                // current timeout, which is 30 s unless an earlier two-message send in this screen
                // left it at 60.
                if (!flag) {
                    SmsManager smsManager = SmsManager.getDefault();
                    phonenumber = bhelp.STATUE("host_number", Strings(filename()));
                    // Code 55 always goes out as one sendTextMessage call, whatever its length;
                    // the other codes split anything over 70 characters, the length of one SMS in
                    // 16-bit encoding, with divideMessage.
                    if (Lan.equals("55")) {
                        smsManager.sendTextMessage(phonenumber, null, messages, null, null);
                    } else {
                        if (messages.length() > 70) {
                            // A failure while splitting or sending in parts is only printed; the
                            // values below are still saved and the spinner is still shown.
                            try {
                                ArrayList<String> contents = smsManager
                                        .divideMessage(messages);
                                smsManager.sendMultipartTextMessage(phonenumber,
                                        null, contents, null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            smsManager.sendTextMessage(phonenumber, null,
                                    messages, null, null);
                        }
                    }
                    // Only the volume word is saved here, without the label prefix, and only after
                    // the send call has returned.
                    bhelp.UPDATE(Constants.RINGTIME, time, Strings(filename()));
                    bhelp.UPDATE(Constants.VOLUNM, savevol, Strings(filename()));
                    Process();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainMemu and finishes this screen, the same as cancel; the method returns
        // false for every key, including Back.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent(VolAndTime.this, MainMemu.class);
                startActivity(intent);
                finish();
                break;
        }
        return false;
    }

    /**
     * Sets view sizes and margins by passing design values and the screen's pixel width or height
     * to Constant.GetWidth and Constant.GetHeight; needs inits to have filled the view fields
     * first.
     */
    public void LoadLayout() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        //取消
        RelativeLayout.LayoutParams paramscancel = new RelativeLayout.LayoutParams(Constant.GetWidth(180, width), Constant.GetHeight(94 - 20, height));
        paramscancel.addRule(RelativeLayout.CENTER_VERTICAL);
        paramscancel.leftMargin = Constant.GetHeight(15, height);
        cancel.setLayoutParams(paramscancel);
        //完成
        RelativeLayout.LayoutParams paramsdone = new RelativeLayout.LayoutParams(Constant.GetWidth(180, width), Constant.GetHeight(94 - 20, height));
        paramsdone.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
        paramsdone.addRule(RelativeLayout.CENTER_VERTICAL);
        paramsdone.rightMargin = Constant.GetHeight(15, height);
        done.setLayoutParams(paramsdone);

        //标题栏
        LinearLayout.LayoutParams paramstopbg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Constant.GetHeight(124 - 20, height));
        TopBgLayout.setLayoutParams(paramstopbg);
        //标题
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        params.topMargin = Constant.GetHeight(154 - 20, height);
        params.bottomMargin = Constant.GetHeight(80, height);
        Account.setLayoutParams(params);
        Constant.setTvTitleSty(Account);
        //文本框
        LinearLayout.LayoutParams paramslayout1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Constant.GetHeight(91, height));
        Text_bg1.setLayoutParams(paramslayout1);
        LinearLayout.LayoutParams paramslayout2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Constant.GetHeight(184, height));
        Text_bg2.setLayoutParams(paramslayout2);
        //滚动条
        LinearLayout.LayoutParams paramslayout3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Constant.GetHeight(550, height));
        paramslayout3.gravity = Gravity.CENTER;
        WheelView.setLayoutParams(paramslayout3);



    }

    /**
     * Maps a volume code 0, 1 or 2 to its localized word; any other code gives null.
     */
    public String VOL(int id) {
        String value = null;
        if (id == 0) {
            value = resources.getString(R.string.Mute);
        }
        if (id == 1) {
            value = resources.getString(R.string.Low);
        }
        if (id == 2) {
            value = resources.getString(R.string.High);
        }
        return value;
    }

    /**
     * Inverse of VOL(int): matches the word against the same three strings and returns 0 for a
     * word it does not know, so an unrecognised label is read as Mute.
     */
    public int VOL(String va) {
        int value = 0;
        if (va.equals(resources.getString(R.string.Mute))) {
            value = 0;
        }
        if (va.equals(resources.getString(R.string.Low))) {
            value = 1;
        }
        if (va.equals(resources.getString(R.string.High))) {
            value = 2;
        }
        return value;
    }

    /**
     * Rebuilds array from the current labels; only the eleven two-message codes add entries, so
     * for any other code array stays empty and second is left as it was.
     */
    public void getmessage() {
        array = new ArrayList<String>();
        String tvString = show1.getText().toString().replaceAll("", "");
        int in = tvString.indexOf(":");
        String savevol = tvString.substring(in + 1);
        // Volume goes into these messages as its code, e.g. "High" becomes 2.
        int vol = VOL(savevol);
        String time = show2.getText().toString().replaceAll("[^0-9]", "");
        // At most one branch matches a code, and it adds the volume message and then the time
        // message, so array holds exactly two entries in the order MessageHandler expects.
        String STR = bhelp.STATUE("language", Strings(filename()));
        if (STR.equals("7")) {
            array.add(MESSAGE.CAlarmVolSMS_ru + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_ru + "" + time);
            second = 60;
        }
        if (STR.equals("33")) {
            array.add(MESSAGE.CAlarmVolSMS_fr + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_fr + "" + time);
            second = 60;
        }
        if (STR.equals("66")) {
            array.add(MESSAGE.CAlarmVolSMS_th + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_th + "" + time);
            second = 60;
        }
        if (STR.equals("30")) {
            array.add(MESSAGE.CAlarmVolSMS_gr + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_gr + "" + time);
            second = 60;
        }
        if (STR.equals("46")) {
            array.add(MESSAGE.CAlarmVolSMS_sw + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_sw + "" + time);
            second = 60;
        }
        if (STR.equals("47")) {
            array.add(MESSAGE.CAlarmVolSMS_no + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_no + "" + time);
            second = 60;
        }
        if (STR.equals("358")) {
            array.add(MESSAGE.CAlarmVolSMS_fi + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_fi + "" + time);
            second = 60;
        }
        if (STR.equals("48")) {
            array.add(MESSAGE.CAlarmVolSMS_pl + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_pl + "" + time);
            second = 60;
        }
        if (STR.equals("421")) {
            array.add(MESSAGE.CAlarmVolSMS_sk + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_sk + "" + time);
            second = 60;
        }
        if (STR.equals("420")) {
            array.add(MESSAGE.CAlarmVolSMS_cs + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_cs + "" + time);
            second = 60;

        }
        if (STR.equals("359")) {
            array.add(MESSAGE.CAlarmVolSMS_bg + "" + vol);
            array.add(MESSAGE.CAlarmRingingTimeSMS_bg + "" + time);
            second = 60;

        }

    }

    /**
     * Shows a spinner that the back key cannot cancel and starts a thread that sleeps for second
     * seconds; if the spinner is still up then, the awaited reply has not dismissed it, so the
     * thread dismisses it and returns to MainMemu.
     */
    public void Process() {
        myprogress = new ProgressDialog(this);
        myprogress.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条风格，风格为圆形，旋转的
        myprogress.setMessage(resources.getString(R.string.wait));
        myprogress.setIndeterminate(false);// 设置进度条是否为不明确
        myprogress.setCancelable(false);// 设置进度条是否可以按退回键取消
        myprogress.show();
        new Thread() {
            public void run() {
                try {
                    sleep(second * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Myreciver dismisses the spinner when the awaited reply arrives; this check then
                // fails, and the reply dialog's OK button decides when to leave instead.
                if (myprogress != null && myprogress.isShowing()) {
                    myprogress.dismiss();
                    Intent intent = new Intent(VolAndTime.this, MainMemu.class);
                    startActivity(intent);
                    finish();
                }
            }
        }.start();
    }

    /**
     * Shows the received SMS text in the dialog_1 layout; OK waits one second on a new thread,
     * then opens MainMemu and finishes this screen.
     */
    public void Dialog() {
        LayoutInflater inflate = getLayoutInflater();
        View view = inflate.inflate(R.layout.dialog_1,
                (ViewGroup) findViewById(R.id.dialog_1));
        new AlertDialog.Builder(VolAndTime.this)
                .setView(view)
                .setPositiveButton(resources.getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                new Thread() {
                                    public void run() {
                                        try {
                                            sleep(1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        Intent intent = new Intent(VolAndTime.this,
                                                MainMemu.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }.start();
                            }
                        }).show();
        // The text is set after show() on the same inflated view, so the dialog already on screen
        // displays it.
        TextView me = (TextView) view.findViewById(R.id.diaview);
        me.setText(ReciverMessage);
    }

    /**
     * Runs on the looper passed in onCreate; what 7 is a timer tick that sends the next queued
     * SMS, and what 10 is a reply notice that opens Dialog.
     */
    class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SmsManager sm = SmsManager.getDefault();
            phonenumber = bhelp.STATUE("host_number",
                    Strings(filename()));
            // index counts handled messages; once it reaches 2, later ticks send nothing.
            if (index < 2) {
                if (msg.what == 7) {

                    // array.get relies on getmessage having filled both entries before the timer
                    // was started.
                    sm.sendTextMessage(phonenumber, null, array.get(index), null,
                            null);
                }
                // After the second message is sent, the timer is stopped and both values are
                // saved.
                if (index == 1) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    String tvString = show1.getText().toString()
                            .replaceAll("", "");
                    // Unlike the done button, this saves the whole volume label, including the
                    // text before the colon; onCreate strips that prefix when reading it back.
                    String savevol = tvString;
                    String time = show2.getText().toString()
                            .replaceAll("[^0-9]", "");
                    bhelp.UPDATE(Constants.RINGTIME, time, Strings(filename()));
                    bhelp.UPDATE(Constants.VOLUNM, savevol, Strings(filename()));
                }
                index++;
            }
            if (msg.what == 10) {
                Dialog();
            }
        }
    }

    /**
     * Collects incoming SMS while the screen is started and decides, from the language code, when
     * the host's reply is complete.
     */
    class Myreciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    "android.provider.Telephony.SMS_RECEIVED")) {
                String strs = null;
                // A long SMS arrives as several PDUs; their bodies are joined in order into one
                // text, and the sender is taken from the last PDU.
                Object[] objects = (Object[]) intent.getExtras().get("pdus");
                SmsMessage[] messages = new SmsMessage[objects.length];
                StringBuilder content = new StringBuilder();
                String sendphone = null;
                for (int i = 0; i < objects.length; i++) {
                    messages[i] = SmsMessage.createFromPdu((byte[]) objects[i]);
                    content.append(messages[i].getDisplayMessageBody());
                    sendphone = messages[i].getDisplayOriginatingAddress();
                }
                ReciverMessage = content.toString();
                strs = bhelp.STATUE("language", Strings(filename()));
                String hostnumber = bhelp.STATUE("host_number",
                        Strings(filename()));
                // The sender matches when the host number appears anywhere in it, e.g. host
                // "12345" matches sender "+4912345".
                int Indexs = sendphone.indexOf(hostnumber, 0);
                if (Indexs >= 0) {
                    // Counts every reply from the host since the last two-message send.
                    count++;
                    // Single-message codes treat the first host reply as the answer: the dialog is
                    // queued through the handler, and the spinner is closed so that the Process
                    // thread does not also navigate away.
                    if (strs.equals("1")
                            || strs.equals("86")
                            || strs.equals("49")
                            || strs.equals("39")
                            || strs.equals("31")
                            || strs.equals("34")
                            || strs.equals("55")
                            || strs.equals("351")
                            || strs.equals("98")
                            || strs.equals("45")
                            || strs.equals("36")
                            || strs.equals("962")) {
                        Message messgeReceive = new Message();
                        messgeReceive.what = 10;
                        handler.sendMessage(messgeReceive);
                        if (myprogress != null) {
                            myprogress.dismiss();
                        }
                    }
                    // two-message languages wait for the second reply
                    if (strs.equals("7") || strs.equals("33")
                            || strs.equals("66")
                            || strs.equals("30")
                            || strs.equals("46")
                            || strs.equals("47")
                            || strs.equals("358")
                            || strs.equals("48")
                            || strs.equals("421")
                            || strs.equals("420")
                            || strs.equals("359")) {
                        // Only exactly 2 opens the dialog; a third reply before the next send
                        // pushes count past 2 and is ignored.
                        if (count == 2) {
                            Message messgeReceive = new Message();
                            messgeReceive.what = 10;
                            handler.sendMessage(messgeReceive);
                            if (myprogress != null) {
                                myprogress.dismiss();
                            }
                        }
                    }
                }

            }
        }

    }

    @Override
    protected void onStart() {
        // Registers for incoming SMS each time the screen starts, paired with the unregister in
        // onStop; replies that arrive while the screen is stopped are not seen.
        myreciver = new Myreciver();
        IntentFilter intFilter = new IntentFilter();
        intFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(myreciver, intFilter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        this.unregisterReceiver(myreciver);
        super.onStop();
    }

    /**
     * Doubles each single quote, the escape for a quote inside an SQL string literal, e.g. a'b
     * becomes a''b; a null argument throws.
     */
    public String Strings(String str) {
        return str.replace("'", "''");
    }
}
