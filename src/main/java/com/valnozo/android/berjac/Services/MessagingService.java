/*
 * Turns each incoming Firebase Cloud Messaging message into a status-bar notification.
 * onMessageReceived hands the whole message to sendNotification, which reads the "alert" and
 * "category" entries of the data payload. The alert becomes the notification title. The category
 * travels as the "type" extra of the Intent that opens MainActivity when the notification is
 * tapped.
 */
package com.valnozo.android.berjac.Services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.R;

import java.util.Map;

public class MessagingService  extends FirebaseMessagingService{

    private final String LOGTAG = getClass().getName();


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        sendNotification(remoteMessage);
    }

    private void sendNotification(RemoteMessage remoteMessage) {
        // Only the data payload is read here, so a message that carries just a notification part
        // has no such keys and both get calls return null.
        Map<String, String> keys = remoteMessage.getData();
        // When the user clicks on the notification, we will go to MainActivity.
        // set flags to don't re-create any activity in backstack
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.putExtra("type", keys.get("category"));
        // CLEAR_TOP brings an existing MainActivity forward by finishing whatever sits above it.
        // NEW_TASK is required because the activity is started from a service context rather than
        // from an activity.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The large icon bitmap is decoded again for every message; nothing is cached between
        // calls.
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon_notify);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_icon_notification)
                        .setLargeIcon(largeIcon)
                        .setContentTitle(keys.get("alert"))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is always 0, so each new message replaces the notification already shown instead
        // of adding another one.
        notificationManager.notify(0, mBuilder.build());
    }
}
