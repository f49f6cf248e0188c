package com.valnozo.android.berjac.Services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Models.Notify;
import com.valnozo.android.berjac.R;

public class GcmIntentService extends IntentService 
{
	private final String TAG = GcmIntentService.class.getName();
	
	public static final int NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;


	public GcmIntentService() {
    	super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) 
    {
    	 try {
    		Bundle extras = intent.getExtras();	
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            // The getMessageType() intent parameter must be the intent you received
            // in your BroadcastReceiver.
            String messageType = gcm.getMessageType(intent);

            if (!extras.isEmpty())
            {  // has effect of unparcelling Bundle
                /*
                 * Filter messages based on message type. Just ignore any message types you're
                 * not interested in, or that you don't recognize.
                 */
                if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType))
                {
                } 
                else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) 
                {
                } 
                else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) 
                {
                    /*
                     * Post notification of received message.
                     */
                    Notify notify = new Notify();
                    notify.setAlert(extras.getString("alert"));
                    notify.setBadge(extras.getInt("badge"));
                    notify.setCategory(extras.getString("category"));
                    //Send notification to status bar
                    sendNotification(notify);

                    Log.i(TAG, "Received: " + extras.toString());
                }
            }
            GcmBroadcastReceiver.completeWakefulIntent(intent);
    	}catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Put the message into a notification and post it.
    private void sendNotification(Notify notify)
    {
        // When the user clicks on the notification, we will go to MainActivity.
        // set flags to don't re-create any activity in backstack
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.putExtra("type", notify.getCategory());
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon_notify);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_icon_notification)
                        .setLargeIcon(largeIcon)
                        .setContentTitle(notify.getAlert())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, mBuilder.build());
    }

}
