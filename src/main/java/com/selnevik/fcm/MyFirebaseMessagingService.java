/*
 * Receives Firebase data messages and turns alarm events into one system notification.
 * onMessageReceived passes non-empty data to sendNotification only while
 * NativeAgent.isSendGCMNotifiaction is null. sendNotification maps the tone name to an index,
 * falling back to the ringtone NativeAgent caches for the device. It also formats the timestamp in
 * the payload's time zone, shifted for DST, and picks the text by event code. showNotification
 * then posts a notification that opens LoginActivity with the device id, playing a raw tone or the
 * default sound. Every notification uses the same notify id, so a new alarm replaces the one
 * already shown.
 */
package com.selnevik.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.meltazo.ip116plus.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selnevik.NativeAgent;
import com.selnevik.SystemUtility;
import com.selnevik.utils.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final Log LOG = Log.getLog();

    private NotificationManager mNotificationManager;
    public static final int NOTIFICATION_ID = 1;
    private SimpleDateFormat sDateFormat = new SimpleDateFormat("HH:mm:ss",
            Locale.US);


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();

        Log.e("aaaa", "firebaseMessagingService--->> " + data.toString());


        // Any non-null value of the NativeAgent flag suppresses notifications from this service.
        // An empty payload is ignored too.
        if(null==NativeAgent.isSendGCMNotifiaction){
            if (data != null && data.size() > 0) {
                sendNotification(data);
            }
        }

    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    private void sendNotification(Map<String, String> data) {
        boolean isSound = true;
        // Each key is optional in the data map, and a missing key gives null.
        String deviceAlias = data.get("deviceAlias");
        String alarmStatus = data.get("itemEvent");
        String gid = data.get("deviceID");
        String timeZone = data.get("timeZone");
        String timeStampStr = data.get("timeStamp");
        String dstStr = data.get("dst");
        String toneStr = data.get("tone");
        String itemNameStr = data.get("itemName");
        String alarmType = data.get("alarmType");
        String itemDef = data.get("itemDef");
        String itemNameCode = data.get("itemNameCode");
        String num = data.get("num");


        String toneIndex = null;
        // The names map to indexes by position. For example "Flow" gives "3", while "Default" or
        // an unknown name such as "Chime" gives "0". A null or empty tone leaves toneIndex null.
        if(toneStr != null && toneStr.length() != 0){
            String[] toneTitleArr = new String[]{"Default","Classic","Bleep","Flow","Warning Alarm","Woof"};
            if(toneStr.equals(toneTitleArr[1])){
                toneIndex = "1";
            }else if(toneStr.equals(toneTitleArr[2])){
                toneIndex = "2";
            }else if(toneStr.equals(toneTitleArr[3])){
                toneIndex = "3";
            }else if(toneStr.equals(toneTitleArr[4])){
                toneIndex = "4";
            }else if(toneStr.equals(toneTitleArr[5])){
                toneIndex = "5";
            }else{
                toneIndex = "0";
            }
        }
        Log.e("aaaa", "firebaseMessagingService--->>  aaaaaaa");

        // When the payload names no tone, the ringtone NativeAgent caches for this device id is
        // used.
        if (toneIndex == null || toneIndex.length() == 0) {
            NativeAgent.getInstance();
            toneIndex = NativeAgent.getCache().getPusMsgAW1Ringtone(gid);
        }


        // Without a timestamp no notification is shown.
        if(timeStampStr == null)
            return;

        // tzID comes from the raw value before the GMT prefix is added. timeZone is dereferenced
        // on the next line, so it must be present whenever timeStamp is.
        String tzID = SystemUtility.timeZoneStr(timeZone);
        // A value such as "+08:00" becomes "GMT+08:00", an id that TimeZone.getTimeZone can parse.
        if (!timeZone.contains("GMT")) {
            timeZone = "GMT"+ timeZone;
        }
        // The timestamp is in seconds. It is multiplied by 1000 when formatted, and DST adds 3600
        // seconds.
        Long timeStamp = Long.valueOf(timeStampStr);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss ");
        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));

        //如果是夏令时，时间在当前基础+1小时
        if(dstStr != null && dstStr.equals("1"))
            timeStamp = timeStamp + 60 * 60;

        //转成时间日期
        String timeStampDate = sdf.format(new java.util.Date(timeStamp*1000L)) + " " + tzID;
        // With dst "1" and timeStamp 3600 in GMT, the time becomes 7200, which formats as
        // "02:00:00 ". After tzID and the DST suffix are appended, the title reads "02:00:00
        // <tzID> DST".
        if(dstStr != null && dstStr.equals("1"))
            timeStampDate += " DST";

        // An empty alias is replaced by a string resource only when SystemUtility recognises gid
        // as that device type. Otherwise it stays as it was.
        if (deviceAlias == null || deviceAlias.equals(""))
        {
            if (SystemUtility.isIP116Device(gid))
                deviceAlias = getString(R.string.ip116_name);
        }

        // The title is always the formatted time. The text stays empty unless the event is A0 or
        // A1.
        String title = timeStampDate;
        String text = "";

        Log.e("aaaa", "firebaseMessagingService--->>  bbbbb");
        // A0 and A1 play a sound and name the detecting device. A2 and any other code are silent
        // with empty text. A null itemEvent posts nothing.
        if (alarmStatus != null) {
            if (alarmStatus.equals("A0") || alarmStatus.equals("A1")) {
                isSound = true;
                if (gid == null || gid.equals("") || deviceAlias == null
                        || deviceAlias.equals("")) {
                    text = getResources().getString(R.string.detect_by) + " " + deviceAlias + " ";
                } else {
                    text = getResources().getString(R.string.detect_by) + " " + deviceAlias + " ";
                }

            } else if (alarmStatus.equals("A2")) {
                isSound = false;
            } else {
                isSound = false;
            }
            Log.e("aaaa", "firebaseMessagingService--->>  ccccc");
            showNotification(MyFirebaseMessagingService.this, title, text, gid,
                    isSound, toneIndex);
        }
    }

    protected void showNotification(Context context, String title,
                                    String text, String gid, boolean isSound, String toneIndex) {

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent resultIntent = new Intent();
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is named by class string inside this package. Tapping the notification
        // passes gid as the extra notificationGid.
        resultIntent.setClassName(getPackageName(), "com.selnevik.activity.LoginActivity");
        resultIntent.putExtra("notificationGid", gid);

        // The request code is fixed at 100 with FLAG_UPDATE_CURRENT, so each call replaces the
        // extras of the one shared PendingIntent with the latest gid.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = null;

        // From API 26 the notification is built for the channel with id "channel_fcm".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            builder = new Notification.Builder(this, "channel_fcm");

        } else {

            builder = new Notification.Builder(this);

        }

        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.icon);

        Bitmap bitmap = BitmapFactory.decodeResource(
                context.getResources(), R.drawable.icon);


        builder.setLargeIcon(bitmap);

        builder.setWhen(System.currentTimeMillis());

        // Tapping the notification removes it, and it can be swiped away because it is not
        // ongoing.
        builder.setAutoCancel(true);
        builder.setOngoing(false);
        builder.setContentTitle(title);
        builder.setContentText(text);

        String look = "android.resource://" + getPackageName() + "/";

        // 选中的铃声时使用对应的raw资源，否则使用默认提示音
        boolean  hasSet = false;
        // Indexes 1 to 5 select raw tones in the same order as the names in sendNotification;
        // index 0 falls back to the default sound, and a silent alarm gets no sound.
        if(toneIndex != null && !toneIndex.isEmpty() && isSound){
            int In = Integer.valueOf(toneIndex);
            if(In>0 && In<6){
                Integer array[]=new Integer[]{R.raw.classic, R.raw.bleep, R.raw.flow, R.raw.warningalarm, R.raw.woof};

                // The index is shifted by one into the array. For example "3" selects array[2],
                // which is R.raw.flow, while "0" or "7" never reach here and leave hasSet false.
                int lookup = array[Integer.valueOf(toneIndex)-1];

                hasSet = true;
                switch (lookup) {
                    case R.raw.classic:
                        builder.setSound(Uri.parse(look+lookup));
                        break;
                    case R.raw.bleep:
                        builder.setSound(Uri.parse(look + R.raw.bleep));
                        break;
                    case R.raw.flow:
                        builder.setSound(Uri.parse(look + R.raw.flow));
                        break;
                    case R.raw.warningalarm:
                        builder.setSound(Uri.parse(look + R.raw.warningalarm));
                        break;
                    case R.raw.woof:
                        builder.setSound(Uri.parse(look + R.raw.woof));
                        break;
                    default:
                        hasSet = false;


                }
            }
        }

        Notification notification = builder.build();
        // The default sound is added only when no custom tone was set and the alarm has sound,
        // so both never play together.
        if (hasSet == false && isSound) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }

        // The id is a fixed resource constant, so each alarm overwrites the previous notification
        // instead of stacking.
        manager.notify(R.string.ip116_left_g5, notification);
    }
}
