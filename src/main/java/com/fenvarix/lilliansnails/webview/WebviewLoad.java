/*
 * Shows a web page from the "url" intent extra in a WebView, with the "title" extra in the header
 * and a loading dialog that closes when progress reaches 100 or when the activity is destroyed.
 * When the title is "Content guidelines", agree and don't-agree buttons appear. Each button
 * finishes the activity, returning RESULT_OK with a "result" extra of "agree" or "dontagree". An
 * inner WebViewClient handles link taps and certificate errors.
 */
package com.fenvarix.lilliansnails.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.header.Header;

public class WebviewLoad extends Activity {
	WebView wv;
	boolean showToastOneTime = true;
	ProgressDialog pd;
	String title;
	Button agreeBtn, dontAgreeBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must run before setContentView; Android throws an AndroidRuntimeException
		// if it is called after content is set.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.webviewload);

		Globals.savedActivities.add(WebviewLoad.this);

		wv = (WebView) findViewById(R.id.webView1);
		// JavaScript and DOM storage are enabled so script-driven pages that use localStorage can
		// run.
		wv.getSettings().setJavaScriptEnabled(true);
		wv.getSettings().setBuiltInZoomControls(true);
		wv.getSettings().setDomStorageEnabled(true);

		pd = new ProgressDialog(this);
		pd.setMessage("Loading...");
		pd.show();
		final Activity activity = this;
        wv.setWebChromeClient(new WebChromeClient() {
	      public void onProgressChanged(WebView view, int progress) {
		      // The window progress bar runs from 0 to 10000 while the WebView reports 0 to 100,
		      // so 45 becomes 4500.
		      activity.setProgress(progress * 100);
		      // The dialog is dismissed only at 100; if the page never finishes loading, it stays
		      // up until onDestroy.
		      if(progress == 100) {
		    	  pd.dismiss();
		    }
	      }
        });
		
		
		title = getIntent().getStringExtra("title");
		wv.setWebViewClient(new MyWebViewClient());
		((Header) findViewById(R.id.header)).setActivityAndTitle(this, title);
		
		wv.loadUrl(getIntent().getStringExtra("url"));
		
		dontAgreeBtn = (Button)findViewById(R.id.donotagree);
		agreeBtn = (Button) findViewById(R.id.agree);
		// Only this exact title shows the buttons; for any other title they keep the visibility
		// set in the layout.
		if(title.equals("Content guidelines")){
			dontAgreeBtn.setVisibility(View.VISIBLE);
			agreeBtn.setVisibility(View.VISIBLE);
			
			dontAgreeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// setResult hands the "result" extra back to the activity that started this
					// one, and finish then closes the screen.
					Intent resultIntent = new Intent();
					resultIntent.putExtra("result", "dontagree");
					setResult(Activity.RESULT_OK, resultIntent);
					finish();
				}
			});
			agreeBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent resultIntent = new Intent();
					resultIntent.putExtra("result", "agree");
					setResult(Activity.RESULT_OK, resultIntent);
					finish();
				}
			});
		}
		
		
	}
	
	
	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.d("WebView ",url);
			// Any URL starting with "http", https included, is loaded in this same WebView. Other
			// schemes are not loaded at all, because true is returned either way.
			if (url.startsWith("http") || url.startsWith("https")) {
				view.loadUrl(url);
			}

			return true;
		}

		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
			super.onReceivedSslError(view, handler, error);
			String message = "SSL Certificate Error Certificate Invalid";
			// Error codes not listed here keep the default "Certificate Invalid" message.
			switch (error.getPrimaryError()) {
				case SslError.SSL_UNTRUSTED:
					message = "SSL Certificate Error Un Trusted";
					break;
				case SslError.SSL_EXPIRED:
					message = "SSL Certificate Error Expired";
					break;
				case SslError.SSL_IDMISMATCH:
					message = "SSL Certificate Error Id Mismatch";
					break;
				case SslError.SSL_NOTYETVALID:
					message = "SSL Certificate Error not yet valid";
					break;
				case SslError.SSL_DATE_INVALID:
					message = "SSL Certificate Error Date Invalid";
					break;
				case SslError.SSL_INVALID:
					message = "SSL Certificate Error Invalid";
					break;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(WebviewLoad.this);
			builder.setTitle("SSL Certifiate Error Titile");
			builder.setMessage(message);
			// Cancel also cancels the handler's pending request; OK has no listener and only
			// closes the dialog.
			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					handler.cancel();
				}
			});

			// With setCancelable(false), back presses and outside taps cannot close the dialog, so
			// one of the two buttons must be pressed.
			builder.setCancelable(false);
			builder.setNeutralButton("OK",	null);
			AlertDialog dialog = builder.create();
			dialog.show();

		}
	}

	@Override
	protected void onDestroy() {
		// Left before the page was fully loaded, the loading dialog is still up.
		pd.dismiss();
		super.onDestroy();
	}

}
