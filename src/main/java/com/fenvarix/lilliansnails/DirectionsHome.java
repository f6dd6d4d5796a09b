/*
 * Shows the salon's location on a Google Map and hands off to a navigation or maps app. onCreate
 * titles the header and requests the map asynchronously. When the map is ready, a titled marker
 * and a zoom-17 camera are placed at coordinates parsed from the Globals latitude and longitude
 * strings, and only then is the navigation button wired. directions builds a URI from the same
 * strings, choosing its form by device manufacturer.
 */
package com.fenvarix.lilliansnails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.header.Header;

public class DirectionsHome extends AppCompatActivity {
	Button mNavigation;
	Context context;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_home);
		context = this;
		Header header = (Header) findViewById(R.id.header);
		header.setActivityAndTitle(this, "DIRECTIONS");

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		mapFragment.getMapAsync(new OnMapReadyCallback() {

			@Override
			public void onMapReady(GoogleMap googleMap) {
				mNavigation=(Button)findViewById(R.id.navigation);
				// A coordinate string that Double.parseDouble rejects, e.g. "" or "abc", throws;
				// the catch skips the marker or camera, but the button below is still wired.
				try {
					googleMap.addMarker(
							new MarkerOptions().position(new LatLng(Double.parseDouble(Globals.getSalonLat(DirectionsHome.this)),Double.parseDouble(Globals.getSalonLng(context)))).title(Globals.SALON_NAME))
							.showInfoWindow();

					googleMap.moveCamera(CameraUpdateFactory
							.newLatLngZoom(
									new LatLng(Double.parseDouble(Globals.getSalonLat(DirectionsHome.this)),Double.parseDouble(Globals.getSalonLng(context))),
									17));
				} catch (Exception e) {
					e.printStackTrace();
				}
				mNavigation.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						directions();						
					}
				});
			}
		});

		
	}
	
	

	void directions() {
		String lat = Globals.getSalonLat(this);
		String lng = Globals.getSalonLng(context);
		String uri="";
		Intent int1 = null;
		Uri location = null;
		// Manufacturer "Amazon" gets an http maps query; others get the navigation scheme, e.g.
		// lat "40.1" and lng "-75.2" give "google.navigation:q=40.1,-75.2".
		if (isKindleFire()==true){
			uri = "http://maps.google.com/?q=" + lat + "," + lng;
		}else {
			uri = "google.navigation:q=" + lat + "," + lng;;
		}
		// If no installed app handles the URI, startActivity throws and the catch opens a general
		// web maps page that carries no coordinates.
		try{
				location = Uri.parse(uri);
				int1 = new Intent(Intent.ACTION_VIEW, location);
				startActivity(int1);
			}
		  catch(Exception e)
		   {
			e.printStackTrace();
			int1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.co.in/maps/preview"));
			startActivity(int1);
		   }
			
		
			
			
		}
	
	/**
	 * Exact, case-sensitive match on the manufacturer string.
	 */
	public static boolean isKindleFire() {
	    return Build.MANUFACTURER.equals("Amazon");
	}
}
