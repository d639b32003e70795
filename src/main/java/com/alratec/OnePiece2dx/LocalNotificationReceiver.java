/*
 * Turns a broadcast into a status-bar notification whose text is the intent's "message" extra and
 * which opens the OnePiece2dx activity when tapped.
 */
package com.alratec.OnePiece2dx;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocalNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        /** Notification Content */
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        
        Notification n = new Notification(R.drawable.icon, context.getString(R.string.app_name), System.currentTimeMillis());
        
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        n.flags = Notification.FLAG_AUTO_CANCEL;
        
        Intent i = new Intent(context, OnePiece2dx.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // R.string.app_name serves as both the request code here and the notification id below, so
        // each new broadcast replaces the previous notification, and FLAG_UPDATE_CURRENT refreshes
        // the existing PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, R.string.app_name, i, PendingIntent.FLAG_UPDATE_CURRENT);
        
        String msg = intent.getExtras().getString("message");
        
        n.setLatestEventInfo(context, context.getString(R.string.app_name), msg, contentIntent);
        
        nm.notify(R.string.app_name, n);
    }
    

    public static void main(String[] args) {
    	
    }
    
}
