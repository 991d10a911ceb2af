/*
 * Lets the user pick one of five call presets from a CallCircleGallery, in a full-screen layout
 * with two ad banners. A tap whose row id is 0 to 4 sets several static fields:
 * MainActivityFackCall.NOTIFY_INTERVAL, mycallset, and Savedata._fackgfcall and GFimage. It then
 * passes the flag and the image index to a Savedata instance, starts MainActivityFackCall with
 * FLAG_ACTIVITY_NEW_TASK and finishes. Any other id does nothing. The choice reaches other classes
 * through these static fields, not through intent extras.
 */
package com.lorritix.yourcall;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.lorritix.fackcallgirlsms.R;
import com.prankspicalfakecall.MainActivityFackCall;
import com.prankspicalfakecall.Savedata;
import com.startapp.android.publish.banner.Banner;

import java.util.Random;

public class GalleryViewTestActivity extends Activity {

	int i;
	View lastSelectedView = null;
	Savedata savedata;
	GalleryViewTestActivity galleryViewTestActivity;
/**
 * The index of the chosen preset, 0 to 4. It is static, so other classes can read it without an
 * instance of this activity.
 */
public static int mycallset;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gerlly);
		galleryViewTestActivity =this;
		 // getActionBar exists only from API 11 (HONEYCOMB), so the full-screen flag and the
		 // hidden action bar apply only on those devices. Older devices skip this block.
		 if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB){
		        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		        ActionBar actionBar = getActionBar();
		        actionBar.hide();
		    }
		 RelativeLayout mainLayout = (RelativeLayout)findViewById(R.id.gallerylayout);
		    Banner startAppBanner = new Banner(this);
		    // The RelativeLayout rules centre the banner horizontally and pin it to the bottom
		    // edge of R.id.gallerylayout.
		    RelativeLayout.LayoutParams bannerParameters =
		    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		    bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		    mainLayout.addView(startAppBanner,bannerParameters);
		    
		    // A second banner on the same layout, pinned to the top edge.
		    Banner startAppBanner2 = new Banner(this);
		    RelativeLayout.LayoutParams bannerParameters2 =
		    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    bannerParameters2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		    bannerParameters2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		    mainLayout.addView(startAppBanner2,bannerParameters2);
		    // A single Savedata instance serves every tap, and its save methods get this activity
		    // as their Context.
		    savedata= new Savedata();

		CallCircleGallery yappsGallery = (CallCircleGallery) findViewById(R.id.gallery);
		
		yappsGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {
       // The branch depends on the adapter's row id, not the position. The ids map to these
       // intervals in milliseconds: 0 gives 5000, 1 gives 15000, 2 gives 45000, 3 gives 60000 and
       // 4 gives 5000. mycallset and GFimage are set to the same number as the id.
       if(id==0){
     
     mycallset =0;
     Savedata._fackgfcall=true;
     Savedata.GFimage=0;
     MainActivityFackCall.NOTIFY_INTERVAL=5000;
     // The static fields are assigned first, and the same values are then passed to the save
     // methods.
     savedata.saveCustomGf(Savedata._fackgfcall, galleryViewTestActivity);
     savedata.saveGfimage(Savedata.GFimage, galleryViewTestActivity);
     
     Intent back = new Intent(GalleryViewTestActivity.this, MainActivityFackCall.class);
     // This picker finishes right after the launch, so pressing back from MainActivityFackCall
     // does not return to it.
     back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
     startActivity(back);
     maybeShowAd();
     finish();

       } else if(id==1){
         // In this branch the ad check runs before the settings are applied. In the other branches
         // it runs after startActivity.
         maybeShowAd();
    
         MainActivityFackCall.NOTIFY_INTERVAL=15000;
         mycallset =1;
         Savedata._fackgfcall=true;
         Savedata.GFimage=1;
         savedata.saveCustomGf(Savedata._fackgfcall, galleryViewTestActivity);

         savedata.saveGfimage(Savedata.GFimage, galleryViewTestActivity);

         Intent back = new Intent(GalleryViewTestActivity.this, MainActivityFackCall.class);
        
         // finish() only marks the activity to close, so the startActivity call below still runs
         // from this instance.
         finish();
         back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         startActivity(back);
         
       }
       else if(id==2){
          MainActivityFackCall.NOTIFY_INTERVAL=45000;
          mycallset =2;
          Savedata._fackgfcall=true;
          Savedata.GFimage=2; 
          savedata.saveCustomGf(Savedata._fackgfcall, galleryViewTestActivity);
          savedata.saveGfimage(Savedata.GFimage, galleryViewTestActivity);
          
          Intent back = new Intent(GalleryViewTestActivity.this, MainActivityFackCall.class);
          back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(back);

          maybeShowAd();
          finish();
       }
       else if(id==3){
          MainActivityFackCall.NOTIFY_INTERVAL=60000;
          mycallset =3;
          Savedata._fackgfcall=true;
          Savedata.GFimage=3; 
          savedata.saveCustomGf(Savedata._fackgfcall, galleryViewTestActivity);
          savedata.saveGfimage(Savedata.GFimage, galleryViewTestActivity);
          
          Intent back = new Intent(GalleryViewTestActivity.this, MainActivityFackCall.class);
          back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(back);

          maybeShowAd();
          finish();
       }else if(id==4){
     
          MainActivityFackCall.NOTIFY_INTERVAL=5000;
          mycallset =4;
          Savedata._fackgfcall=true;
          Savedata.GFimage=4; 
          savedata.saveCustomGf(Savedata._fackgfcall, galleryViewTestActivity);
          
          savedata.saveGfimage(Savedata.GFimage, galleryViewTestActivity);
          Intent back = new Intent(GalleryViewTestActivity.this, MainActivityFackCall.class);
          back.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(back);

          maybeShowAd();
          finish();
       }

				
			}
		});

	}

	/**
	 * Shows the shared Startmenu ad and requests the next one, but only when a fresh random draw
	 * passes the range test below. A new Random is created on every call.
	 */
	public void maybeShowAd() {
	    int draw=new Random().nextInt(10)+100;
	        
	        if(draw>=30&&draw<=60){
	                    Startmenu.startAppAd.showAd();
	                    Startmenu.startAppAd.loadAd(); // load an ad
	        }
	}

}
