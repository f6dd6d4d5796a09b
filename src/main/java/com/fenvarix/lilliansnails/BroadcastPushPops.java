/*
 * Receives a broadcast carrying "message" and "type", logs every extra with its value and class,
 * and starts Botspopup with those two values.
 */
package com.fenvarix.lilliansnails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class BroadcastPushPops extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		final String msg = intent.getStringExtra("message");
		final String type = intent.getStringExtra("type");
		Bundle bundle= intent.getExtras();
		
		if (bundle!= null) {
		  for (String key: bundle.keySet())
		  {
		    Object value = bundle.get(key);
		    Log.d("MainActivity", String.format("%s %s (%s)", key,  
		      value.toString(), value.getClass().getName()));
		 }
		}
		
			// FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
			context.startActivity(new Intent(context, Botspopup.class).putExtra("message", msg).putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
