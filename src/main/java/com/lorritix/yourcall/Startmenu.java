/*
 * Entry screen that blocks the app until the user accepts the terms, stored as the ISTC flag in
 * SharedPreferences. While the flag is unset it shows the terms layout; its agree button stores
 * true and restarts this activity. Once the flag is set, it starts the ad SDK and publishes itself
 * and a StartAppAd through static fields that other screens use. It may also show a splash ad and
 * a rating prompt, and it wires the start button and an options popup. The back button also
 * behaves differently depending on the flag.
 */
package com.lorritix.yourcall;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorritix.fackcallgirlsms.R;
import com.backadd.AddActivity;
import com.prankspicalfakecall.AppRater;
import com.prankspicalfakecall.BothOption;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

public class Startmenu extends Activity {
	/**
	 * While this is true, each pass through the accepted branch schedules the rating prompt and
	 * shows the splash ad. Nothing shown here sets it to false.
	 */
	public static boolean splashAd = true;
	public static Startmenu startmenu;
	/**
	 * The shared interstitial that other activities call showAd and loadAd on. It stays null until
	 * this screen has passed the terms check once in the current process.
	 */
	public static StartAppAd startAppAd;

	AppRater appRater = new AppRater();

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			ActionBar actionBar = getActionBar();
			actionBar.hide();

		}
		// get_TC falls back to false when ISTC is missing, so a fresh install always sees the
		// terms layout first.
		if (get_TC(this.getApplicationContext())) {
			setContentView(R.layout.startmenu);	
			startmenu = this;
			StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
			// The SDK is initialised first, then the ad object is built from the static startmenu
			// reference that was just set.
			startAppAd = new StartAppAd(startmenu);
			if (splashAd) {

				// The rating prompt is only posted here; it runs 100 ms later, after the splash
				// call below has been made.
				callreview();
				StartAppAd
						.showSplash(this, savedInstanceState, new SplashConfig().setTheme(SplashConfig.Theme.GLOOMY).setLogo(R.drawable.splashicon).setAppName("Fake Girlfriend Call&Sms"));
			}

			Button startbutton = (Button) findViewById(R.id.startbutton);
			startbutton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Startmenu.this, BothOption.class);
					// Each press starts a new BothOption screen, and this menu stays open
					// underneath it.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			});
			RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.startmenu);
			Banner startAppBanner = new Banner(this);
			RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mainLayout.addView(startAppBanner, bannerParameters);

			// the top banner is created but never added to the layout
			Banner startAppBanner2 = new Banner(this);
			RelativeLayout.LayoutParams bannerParameters2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			bannerParameters2.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bannerParameters2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			 final ImageView optionButton = (ImageView) this.findViewById(R.id.optionbutton);
		  
			 optionButton.setOnClickListener(new View.OnClickListener() {
				 @Override
				 public void onClick(View v) {
					showPrivacyPolicyPopup(optionButton);
	              
				 }
			 });

		} else {
			   setContentView(R.layout.terme_and_condation);
			   // Only this branch wires up the views of the terms layout. The views looked up in
			   // the accepted branch belong to R.layout.startmenu.
			   privacy_policy_layout();
			  }
	}

	@Override
	public void onBackPressed() {
			// After the terms are accepted, back opens AddActivity and closes this screen. Before
			// that, back just closes it.
			if (get_TC(this.getApplicationContext())) {
				Intent back = new Intent(Startmenu.this, AddActivity.class);
				startActivity(back);
				Startmenu.this.finish();
				
			} else {
				finish();
			}

	}

	public void callreview() {
		// The Handler is created on the main thread, where onCreate runs, so AppRater.app_launched
		// runs there too after 100 ms.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				AppRater.app_launched(Startmenu.this);
			}
		}, 100);
	}
	

	
	  /**
	   * Two views open the EULA dialog, and two others open the privacy policy page in a browser
	   * through ACTION_VIEW. The exit text closes the screen without storing anything.
	   */
	  private void privacy_policy_layout() {
		      Button agreebutton = (Button) findViewById(R.id.eccessbutton);

		      TextView exittext= (TextView) findViewById(R.id.exittext);
		      TextView tc = (TextView) findViewById(R.id.tc);
		      TextView pp = (TextView) findViewById(R.id.pp);
		      View privacyButton = findViewById(R.id.bpp);
		      View termsButton = findViewById(R.id.btc);

		      termsButton.setOnClickListener(new View.OnClickListener() {

		       public void onClick(View view) {
		        new SimpleEula(Startmenu.this).show();
		       }
		      });

		      tc.setOnClickListener(new View.OnClickListener() {

		       public void onClick(View view) {
		        new SimpleEula(Startmenu.this).show();
		       }
		      });

		      pp.setOnClickListener(new View.OnClickListener() {

		       public void onClick(View view) {
		        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri
		          .parse("http://www.privacy-site.example/privacypolicy.php"));
		        startActivity(myIntent);

		       }
		      });

		      privacyButton.setOnClickListener(new View.OnClickListener() {

		       public void onClick(View view) {
		        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri
		          .parse("http://www.privacy-site.example/privacypolicy.php"));
		        startActivity(myIntent);

		       }
		      });

		      exittext.setOnClickListener(new View.OnClickListener() {
		    	  @Override
		    	  public void onClick(View v) {
		    		  finish();
		    	  }
		      });
		      
		      agreebutton.setOnClickListener(new View.OnClickListener() {
		       public void onClick(View v) {
		        // Acceptance is stored before the relaunch, so the new Startmenu instance takes
		        // the accepted branch. finish() then removes the terms screen from the back stack.
		        Startmenu.saveuse_TC(true, getApplicationContext());
		        Intent intent = new Intent(Startmenu.this, Startmenu.class);
		         startActivity(intent);
		         finish();
		       }
		      });
		      
		     }
	  
	  /**
	   * Writes ISTC to the "PROJECT_NAME" preferences file. commit() writes synchronously, so the
	   * value is stored before the relaunched activity reads it.
	   */
	  public static void saveuse_TC(Boolean onoff, Context context) {

			SharedPreferences myPrefs = context.getSharedPreferences(
					"PROJECT_NAME", Context.MODE_PRIVATE);
			SharedPreferences.Editor ed = myPrefs.edit();
			ed.putBoolean("ISTC", onoff);
			ed.commit();

		}

		public static boolean get_TC(Context context) {

			SharedPreferences myPrefs = context.getSharedPreferences(
					"PROJECT_NAME", Context.MODE_PRIVATE);
			// Returns false when the key has never been written.
			return myPrefs.getBoolean("ISTC", false);
		}
	  
		
		/**
		 * Anchors a popup menu built from R.menu.tc to the given view. The item title decides the
		 * action: "Privacy Policy", compared without regard to case, opens the browser, and any
		 * other item shows the EULA. Returning true marks the click as handled.
		 */
		private void showPrivacyPolicyPopup(View v) {
		    PopupMenu popup = new PopupMenu(this, v);
		    popup.getMenuInflater().inflate(R.menu.tc,
		      popup.getMenu());
		    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() { 
		     @Override
		     public boolean onMenuItemClick(MenuItem item) {
		      if(item.getTitle().toString().equalsIgnoreCase("Privacy Policy")){
		        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri
		          .parse("http://www.privacy-site.example/privacypolicy.php"));
		        startActivity(myIntent);
		      }else {
		       new SimpleEula(Startmenu.this).show();
		      } 
		      return true;
		     }
		    });

		    popup.show(); //showing popup menu
	   }
	  
}
